package z8;

import com.apollographql.apollo3.api.AdapterContext;
import java.util.Set;

/**
 * Stands for {@code com.apollographql.apollo3.api.AdapterContext} (Apollo Kotlin 3.8.x), under the R8
 * name used by the generated adapters. The real class is final, so this wraps it; {@code a()} is the
 * obfuscated {@code variables()}.
 */
public class b_2 {
    private final AdapterContext delegate;

    protected b_2(AdapterContext delegate) {
        if (delegate == null) {
            throw new NullPointerException("adapterContext");
        }
        this.delegate = delegate;
    }

    /** The Apollo AdapterContext this wrapper hands on to. */
    public final AdapterContext unwrap() {
        return delegate;
    }

    /** {@code variables()}: names of the variables that are true (for {@code @include}/{@code @skip}). */
    public final Set<String> a() {
        return delegate.variables();
    }
}

package z8;

import java.util.Set;

/**
 * Stands for {@code com.apollographql.apollo3.api.AdapterContext} (Apollo Kotlin 3.8.x) in the
 * adapters that name it by its real simple name in the obfuscated package ("scheme B"). It is a
 * {@link b_2}.
 */
public class AdapterContext extends b_2 {
    protected AdapterContext(com.apollographql.apollo3.api.AdapterContext delegate) {
        super(delegate);
    }

    /** {@code variables()}. */
    public final Set<String> variables() {
        return a();
    }
}

package z8;

import com.apollographql.apollo3.api.BTerm;
import com.apollographql.apollo3.api.BooleanExpression;

/**
 * Stands for {@code com.apollographql.apollo3.api.BooleanExpression<T>} (Apollo Kotlin 3.8.x), under
 * the R8 name used by the generated adapters; {@code k_2.b_2} = {@code BooleanExpression.Element}
 * (the type R8 narrowed {@code possibleTypes(...)} to). The real class is sealed, so this wraps it.
 */
public abstract class k_2 {
    private final BooleanExpression<? extends BTerm> delegate;

    k_2(BooleanExpression<? extends BTerm> delegate) {
        this.delegate = delegate;
    }

    /** The Apollo BooleanExpression this wrapper hands on to. */
    public final BooleanExpression<? extends BTerm> unwrap() {
        return delegate;
    }

    @Override
    public String toString() {
        return delegate.toString();
    }

    /** {@code BooleanExpression.Element}. */
    public static final class b_2 extends k_2 {
        public b_2(BooleanExpression<? extends BTerm> delegate) {
            super(delegate);
        }
    }
}

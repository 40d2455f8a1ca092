// Stands for an R8-merged static holder (R8 name a3.j_2) of Kotlin stdlib facades and Hilt's
// Preconditions: each member the sources call hands on to the real library function.
package a3;

import java.util.List;

public final class j_2 {
    private j_2() {
    }

    /** kotlin.ResultKt.throwOnFailure(Object). */
    public static void t0(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** kotlin.collections.CollectionsKt.listOf(T). */
    public static <T> List<T> X(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** kotlin.collections.CollectionsKt.listOf(T...). */
    @SafeVarargs
    public static <T> List<T> Y(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /** dagger.hilt.internal.Preconditions.checkState(boolean, String, Object...) (Hilt). */
    public static void t(boolean expression, String message) {
        dagger.hilt.internal.Preconditions.checkState(expression, message);
    }
}

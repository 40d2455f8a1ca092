// R8-merged static holder (invented name): Kotlin's listOf.
package common;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AppUtils {
    private AppUtils() {
    }

    public static <T> List<T> listOf(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}

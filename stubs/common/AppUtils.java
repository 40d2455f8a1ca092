// R8-merged static holder (invented name): Hilt's Preconditions.checkState and Kotlin's listOf.
package common;

import java.util.List;

import dagger.hilt.internal.Preconditions;
import kotlin.collections.CollectionsKt;

public final class AppUtils {
    private AppUtils() {
    }

    public static void checkState(boolean condition, String message) {
        Preconditions.checkState(condition, message);
    }

    public static <T> List<T> listOf(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}

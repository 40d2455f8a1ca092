// R8-merged static holder (invented name): Hilt's Preconditions.checkState and Kotlin's
// ResultKt.throwOnFailure.
package common;

import dagger.hilt.internal.Preconditions;
import kotlin.ResultKt;

public final class Checks {
    private Checks() {
    }

    public static void checkState(boolean condition, String message) {
        Preconditions.checkState(condition, message);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}

// R8-merged static holder (invented name): Kotlin's ResultKt.throwOnFailure.
package common;

import kotlin.ResultKt;

public final class Checks {
    private Checks() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}

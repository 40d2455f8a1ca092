/*
 * A zero-argument callback whose only effect is calling refresh on the SelectorDialogFragment it
 * was built with.
 */
package r7;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class RefreshLambda extends Lambda implements Function0 {
    public final SelectorDialogFragment fragment;

    public RefreshLambda(SelectorDialogFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        fragment.refresh();
        return Unit.INSTANCE;
    }
}

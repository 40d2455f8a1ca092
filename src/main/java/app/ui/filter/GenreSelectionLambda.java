/*
 * Forwards the string picked in a SingleSelectFragment's list to that fragment's listener;
 * SingleSelectFragment installs this as its adapter's selectionListener.
 */
package app.ui.filter;

import kotlin.jvm.functions.Function1;

import gf.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class GenreSelectionLambda extends Lambda implements Function1 {
    public final SingleSelectFragment fragment;

    public GenreSelectionLambda(SingleSelectFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        String it = (String) p1;
        Intrinsics.checkNotNullParameter(it, "it");
        Function1<? super String, Unit> listener = fragment.listener;
        // If the fragment's listener was never set, every selection ends in a throw, so the host
        // must set it before the list is used.
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            throw null;
        }
        listener.invoke(it);
        return Unit.INSTANCE;
    }
}

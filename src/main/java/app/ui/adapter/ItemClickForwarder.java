/*
 * Forwards each String from a nested adapter's click callback to the owning SourceHeaderAdapter's
 * itemClickListenerFr. The field is read on every call, so it may be assigned after binding, but a
 * click while it is still unset throws.
 */
package app.ui.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemClickForwarder extends Lambda implements Function1 {
    public final SourceHeaderAdapter adapter;

    public ItemClickForwarder(SourceHeaderAdapter sourceHeaderAdapter) {
        super(1);
        this.adapter = sourceHeaderAdapter;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object value) {
        String item = (String) value;
        Intrinsics.checkNotNullParameter(item, "it");
        Function1 listener = this.adapter.itemClickListenerFr;
        if (listener != null) {
            listener.invoke(item);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("itemClickListenerFr");
        throw null;
    }
}

package dialogs

import android.content.DialogInterface
import com.bririlor.animeapp.app.ui.extras.ExtrasHost

/** The question sheet with an action run when it is dismissed ([onDismiss], ClickHandler case 4). */
class ActionDialog : ExtrasHost() {
    @JvmField
    var onDismiss: (() -> Unit)? = null

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke()
    }
}

package app.anilist.media

import android.view.View
import app.ui.adapter2.MediaAdapter
import ui.list.bottomsheet.MediaListDialogSmallFragment

/**
 * Long-press on a card of the all-anime grid: opens the list editor of its media, once (tag
 * "list"). kind is the index the caller passes (1, the only one).
 */
class LongClickHandler(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val adapter: MediaAdapter,
    private val holder: MediaAdapter.MediaViewHolder,
) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        val media = adapter.items?.getOrNull(holder.bindingAdapterPosition) ?: return false
        val manager = adapter.fragment.supportFragmentManager
        if (manager.findFragmentByTag("list") != null) return false
        MediaListDialogSmallFragment.Factory.newInstance(media).show(manager, "list")
        return true
    }
}

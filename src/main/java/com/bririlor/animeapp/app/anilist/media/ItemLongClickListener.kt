package com.bririlor.animeapp.app.anilist.media

import android.view.View
import app.search.MediaAdapter
import ui.list.bottomsheet.MediaListDialogSmallFragment

/**
 * Long-press on a compact search result: opens the list editor of its media, once (tag "list").
 * kind is the index the caller passes (2, the only one).
 */
class ItemLongClickListener(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val adapter: MediaAdapter,
    private val holder: MediaAdapter.CompactHolder,
) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        val media = adapter.items?.getOrNull(holder.bindingAdapterPosition) ?: return false
        val manager = adapter.host.supportFragmentManager
        if (manager.findFragmentByTag("list") != null) return false
        MediaListDialogSmallFragment.Factory.newInstance(media).show(manager, "list")
        return true
    }
}

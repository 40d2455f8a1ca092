/*
 * Shows a fixed list of Media as search_item rows. RecyclerView asks getItemCount for the size and
 * builds one holder per visible row. onBindViewHolder then fills a holder's cover and title and
 * gives it a new click listener for its media each time the holder is reused for another position.
 */
package com.bririlor.animeapp.app.ui.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.anilist.media.AppLog
import app.anilist.media.ClickDispatcher
import com.bririlor.animeapp.databinding.SearchItemBinding
import com.bririlor.animeapp.media.Media

/** A user's list as rows (cover and title); a tap hands the media to [itemInfoListener]. */
class MediaListAdapter(private val items: List<Media>) : RecyclerView.Adapter<MediaListAdapter.MediaHolder>() {
    /**
     * This must be assigned before any row is tapped, because reading a lateinit property before
     * it is set throws.
     */
    lateinit var itemInfoListener: (Media) -> Unit

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaHolder =
        MediaHolder(SearchItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: MediaHolder, position: Int) {
        val media = items[position]
        AppLog.loadImage(holder.binding.itemImg, media.cover, 0)
        // When title is null the English name is used, which may be empty.
        holder.binding.titleItem.text = media.title ?: media.name
        holder.binding.root.setOnClickListener(ClickDispatcher(3, this, media))
    }

    class MediaHolder(val binding: SearchItemBinding) : RecyclerView.ViewHolder(binding.root)
}

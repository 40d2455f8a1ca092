package com.bririlor.animeapp.app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.anilist.media.AppLog
import app.anilist.media.ClickDispatcher
import app.model.Source
import com.bririlor.animeapp.R
import com.bririlor.animeapp.ui.screen.profile.page.source.SourceHeaderListener

/**
 * The sources of one group on the sources page; the chosen one ([selectedLink], saved by the page)
 * is highlighted. A tap selects a source and hands its link to [listener].
 */
class SourceAdapter : RecyclerView.Adapter<SourceAdapter.SourceViewHolder>() {
    @JvmField
    val items = ArrayList<Source>()

    @JvmField
    var listener: ((String) -> Unit)? = null

    @JvmField
    var selectedLink: String = AppLog.loadData<String>(SourceHeaderListener.KEY) ?: ""

    /** Runs after a tap has changed [selectedLink]: redraws the rows and reports the link. */
    lateinit var isNotify: (String) -> Unit

    init {
        isNotify = { link ->
            notifyDataSetChanged()
            listener?.invoke(link)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SourceViewHolder =
        SourceViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_single_click, parent, false) as TextView)

    override fun onBindViewHolder(holder: SourceViewHolder, position: Int) {
        val source = items[position]
        holder.text.text = source.title
        holder.text.setBackgroundResource(if (source.link == selectedLink) R.drawable.category_selected_bg else R.drawable.explore)
        holder.text.setOnClickListener(ClickDispatcher(4, this, source))
    }

    class SourceViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)
}

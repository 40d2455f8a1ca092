/*
 * Turns a list of strings into bare TextView rows built in code, with no layout file.
 */
package com.bririlor.animeapp.ui.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.anilist.media.AppLog

/** A list of plain text lines, one padded TextView each (notification pages, messages). */
class LineAdapter(private val lines: List<String>) : RecyclerView.Adapter<LineAdapter.LineHolder>() {
    override fun getItemCount(): Int = lines.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LineHolder {
        val text = TextView(parent.context)
        // The result of AppLog.toPx(16f) is the side padding, and half of it, rounded down, is the
        // top and bottom padding. For example, 42 gives 21.
        val padding = AppLog.toPx(16f)
        text.setPadding(padding, padding / 2, padding, padding / 2)
        return LineHolder(text)
    }

    override fun onBindViewHolder(holder: LineHolder, position: Int) {
        // A reused holder only has its text replaced.
        holder.text.text = lines[position]
    }

    class LineHolder(val text: TextView) : RecyclerView.ViewHolder(text)
}

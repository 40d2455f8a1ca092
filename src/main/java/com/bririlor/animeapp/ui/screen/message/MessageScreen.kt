package com.bririlor.animeapp.ui.screen.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.backup.model.ApiResult
import app.ui.fragment.MessageFragmentBase
import com.bririlor.animeapp.viewmodel.imp.MessageViewModelImpl
import kotlinx.coroutines.launch

class MessageScreen : MessageFragmentBase() {
    /**
     * Fragment-scoped and created lazily on first access, so it survives configuration changes.
     */
    private val viewModel: MessageViewModelImpl by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply { layoutManager = LinearLayoutManager(inflater.context) }

    /** Shows each polled list of messages, oldest first, as "sender: message" lines. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val list = view as RecyclerView
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.messages.collect { result ->
                if (result is ApiResult.Success) {
                    list.adapter = LineAdapter(result.data.map { "${it.messenger?.name ?: ""}: ${it.message}" })
                }
            }
        }
    }

    private class LineAdapter(private val lines: List<String>) : RecyclerView.Adapter<LineAdapter.LineHolder>() {
        class LineHolder(val text: TextView) : RecyclerView.ViewHolder(text)

        override fun getItemCount(): Int = lines.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            LineHolder(TextView(parent.context).apply { setPadding(32, 24, 32, 24) })

        override fun onBindViewHolder(holder: LineHolder, position: Int) {
            holder.text.text = lines[position]
        }
    }
}

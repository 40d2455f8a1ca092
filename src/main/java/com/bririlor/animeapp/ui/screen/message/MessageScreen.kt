/*
 * Shows the view model's message results as a plain vertical list of text lines. onCreateView
 * builds a bare RecyclerView with a linear layout manager. onViewCreated collects
 * viewModel.messages in the view lifecycle's scope, so collection stops when the view is
 * destroyed.
 */
package com.bririlor.animeapp.ui.screen.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.backup.model.ApiResult
import app.ui.fragment.MessageFragmentBase
import com.bririlor.animeapp.ui.adapter.LineAdapter
import com.bririlor.animeapp.viewmodel.imp.MessageViewModelImpl
import kotlinx.coroutines.launch

class MessageScreen : MessageFragmentBase() {
    private val viewModel: MessageViewModelImpl by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply { layoutManager = LinearLayoutManager(inflater.context) }

    /** Shows each polled list of messages, oldest first, as "sender: message" lines. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val list = view as RecyclerView
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.messages.collect { result ->
                if (result is ApiResult.Success) {
                    // Every success installs a fresh LineAdapter rather than updating the old one.
                    // A null messenger gives a line starting with ": ", and a non-success result
                    // leaves the last list on screen.
                    list.adapter = LineAdapter(result.data.map { "${it.messenger?.name ?: ""}: ${it.message}" })
                }
            }
        }
    }

}

package com.bririlor.animeapp.ui.screen.message

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.ui.fragment.MessageFragmentBase
import com.bririlor.animeapp.viewmodel.imp.MessageViewModelImpl

class MessageScreen : MessageFragmentBase() {
    /**
     * Fragment-scoped and created lazily on first access, so it survives configuration changes.
     */
    private val viewModel: MessageViewModelImpl by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    }

}

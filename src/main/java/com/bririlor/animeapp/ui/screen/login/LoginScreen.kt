package com.bririlor.animeapp.ui.screen.login

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ui.common.DispatchClickListener
import base.BaseFragment
import com.bririlor.animeapp.databinding.LoginScreenBinding
import com.bririlor.animeapp.viewmodel.imp.MainViewModelImp

class LoginScreen : BaseFragment() {
    private var _binding: LoginScreenBinding? = null
    /** The same binding as a field, for the Java login click (app.ui.common.DispatchClickListener 8). */
    @JvmField var binding: LoginScreenBinding? = null
    private val viewModel: MainViewModelImp by viewModels()

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The web view stays hidden until login is tapped, and only then gets JavaScript turned on
        // and becomes visible.
        _binding!!.login.setOnClickListener {
            _binding!!.webLogin.apply {
                settings.javaScriptEnabled = true
                visibility = View.VISIBLE
            }
            // Opens AniList's sign-in page in the web view, whose client keeps the token.
            DispatchClickListener(8, this).onClick(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = LoginScreenBinding.inflate(inflater, container, false)
        binding = _binding
        return _binding!!.root
    }

    // The binding is kept until the fragment itself is destroyed so the web view can be released here
    override fun onDestroy() {
        super.onDestroy()
        // Pause, drop child views, then destroy the web view, in that order, so it is torn down
        // only after it has stopped.
        _binding!!.webLogin.onPause()
        _binding!!.webLogin.removeAllViews()
        _binding!!.webLogin.destroy()
    }
}

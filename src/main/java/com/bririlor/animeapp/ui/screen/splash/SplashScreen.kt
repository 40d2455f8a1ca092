/*
 * Shows the splash image, animated only when the stored UI settings allow it, while a profile
 * loads in the background. It then opens the login screen or the main screen, depending on whether
 * AccountSettings.currentProfile was set. onViewCreated starts the load and keeps its Job, and
 * onResume waits a fixed delay and then that Job before it picks where to go.
 */
package com.bririlor.animeapp.ui.screen.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.bririlor.animeapp.R
import com.bririlor.animeapp.settings.AccountSettings
import com.bririlor.animeapp.databinding.SplashScreenBinding
import settings.UISettings
import com.bririlor.animeapp.ui.splash.BaseSplashFragment
import app.anilist.media.AppLog
import app.ui.splash.navigateAfterDelay
import app.viewmodel.coroutines.loadProfile
import com.bririlor.animeapp.viewmodel.imp.MainViewModelImp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashScreen : BaseSplashFragment() {

    private var binding: SplashScreenBinding? = null
    private val viewModel: MainViewModelImp by viewModels()
    private val defaultSettings = UISettings()
    /**
     * Set in onViewCreated and joined in onResume. If it is still null when onResume's coroutine
     * runs, join is skipped and the profile check happens straight away.
     */
    private var profileLoad: Job? = null

    override fun onResume() {
        super.onResume()
        lifecycleScope.launchWhenStarted {
            // Keeps the splash up for at least 600 ms, however fast the profile load finishes.
            delay(600)
            // The viewer load of onViewCreated decides whether a profile exists.
            profileLoad?.join()
            if (AccountSettings.currentProfile == null) {
                // Popping up to splashScreen inclusively takes the splash off the back stack, so
                // pressing Back on the next screen does not return here.
                findNavController().navigate(R.id.loginScreen,null, NavOptions.Builder().setPopUpTo(R.id.splashScreen, true).build())
            }
            if (AccountSettings.currentProfile != null) {
                findNavController().navigate(R.id.mainScreen,null, NavOptions.Builder().setPopUpTo(R.id.splashScreen, true).build())
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SplashScreenBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View) {
        // Falls back to default UISettings when nothing is stored under ui_settings.
        if ((AppLog.loadData<UISettings>("ui_settings") ?: defaultSettings).layoutAnimations) {
            binding!!.splashImage.startAnimation(AppLog.loadAnimation(UISettings()))
        }
        // Runs on Dispatchers.Default, off the main thread. The Job is kept so that onResume can
        // wait for it to finish.
        profileLoad = lifecycleScope.launch(Dispatchers.Default) { viewModel.loadProfile {} }
        lifecycleScope.launch { navigateAfterDelay() }
    }
}

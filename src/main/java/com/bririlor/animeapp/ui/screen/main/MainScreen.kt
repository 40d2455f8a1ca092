/*
 * Hosts the app's main pager and bottom navigation bar. onCreateView inflates the binding and
 * onDestroyView clears it. onCreate observes the view model's loading state to show or hide the
 * bar and the progress bar. onViewCreated gives both views to AppLog, hides the pager and bar,
 * loads saved UI settings, starts genre loading on a background thread and runs mainScreenSetup in
 * the view's lifecycle scope.
 */
package com.bririlor.animeapp.ui.screen.main

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.bririlor.animeapp.databinding.MainScreenBinding
import com.bririlor.animeapp.viewmodel.imp.MainViewModelImp
import app.ui.main.InjectableFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import settings.UISettings
import app.anilist.media.AppLog
import app.ui.main.mainScreenSetup
import app.viewmodel.coroutines.loadGenres
import androidx.lifecycle.lifecycleScope

class MainScreen : InjectableFragment() {
    companion object {
        // Read by the long-click handler of the profile item only.
        @JvmField
        val DEFAULT_FLAGS = 0
    }

    private var _binding: MainScreenBinding? = null
    /**
     * Throws if read outside the span from onCreateView to onDestroyView, when _binding is null.
     */
    val binding get() = _binding!!
    val viewModel: MainViewModelImp by viewModels()
    /**
     * Default settings, replaced in onViewCreated when a saved value exists.
     */
    private var uiSettings = UISettings(0)

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val navbar = binding.navbar
        val viewPager = binding.viewPager
        val progressBar = binding.mainProgressBar

        AppLog.attachProgressBar(progressBar)
        AppLog.bottomNavigation = navbar
        // The pager and navbar start hidden.
        viewPager.visibility = View.GONE
        navbar.visibility = View.GONE
        // Swiping is off, so pages change only from code.
        viewPager.isUserInputEnabled = false

        // Fall back to the defaults when no settings were saved
        uiSettings = AppLog.getSerializable("ui_settings") as UISettings? ?: uiSettings

        val model = viewModel
        // Taken before launching because requireActivity throws once the fragment is detached.
        val activity = requireActivity()
        // viewModelScope keeps loading after this view is destroyed.
        model.viewModelScope.launch(Dispatchers.IO) {
            model.loadGenres(activity)
        }
        // Pages, bottom bar links and the avatar icon, once the view model calls back.
        viewLifecycleOwner.lifecycleScope.launch { mainScreenSetup(viewPager, navbar) }
    }

    @SuppressLint("ResourceAsColor", "NewApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel
            .loadingState.observe(this, {
                // Pair(3, true) hides the bar; any other key with true, such as Pair(1, true),
                // shows the progress bar.
                when (it.first) {
                    3 -> {
                        binding.navbar.visibility = if (it.second) View.GONE else View.VISIBLE
                    }
                    else -> {
                        binding.mainProgressBar.visibility = if (it.second) View.VISIBLE else View.GONE
                    }
                }
            })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = MainScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive.
        _binding = null
    }
}

/*
 * The main screen inflates its layout, prepares the Markdown renderer and registers a battery
 * receiver for the activity's lifetime. It then installs the navigation graph, initialises AppLog
 * and asks the view model for genres and tags. When an account token is present, a mediaId extra
 * on the launch intent is resolved on a background coroutine and opens DetailActivity for that
 * media.
 */
package com.bririlor.animeapp.ui.activity

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.bririlor.animeapp.settings.AccountSettings
import app.ui.hooks.MainActivityBase
import com.bririlor.animeapp.R
import com.bririlor.animeapp.databinding.ActivityMainBinding
import com.bririlor.animeapp.services.BatteryCheckService
import com.bririlor.animeapp.services.receiver.BatteryReceiver
import com.bririlor.animeapp.viewmodel.imp.MainViewModelImp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.markdown.MarkdownFactory
import app.anilist.media.AppLog

class MainActivity : MainActivityBase() {

    private var hasHandledIntent = false
    private val batteryReceiver = BatteryReceiver()
    private val viewModel: MainViewModelImp by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        MarkdownFactory.createMarkwon(this)

        val batteryFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // Battery-change is a sticky broadcast, so the receiver also gets the current battery
        // state right after registering; onDestroy unregisters this same instance.
        registerReceiver(batteryReceiver, batteryFilter)

        (supportFragmentManager
            .findFragmentById(R.id.navHost) as NavHostFragment)
            .navController.apply {
                graph = navInflater.inflate(R.navigation.app_graph)
            }

        AppLog.init(this)
        viewModel.getGenresAndTags(this)

        // hasHandledIntent is set right after the coroutine is launched, not when it finishes, so
        // it only stops a second run within this activity instance.
        if (!hasHandledIntent && AccountSettings.token!=null) {
            lifecycleScope.launch(Dispatchers.IO) {
                // mediaId is null when the intent has no extras and 0 when the extra is absent;
                // both cases skip the lookup.
                val mediaId = intent.extras?.getInt("mediaId", 0)
                val mal = intent.extras?.getBoolean("mal") ?: false
                val continueWatching = intent.extras?.getBoolean("continue") ?: false
                if (mediaId != null && mediaId != 0) {
                    withContext(Dispatchers.IO) {
                        // A null result from fetchMedia falls through to the run block and shows a
                        // not-found message instead of opening the detail screen.
                        AccountSettings.fetchMedia(mediaId, mal)
                    }?.apply {
                        this.cameFromContinue = continueWatching
                        startActivity(Intent(this@MainActivity, DetailActivity::class.java).putExtra("media", this))
                    } ?: run {
                        AppLog.showMessage("Seems like that wasn't found on Anilist.")
                    }
                }
                delay(500)
            }
            hasHandledIntent = true
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        stopService(Intent(this,BatteryCheckService::class.java))
        unregisterReceiver(batteryReceiver)
        super.onDestroy()
    }
}

/*
 * Shows one character's detail page: onCreate reads the character from the launching intent, sizes
 * the banner, close button and cover around the status and navigation bars, loads the images and
 * starts the detail loader. The view model's character data then fills the list and hides the
 * progress bar through the shared loading flag, which onResume also reads. While the app bar
 * scrolls, onOffsetChanged shrinks the cover and switches the bar colours at a fixed threshold.
 * binding must be inflated before the offset listener fires or any view is touched.
 */
package com.bririlor.animeapp.ui.screen.detail.pages.cast.detail

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.lifecycle.MutableLiveData
import com.bririlor.animeapp.R
import com.google.android.material.appbar.AppBarLayout
import app.data.Character as CharacterData
import com.bririlor.animeapp.databinding.CastDetailScreenBinding
import app.anilist.media.AppLog as MathExt
import settings.UISettings
import app.anilist.media.ListenerRegistry
import app.anilist.media.AppLog.applyWindowInsets
import app.anilist.media.AppLog.blink
import app.anilist.media.AppLog.toPx as dpToPx
import app.anilist.media.AppLog.loadData
import app.anilist.media.AppLog.loadImage
import app.anilist.media.AppLog.navBarHeight
import app.anilist.media.AppLog.statusBarHeight
import app.viewmodel.coroutines.OtherDetailsViewModel
import kotlin.math.abs
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.ui.castdetail.CastCharacterLoader

class CastDetailScreen : AppCompatActivity(), AppBarLayout.OnOffsetChangedListener {
    lateinit var binding: CastDetailScreenBinding
    private val uiSettings = loadData<UISettings>("ui_settings") ?: UISettings()
    val viewModel by viewModels<OtherDetailsViewModel>()
    lateinit var character: CharacterData

    @JvmField var loading = false
    /**
     * Percentage of the app bar's scroll range at which the cover reaches zero size and the bar
     * takes its collapsed colours.
     */
    private val collapseThreshold = 40
    /**
     * Makes the colour changes run only when the threshold is crossed, not on every offset
     * callback.
     */
    private var isCollapsed = false

    /**
     * Cached from the first callback that reports a nonzero range; while it is 0 the next callback
     * reads it again.
     */
    private var totalScrollRange = 0
    @JvmField var screenWidthDp = 0f
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        if (totalScrollRange == 0) {
            totalScrollRange = appBarLayout.totalScrollRange
        }
        // Before the app bar is laid out its range is 0, which the percentage below divides by.
        if (totalScrollRange == 0) return
        // Integer percentage of the range scrolled, e.g. offset -150 with range 300 gives 50.
        val offsetPercentage = (abs(verticalOffset) * 100 / totalScrollRange)

        // At 10 percent the ratio is (40 - 10) / 40 = 0.75, so the cover is drawn at 0.75 scale
        // with 24 elevation.
        val ratio = MathExt.clamp(((collapseThreshold - offsetPercentage).toFloat() / collapseThreshold), 0f, 1f)
        val scale = 1f * ratio
        binding.characterCover.scaleX = scale
        binding.characterCover.scaleY = scale
        binding.characterCover.cardElevation = 32f * ratio
        // The cover leaves the layout only when its scale is exactly 0.
        binding.characterCover.visibility = if (binding.characterCover.scaleX == 0f) View.GONE else View.VISIBLE

        if (offsetPercentage>=collapseThreshold && !isCollapsed) {
            isCollapsed = true
            // The status bar colour changes only in immersive mode, but the app bar background
            // always changes.
            if(uiSettings.immersiveMode) window.statusBarColor = ContextCompat.getColor(this,R.color.nav_bg)
            binding.characterAppBar.setBackgroundResource(R.color.nav_bg)
        }
        if (offsetPercentage < collapseThreshold && isCollapsed) {
            isCollapsed = false
            if(uiSettings.immersiveMode) window.statusBarColor = ContextCompat.getColor(this,R.color.status)
            binding.characterAppBar.setBackgroundResource(R.color.bg)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        screenWidthDp = resources.displayMetrics.widthPixels.toFloat()

        binding = CastDetailScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        applyWindowInsets()

        // Replaces the pixel value set above with density-independent width, e.g. 1080 px at
        // density 2.75 gives about 392.7.
        screenWidthDp = resources.displayMetrics.widthPixels / resources.displayMetrics.density
        if(uiSettings.immersiveMode) window.statusBarColor = ContextCompat.getColor(this,R.color.status)

        // Whichever banner is chosen here gets both the extra status bar height and the banner
        // image.
        val banner = if(uiSettings.bannerAnimations) binding.characterBanner else binding.characterBannerNoKen
        banner.updateLayoutParams { height += statusBarHeight }
        binding.characterClose.updateLayoutParams<MarginLayoutParams> { topMargin += statusBarHeight }
        binding.characterCollapsing.minimumHeight = statusBarHeight
        binding.characterCover.updateLayoutParams<MarginLayoutParams> { topMargin += statusBarHeight }

        // The list's bottom padding is the navigation bar height plus 64 dp converted to pixels.
        binding.characterRecyclerView.updatePadding(bottom = navBarHeight+dpToPx(64f))
        binding.characterTitle.isSelected = true
        binding.characterAppBar.addOnOffsetChangedListener(this)
        binding.characterClose.setOnClickListener {
            finish()
        }

        @Suppress("DEPRECATION")
        character = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)intent.getSerializableExtra("character", CharacterData::class.java) ?: return
        else intent.getSerializableExtra("character") as? CharacterData ?:return

        binding.characterTitle.text = character.name
        banner.loadImage(character.banner, 0)
        binding.characterCoverImage.loadImage(character.image, 0)

        binding.characterCoverImage.setOnClickListener {
            it.blink()
            // The image is handed over through a static field, so it is assigned before the
            // activity starts.
            ImageZoomScreen.image = character.image
            startActivity(Intent(this, ImageZoomScreen::class.java))
        }
        // Fetches the character's details and roles into the view model (observed below).
        lifecycleScope.launch { CastCharacterLoader(this@CastDetailScreen).load() }



        viewModel.characterLiveData.observe(this) {
            if(it!=null){
                // loading is set just before the check, so this branch always hides the progress
                // bar. Each new emission replaces the adapter.
                loading = true
                binding.characterProgress.visibility = if (!loading) View.VISIBLE else View.GONE
                binding.characterRecyclerView.adapter= CharacterAdapter(this,it)
            }
        }


        // Per-activity refresh flag, starts as true
        val scope = ListenerRegistry.listeners.getOrPut(this.hashCode()) { MutableLiveData(true) }

        scope.observe(this) {
            if(it){
                // Each true value is reset to false, so the flag in the shared registry, keyed by
                // this activity's hash code, goes back to false after every refresh signal.
                scope.postValue(false)
            }
        }
    }

    override fun onResume() {
        // Shows the progress bar until character data has arrived, and does so before
        // super.onResume runs.
        binding.characterProgress.visibility = if (!loading) View.VISIBLE else View.GONE
        super.onResume()
    }

    companion object {
        const val ZERO = 0
    }
}

/*
 * Shows the detail screen for a Media item passed in the launching intent, with a collapsing
 * header, a tabbed pager and a favourite button. onCreate fills binding, media and screenWidth
 * before it registers the app bar listener, because onOffsetChanged reads all three. The offset
 * callback turns scroll position into a cover scale and flips between expanded and collapsed
 * header states, using isCollapsed so each transition runs once per crossing. Media data from the
 * view model and a per-instance live flag from ListenerRegistry are each handed to observers bound
 * to this activity's lifecycle.
 */
package com.bririlor.animeapp.ui.activity

import com.bririlor.animeapp.settings.AccountSettings
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.TooltipCompat
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.ui.hooks.DetailActivityBase
import app.ui.hooks.FavoriteToggleCoroutine
import app.ui.hooks.TabSwitchListener
import com.bririlor.animeapp.R
import com.bririlor.animeapp.databinding.DetailScreenBinding
import com.bririlor.animeapp.media.Media
import com.bririlor.animeapp.viewmodel.imp.DetailsViewModelImpl
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.anilist.media.AppLog.clamp
import app.anilist.media.AppLog.fadeOut
import app.playback.events.MultiTaskHandler
import kotlin.math.abs
import app.ui.callbacks.CallbackRouter
import pager.DetailPagerAdapter
import settings.UISettings
import app.anilist.media.FavoriteButton
import app.anilist.media.ListenerRegistry
import app.anilist.media.AppLog.currContext as currentActivity
import app.anilist.media.AppLog.enableEdgeToEdge
import app.anilist.media.AppLog.fadeIn
import app.anilist.media.AppLog.loadData as loadAppSetting
import app.anilist.media.AppLog.statusBarHeight

class DetailActivity : DetailActivityBase(), AppBarLayout.OnOffsetChangedListener {
    lateinit var binding: DetailScreenBinding
    lateinit var media: Media
    /**
     * Lifecycle-bound scope handed to FavoriteButton, so coroutines launched there are cancelled
     * when the activity is destroyed.
     */
    private val scope = lifecycleScope
    /**
     * Kept as the Lazy from viewModels, so the view model is created on the first read of value.
     */
    @JvmField val viewModel = viewModels<DetailsViewModelImpl>()

    /**
     * Records which header state is applied, so the collapse and expand branches each fire only on
     * a threshold crossing.
     */
    private var isCollapsed = false
    /**
     * Percentage of the app bar's scroll range at which the header counts as collapsed.
     */
    private val collapseThreshold = 70
    /**
     * Width in pixels that the containers slide by when hidden.
     */
    private var screenWidth = 0f
    private var totalScrollRange = 0

    /**
     * Read once at construction; a null load falls back to default UI settings.
     */
    @JvmField val uiSettings = loadAppSetting<UISettings>("ui_settings") ?: UISettings()

    @SuppressLint("ResourceType")
    override fun onOffsetChanged(appBar: AppBarLayout, verticalOffset: Int) {
        // Cached on the first nonzero read and kept for the life of the instance.
        if (totalScrollRange == 0) totalScrollRange = appBar.getTotalScrollRange()
        // Before the app bar is laid out its range is 0, which the percentage below divides by.
        if (totalScrollRange == 0) return
        // Integer percent of the range scrolled, truncated: range 400 and offset -140 give 35.
        val percentage = (abs(verticalOffset) * 100 / totalScrollRange)

        val adjustedThreshold = collapseThreshold
        // Maps 0..70 percent onto 1..0: at 35 percent this is (70 - 35) / 70 = 0.5, so the cover
        // is drawn at half size with elevation 16; past 70 it goes negative and the clamp pins it
        // to 0.
        val animationOffsetPercent = (adjustedThreshold - percentage).toFloat() / adjustedThreshold
        val progress = animationOffsetPercent.clamp(0f, 1f)
        // Base 300 ms scaled by the user's animation speed, e.g. 0.5 gives 150 ms.
        val animationDuration = (300 * uiSettings.animationSpeed).toLong()

        binding.animeCover.apply {
            scaleX = 1f * progress
            scaleY = 1f * progress
            cardElevation = 32 * progress
        }

        ObjectAnimator.ofFloat(binding.mediaTitleToolbar, "translationX", 0f).setDuration(animationDuration).start()

        binding.animeCover.visibility = if (binding.animeCover.scaleX == 0f) View.GONE else View.VISIBLE
        binding.animeCover.visibility = if (binding.animeCover.scaleX == 0f) View.GONE else View.VISIBLE

        // Collapsing: the banner is paused, the status bar takes the detail background colour, and
        // both containers slide one screen width to the right.
        if (percentage >= adjustedThreshold && !isCollapsed) {
            isCollapsed = true
            binding.itemCompactBannerNoKen.pause()
            window.statusBarColor = ContextCompat.getColor(this, R.color.detail_Bg)
            ObjectAnimator.ofFloat(binding.mediaTitleToolbar, "translationX", 0f).setDuration(animationDuration).start()
            ObjectAnimator.ofFloat(binding.mediaAccessContainer, "translationX", screenWidth).setDuration(animationDuration).start()
            ObjectAnimator.ofFloat(binding.mediaCollapseContainer, "translationX", screenWidth).setDuration(animationDuration).start()
            binding.mediaTitleToolbar.fadeIn()
            binding.fabBack.visibility = View.GONE
            binding.mediaAccessContainer.visibility = View.GONE
        }

        // Runs once when the bar comes back below the threshold after having collapsed.
        if (percentage < adjustedThreshold && isCollapsed) {
            isCollapsed = false
            window.statusBarColor = ContextCompat.getColor(this, R.color.nav_bg_inv)
            binding.itemCompactBannerNoKen.resume()
            // The title toolbar is moved a full screen width to the left while the header is
            // expanded.
            ObjectAnimator.ofFloat(binding.mediaTitleToolbar, "translationX", -screenWidth).setDuration(animationDuration).start()
            ObjectAnimator.ofFloat(binding.mediaAccessContainer, "translationX", 0f).setDuration(animationDuration).start()
            ObjectAnimator.ofFloat(binding.mediaCollapseContainer, "translationX", 0f).setDuration(animationDuration).start()

            val animation = AnimationUtils.loadAnimation(currentActivity()!!, R.anim.alpha_anim)
            animation.duration = 700
            animation.fillAfter = true
            binding.mediaCollapseContainer.startAnimation(animation)

            binding.mediaAccessContainer.fadeOut(1)
            binding.fabBack.fadeIn()
            binding.mediaTitleToolbar.visibility = View.GONE
            binding.mediaAccessContainer.fadeIn()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the offset listener is added, so the slide distance is never 0 when a
        // transition runs.
        screenWidth = resources.displayMetrics.widthPixels.toFloat()
        binding = DetailScreenBinding.inflate(layoutInflater)

        binding.mediaTitle.isSelected = true
        setContentView(binding.root)
        enableEdgeToEdge(this)
        // Must be assigned before setupLikeButton, which reads media.isFavourite.
        media = intent.getSerializableExtra("media") as Media
        // Wires the favourite heart (hidden when signed out).
        setupLikeButton(this)

        // Make room for the status bar above the header views
        binding.itemCompactBannerNoKen.updateLayoutParams { height += statusBarHeight }
        // Same status bar padding as the banner, so the header images keep lining up.
        binding.imageView.updateLayoutParams { height += statusBarHeight }
        binding.shapeableImageView2.updateLayoutParams { height += statusBarHeight }
        binding.fabBack.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin += statusBarHeight }
        // The collapsed bar still covers the status bar area.
        binding.mediaCollapsing.minimumHeight = statusBarHeight

        val tabAdapter = DetailPagerAdapter(supportFragmentManager, lifecycle)
        binding.viewPager.adapter = tabAdapter
        // Swiping is off, so pages change only through tab selection or code.
        binding.viewPager.isUserInputEnabled = false

        val tabs: TabLayout = binding.tabLayout
        val mediator = TabLayoutMediator(tabs, binding.viewPager, TabSwitchListener(0))
        mediator.attach()
        // Clears the long-press tooltip on every tab view.
        for (i in 0 until tabs.tabCount) {
            val tab: TabLayout.Tab? = tabs.getTabAt(i)
            if (tab != null) {
                TooltipCompat.setTooltipText(tab.view, null)
            }
        }
        for (i in 0 until tabs.tabCount) {
            val tab: TabLayout.Tab = tabs.getTabAt(i)!!

            // Labels are picked by tab position, so the adapter must yield at most five pages or
            // the lookup throws IndexOutOfBoundsException.
            tab.text = arrayListOf("Episodes", "Cast", "Relations", "Details", "Statistics")[i]
        }

        viewModel.value.mediaData.observe(this, CallbackRouter(12, this))

        // Added last, once binding, media and screenWidth are all set.
        binding.mediaAppBar.addOnOffsetChangedListener(this)

        // One live flag per activity instance, created as true on first use
        val liveData = ListenerRegistry.listeners.getOrPut(hashCode()) { MutableLiveData(true) }
        // The handler receives the same LiveData it observes.
        liveData.observe(this, MultiTaskHandler(9, this, liveData))
    }

    companion object {
        const val DEFAULT_FLAGS = 0

        /**
         * Shows a filled heart when the item is already a favourite and returns a FavoriteButton
         * wired to the activity's scope; with no viewerId the heart is hidden and null is
         * returned. It needs binding and media to be initialised.
         */
        fun setupLikeButton(activity: DetailActivity): FavoriteButton? {
            return if (AccountSettings.viewerId != null) {
                if (activity.media.isFavourite) activity.binding.likeIc.setImageDrawable(
                    AppCompatResources.getDrawable(activity, R.drawable.ic_round_favorite_24)
                )
                FavoriteButton(
                    activity.scope,
                    activity.binding.likeIc,
                    activity.media.isFavourite,
                    FavoriteToggleCoroutine(activity, null)
                )
            } else {
                activity.binding.likeIc.visibility = View.GONE
                null
            }
        }
    }
}

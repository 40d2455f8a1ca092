package com.bririlor.animeapp.ui.screen.anime

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.anilist.media.ListenerRegistry
import app.anilist.media.AppLog
import app.anime.ui.AllowLinksAction
import app.anime.ui.AllowLinksSettingsAction
import app.anime.ui.AnimePageAdapter
import app.anime.ui.BaseHiltFragment
import app.anime.ui.RefreshAnimeCoroutine
import app.anime.ui.ShowLoadingCoroutine
import app.anime.ui.UpdateAnimeAction
import app.backup.model.ApiResult
import app.playback.events.MultiTaskHandler
import app.ui.adapter3.DispatchTarget
import app.ui.callbacks.CallbackRouter
import com.bririlor.animeapp.app.review.ReviewAdapter
import com.bririlor.animeapp.app.ui.extras.ExtrasHost
import com.bririlor.animeapp.databinding.AnimeScreenBinding
import com.bririlor.animeapp.model.Review
import com.bririlor.animeapp.viewmodel.imp.AniListViewModelImp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The anime home page (pager page 0, anime_screen): one AnimePageAdapter page with the trending
 * banners, the recently updated row, the "for you" list and the reviews, refreshed by pulling down.
 */
class AnimeScreen : BaseHiltFragment() {

    companion object {
        @JvmField
        val INIT_FLAG = 0

        @JvmField
        val DEFAULT_TAB = 0

        @JvmField
        val DEFAULT_PAGE = 0
    }

    @JvmField
    var binding: AnimeScreenBinding? = null

    private val model: AniListViewModelImp by viewModels()

    fun getViewModel(): AniListViewModelImp = model

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val views = AnimeScreenBinding.inflate(inflater, container, false)
        binding = views
        return views.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initRv()
        // Until it is answered, the page asks once per visit whether AniList links may open in the app.
        // A sheet restored after a rotation has lost its text and answers: a new one takes its place.
        if (AppLog.loadData<Boolean>("allow_opening_links") != true) {
            (childFragmentManager.findFragmentByTag("allow_links") as? ExtrasHost)?.dismiss()
            ExtrasHost().apply {
                title = "Open AniList links in this app?"
                message = "Android opens anilist.co links in this app once it is allowed in the app's link settings."
                setPositiveButton("Settings") { AllowLinksSettingsAction(this@AnimeScreen, this).invoke() }
                setNegativeButton("Don't ask again") { AllowLinksAction(this@AnimeScreen, this).invoke() }
            }.show(childFragmentManager, "allow_links")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * The page's sections are filled once it is bound (its refreshing flag first turns true); each
     * later true, from a pull, reloads them.
     */
    private fun initRv() {
        val views = binding!!
        val pageAdapter = AnimePageAdapter(this)
        @Suppress("UNCHECKED_CAST")
        pageAdapter.sortListener = UpdateAnimeAction(this) as Function1<Any?, Unit>
        views.animePageRv.adapter = pageAdapter
        views.refreshLayout.setOnRefreshListener { pageAdapter.refreshing.value = true }
        var observing = false
        pageAdapter.refreshing.observe(viewLifecycleOwner) { refreshing ->
            if (refreshing != true) return@observe
            if (!observing) {
                observing = true
                observeSections(pageAdapter)
            }
            // The lists screen reloads too when it is there (it registers key 1).
            if (ListenerRegistry.listeners.containsKey(1)) {
                lifecycleScope.launch(block = ShowLoadingCoroutine(null) as suspend CoroutineScope.() -> Unit)
            }
            lifecycleScope.launch(block = RefreshAnimeCoroutine(this, pageAdapter.refreshing, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    private fun observeSections(pageAdapter: AnimePageAdapter) {
        model.mediaState.observe(viewLifecycleOwner, MultiTaskHandler(10, this, pageAdapter))
        model.trendingMedia.observe(viewLifecycleOwner, DispatchTarget(11, pageAdapter))
        model.popularMedia.observe(viewLifecycleOwner, CallbackRouter(13, pageAdapter))
        model.characterList.observe(viewLifecycleOwner) { result ->
            val page = pageAdapter.getBinding()
            page.progressBar.visibility = if (result == ApiResult.Loading.INSTANCE) View.VISIBLE else View.GONE
            if (result is ApiResult.Success<*>) {
                @Suppress("UNCHECKED_CAST")
                val reviews = result.data as List<Review>
                page.carouselRecycler.adapter = ReviewAdapter(this, reviews)
                page.footerText.visibility = if (reviews.isEmpty()) View.GONE else View.VISIBLE
            }
        }
    }
}

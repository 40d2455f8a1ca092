/*
 * Builds the genre grid from AccountSettings.genres. Thumbnails are fetched on IO and collected
 * into the view model's map, so a recreated view can fill the grid at once instead of fetching
 * again.
 */
package com.bririlor.animeapp.ui.screen.browse.page.genre

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.genre.GenreCallback
import app.genre.GenreLoadLambda
import app.genre.GenreSearchLambda
import app.genre.HiltFragmentBase
import app.genre2.GenreAdapter
import app.ui.binding.ImageCardBinding
import app.viewmodel.coroutines.EpisodeMapCollector
import app.viewmodel.coroutines.MapLoaderViewModel
import com.bririlor.animeapp.databinding.GenreScreenBinding
import com.bririlor.animeapp.settings.AccountSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The genre grid of the browse screen (genre_screen): one card per AniList genre with a thumbnail
 * from AniList, loaded one by one; a tap searches the genre.
 */
class GenreFragment : HiltFragmentBase() {

    /** genre_screen as the genre lambdas read it: imageView is the loading animation. */
    @JvmField
    var binding: ImageCardBinding? = null

    /**
     * The view model is scoped to the fragment, so episodeMap, allLoaded and onComplete outlive
     * the view.
     */
    private val model: MapLoaderViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val views = GenreScreenBinding.inflate(inflater, container, false)
        // This wraps the same inflated views for the genre lambdas and is cleared in
        // onDestroyView.
        binding = ImageCardBinding(views.root, views.genreRecyclerView, views.genreLoading, views.genreRecyclerView, 0)
        return views.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // onCreateView kept only the ImageCardBinding, so the inflated views are bound again here
        // as a GenreScreenBinding.
        val views = GenreScreenBinding.bind(view)
        val adapter = GenreAdapter()
        @Suppress("UNCHECKED_CAST")
        adapter.onGenreClick = GenreSearchLambda(this) as (String) -> Unit
        views.genreRecyclerView.adapter = adapter

        // The map is created once and stored in the model, so later views reuse the thumbnails
        // already collected.
        val loaded = model.episodeMap ?: LinkedHashMap<String, String>().also { model.episodeMap = it }
        @Suppress("UNCHECKED_CAST")
        model.onComplete = GenreLoadLambda(this) as () -> Unit
        if (model.allLoaded) {
            // Back from another page: the thumbnails are already there.
            adapter.genreImages.putAll(loaded)
            // Names follow the map's insertion order, which is the order in which the thumbnails
            // arrived.
            adapter.genreNames.addAll(loaded.keys)
            views.genreLoading.visibility = View.GONE
            return
        }
        // This is a copy of the genre list, and it is empty when the genres have not been loaded
        // yet.
        val genres = ArrayList(AccountSettings.genres ?: emptyList())
        val collector = EpisodeMapCollector(model, GenreCallback(adapter), genres)
        // The fetch runs in the view's lifecycle scope, so leaving the page cancels it.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { model.repository.fetchGenreThumbnails(genres, collector) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the destroyed views from being held.
        binding = null
    }
}

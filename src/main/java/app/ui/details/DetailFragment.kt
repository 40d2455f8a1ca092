package app.ui.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import anilist.response.Episode
import app.anilist.media.AppLog
import app.ui.binding.ScrollConstraintBinding
import app.ui.episode.AnimeWatchAdapter
import app.ui.episode.EpisodeAdapter
import com.bririlor.animeapp.databinding.EpisodesScreenBinding
import com.bririlor.animeapp.media.Media
import com.bririlor.animeapp.viewmodel.imp.DetailsViewModelImpl
import kotlin.jvm.internal.Ref
import settings.UISettings

/**
 * The Episodes tab of the detail screen (episodes_screen): the watch-source header and the episode
 * cards of the activity's media. DetailsMediaObserver builds the adapters for the first media and
 * starts loading the episodes; later emissions refresh them.
 */
class DetailFragment : Hilt_DetailFragment() {

    companion object {
        @JvmField
        val fragmentId = 0
    }

    private val model: DetailsViewModelImpl by activityViewModels()

    fun getViewModel(): DetailsViewModelImpl = model

    lateinit var media: Media

    /** episodes_screen as the observers read it: contentGroup is the list, footerView the loader. */
    @JvmField
    var binding: ScrollConstraintBinding? = null

    @JvmField
    var recyclerReversed = false

    /** Visibility of the loader. */
    @JvmField
    var visibility = View.VISIBLE

    @JvmField
    var adaptersInitialized = false

    lateinit var headerAdapter: AnimeWatchAdapter
    lateinit var episodeAdapter: EpisodeAdapter

    val uiSettings: UISettings = AppLog.loadData<UISettings>("ui_settings") ?: UISettings()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val views = EpisodesScreenBinding.inflate(inflater, container, false)
        binding = ScrollConstraintBinding(views.root, views.episodesTitle, views.episodesRecyclerView, views.episodesProgress, 0)
        return views.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val views = EpisodesScreenBinding.bind(view)
        // One column: the header and every episode card span it.
        val span = Ref.IntRef()
        span.element = 1
        views.episodesRecyclerView.layoutManager = GridLayoutManager(requireContext(), span.element).apply {
            spanSizeLookup = EpisodeSpanSizeLookup(this@DetailFragment, span)
        }
        adaptersInitialized = false
        model.mediaData.observe(viewLifecycleOwner, DetailsMediaObserver(this, 0))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Shows the episodes the media now has (in the order the selected options ask for). */
    fun refreshContent() {
        val episodes = media.anime?.episodes?.values?.toList() ?: emptyList()
        episodeAdapter.episodes = if (recyclerReversed) episodes.reversed() else episodes
        headerAdapter.notifyDataSetChanged()
        episodeAdapter.notifyDataSetChanged()
    }

    /** Saves the selected options and opens the server selector for [episode]. */
    fun onEpisodeClick(episode: Episode) {
        val viewModel = getViewModel()
        viewModel.loaded = false
        val selected = media.selectedOptions ?: return
        DetailsViewModelImpl.saveSelected(media.id, selected, requireActivity())
        viewModel.loadEpisode(media, episode.number, requireActivity().supportFragmentManager, true, null)
    }

    fun onEpisodeLongClick(episode: Episode) {
        AppLog.showEpisodeOptions(media, episode.title)
    }
}

package r7

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import anilist.response.Episode
import app.anilist.media.AppLog
import app.anime.parsers.VideoExtractor
import app.playback.events.DispatchCallback
import app.ui.binding.CardCoordinatorBinding
import com.bririlor.animeapp.databinding.BottomSheetSelectorBinding
import com.bririlor.animeapp.databinding.ItemQualityBinding
import com.bririlor.animeapp.databinding.ItemServerBinding
import com.bririlor.animeapp.media.Media
import com.bririlor.animeapp.ui.view.ExoplayerView
import com.bririlor.animeapp.viewmodel.imp.DetailsViewModelImpl
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * The server selector of the episode chosen on the Episodes tab (bottom_sheet_selector). With a
 * saved default server it loads that server alone and plays it; otherwise it lists every server of
 * the episode with its videos, and a tap plays one (saved as default when "make default" is on).
 * The media comes from the activity's view model (DispatchCallback 10 sets everything up).
 */
class SelectorDialogFragment : BottomSheetDialogFragment() {

    companion object {
        @JvmField
        val INIT_FLAG = 0

        /** Auto mode: plays the default server's video from the episode's loaded servers. */
        @JvmStatic
        fun useExtractors(episode: Episode, fragment: SelectorDialogFragment) {
            val extractor = episode.extractors?.find { it.getSelection().server == fragment.server }
            if (extractor == null || extractor.items.isEmpty()) {
                AppLog.toast("Couldn't find server: ${fragment.server}")
                fragment.media?.selectedOptions?.server = null
                fragment.reload()
                return
            }
            episode.server = extractor.getSelection().server
            episode.quality = fragment.media?.selectedOptions?.video ?: 0
            fragment.refresh()
        }

        /** Auto mode: the episode came back from the default server's loader. */
        @JvmStatic
        fun showEpisode(previous: Episode?, fragment: SelectorDialogFragment) {
            val episode = fragment.episode ?: return
            if (!episode.extractors.isNullOrEmpty()) useExtractors(episode, fragment)
        }
    }

    /** The views of bottom_sheet_selector, under the names its users give them. */
    class SelectorBinding(views: BottomSheetSelectorBinding) {
        @JvmField val root: View = views.root
        @JvmField val selectorListContainer: LinearLayout = views.selectorListContainer
        @JvmField val selectorAutoListContainer: LinearLayout = views.selectorAutoListContainer
        @JvmField val selectorAutoText: TextView = views.selectorAutoText
        @JvmField val selectorCancel: MaterialButton = views.selectorCancel
        @JvmField val selectorRecyclerView: RecyclerView = views.selectorRecyclerView
        @JvmField val selectorProgressBar: ProgressBar = views.selectorProgressBar
        @JvmField val progressBar: ProgressBar = views.selectorProgressBar
        @JvmField val selectorMakeDefault: CheckBox = views.selectorMakeDefault
        @JvmField val checkBox: CheckBox = views.selectorMakeDefault
    }

    val detailsViewModel: DetailsViewModelImpl by activityViewModels()

    val model: DetailsViewModelImpl
        get() = detailsViewModel

    @JvmField
    var binding: SelectorBinding? = null

    @JvmField
    var media: Media? = null

    /** The selected episode of [media], with its servers once loaded. */
    @JvmField
    var episode: Episode? = null

    /** The media's default server; set, the selector runs in auto mode. */
    val server: String?
        get() = media?.selectedOptions?.server

    /** Whether a chosen server and video become the media's default ("make_default"). */
    @JvmField
    var makeDefault = true

    lateinit var scope: CoroutineScope

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val views = BottomSheetSelectorBinding.inflate(inflater, container, false)
        binding = SelectorBinding(views)
        return views.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        scope = viewLifecycleOwner.lifecycleScope
        detailsViewModel.mediaData.observe(viewLifecycleOwner, DispatchCallback(10, this, Ref.BooleanRef()))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Plays the episode's chosen video, if it has one, and closes. */
    fun refresh() {
        val media = media
        if (media != null && episode?.server != null) updateMedia(media) else dismiss()
    }

    /** Auto mode cancelled: closes and opens the selector again, listing every server. */
    fun reload() {
        episode?.server = null
        val manager = parentFragmentManager
        dismiss()
        SelectorDialogFragment().show(manager, "dialog")
    }

    /** Keeps the chosen episode in the media that is saved and played. */
    fun prepareSelection() {
        val anime = media?.anime ?: return
        val selected = anime.selectedEpisode ?: return
        episode?.let { anime.episodes?.put(selected, it) }
    }

    /** Starts the player with [media] and closes. */
    fun updateMedia(media: Media) {
        ExoplayerView.media = media
        startActivity(Intent(requireActivity(), ExoplayerView::class.java))
        dismiss()
    }

    /** The servers found for the episode, one row each with its videos. */
    inner class VideoExtractorHolder : RecyclerView.Adapter<VideoExtractorHolder.ServerViewHolder>() {
        @JvmField
        val extractors = ArrayList<VideoExtractor>()

        val items: ArrayList<VideoExtractor>
            get() = extractors

        inner class ServerViewHolder(val views: ItemServerBinding) : RecyclerView.ViewHolder(views.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServerViewHolder =
            ServerViewHolder(ItemServerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = extractors.size

        override fun onBindViewHolder(holder: ServerViewHolder, position: Int) {
            val extractor = extractors[position]
            holder.views.serverName.text = extractor.getSelection().server
            holder.views.serverQualities.adapter = EpisodeAdapterSource(extractor)
        }
    }

    /** The videos (qualities) of one server. */
    inner class EpisodeAdapterSource(@JvmField val episodes: VideoExtractor) :
        RecyclerView.Adapter<EpisodeAdapterSource.EpisodeViewHolder>() {

        inner class EpisodeViewHolder(val views: ItemQualityBinding) : RecyclerView.ViewHolder(views.root) {
            init {
                val card = CardCoordinatorBinding(views.root, views.qualityName, views.qualityName, views.qualityName, views.qualityPlay, 0)
                views.root.setOnClickListener { SelectorSetupLambda(this@SelectorDialogFragment, this@EpisodeAdapterSource, this).invoke() }
                views.qualityPlay.setOnClickListener {
                    QualityClickLambda(this@SelectorDialogFragment, this@EpisodeAdapterSource, bindingAdapterPosition, card).invoke(it)
                }
                views.root.setOnLongClickListener(ItemLongClickListener(this@EpisodeAdapterSource, this, this@SelectorDialogFragment, 0))
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpisodeViewHolder =
            EpisodeViewHolder(ItemQualityBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = episodes.items.size

        override fun onBindViewHolder(holder: EpisodeViewHolder, position: Int) {
            val video = episodes.items[position]
            holder.views.qualityName.text = video.quality?.let { "${it}p · ${video.format}" } ?: "Video ${position + 1} · ${video.format}"
        }
    }
}

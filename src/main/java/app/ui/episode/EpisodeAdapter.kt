/*
 * Fills a RecyclerView with episode cards for a media detail screen, reading rows from the mutable
 * episodes list and fallback data from the Media. onCreateViewHolder inflates one card and checks
 * every child view before wrapping it in a binding. onBindViewHolder then sets the title,
 * thumbnail, filler badge, description, the itemEpisodeViewed overlay and a watch-progress bar
 * built from two stored values. Taps and some long presses go back to the DetailFragment. The
 * episodes list is shared by getItemCount, binding and the click handler, and binding calls
 * requireContext, so it needs the fragment attached.
 */
package app.ui.episode

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import anilist.response.Episode
import app.anilist.media.AppLog
import com.bririlor.animeapp.databinding.ItemEpisodeCompatBinding
import app.ui.details.DetailFragment
import com.bririlor.animeapp.R
import com.bririlor.animeapp.media.Media
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl

/**
 * The fragment supplies the context and uiSettings during binding, and it receives the click and
 * long-click callbacks.
 */
class EpisodeAdapter(
    @JvmField
    val media: Media,
    @JvmField
    val fragment: DetailFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a new list changes getItemCount and every position lookup, including those made
     * later by click listeners.
     */
    @JvmField
    var episodes: List<Episode> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_episode_compat, parent, false)
        // The layout's root must be a CardView, or this cast throws ClassCastException.
        val card = view as CardView
        // Every child view is required; the id being looked up is reported when it is missing
        var missingId = R.id.itemEpisodeDesc
        val itemEpisodeDesc = ViewBindings.findChildViewById<View>(view, R.id.itemEpisodeDesc) as TextView?
        if (itemEpisodeDesc != null) {
            missingId = R.id.itemEpisodeFiller
            val itemEpisodeFiller = ViewBindings.findChildViewById<View>(view, R.id.itemEpisodeFiller) as TextView?
            if (itemEpisodeFiller != null) {
                missingId = R.id.itemEpisodeFillerView
                val itemEpisodeFillerView = ViewBindings.findChildViewById<View>(view, R.id.itemEpisodeFillerView)
                if (itemEpisodeFillerView != null) {
                    missingId = R.id.itemEpisodeImage
                    val itemEpisodeImage = ViewBindings.findChildViewById<View>(view, R.id.itemEpisodeImage) as ImageView?
                    if (itemEpisodeImage != null) {
                        missingId = R.id.itemEpisodeNumber
                        val itemEpisodeNumber = ViewBindings.findChildViewById<View>(view, R.id.itemEpisodeNumber) as TextView?
                        if (itemEpisodeNumber != null) {
                            missingId = R.id.itemEpisodeProgress
                            val itemEpisodeProgress = ViewBindings.findChildViewById<View>(view, R.id.itemEpisodeProgress)
                            if (itemEpisodeProgress != null) {
                                missingId = R.id.itemEpisodeProgressCont
                                val itemEpisodeProgressCont =
                                    ViewBindings.findChildViewById<View>(view, R.id.itemEpisodeProgressCont) as LinearLayout?
                                if (itemEpisodeProgressCont != null) {
                                    missingId = R.id.itemEpisodeProgressEmpty
                                    val itemEpisodeProgressEmpty = ViewBindings.findChildViewById<View>(view, R.id.itemEpisodeProgressEmpty)
                                    if (itemEpisodeProgressEmpty != null) {
                                        missingId = R.id.itemEpisodeTitle
                                        val itemEpisodeTitle = ViewBindings.findChildViewById<View>(view, R.id.itemEpisodeTitle) as TextView?
                                        if (itemEpisodeTitle != null) {
                                            missingId = R.id.itemEpisodeViewed
                                            val itemEpisodeViewed =
                                                ViewBindings.findChildViewById<View>(view, R.id.itemEpisodeViewed) as ImageView?
                                            if (itemEpisodeViewed != null) {
                                                missingId = R.id.itemEpisodeViewedCover
                                                val itemEpisodeViewedCover =
                                                    ViewBindings.findChildViewById<View>(view, R.id.itemEpisodeViewedCover)
                                                if (itemEpisodeViewedCover != null) {
                                                    val binding = ItemEpisodeCompatBinding(
                                                        card, card, itemEpisodeDesc, itemEpisodeFiller,
                                                        itemEpisodeFillerView, itemEpisodeImage, itemEpisodeNumber,
                                                        itemEpisodeProgress, itemEpisodeProgressCont,
                                                        itemEpisodeProgressEmpty, itemEpisodeTitle,
                                                        itemEpisodeViewed, itemEpisodeViewedCover
                                                    )
                                                    return EpisodeViewHolder(binding)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when some lookup returned null; getResourceName turns the recorded
        // id into its full resource name.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun getItemCount(): Int = episodes.size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as EpisodeViewHolder
        val episode = episodes[position]
        
        // An episode number that is null, empty or the literal text "null" counts as absent. In
        // that case the episodeKey gets an "Episode " prefix: number null with key "3" gives
        // "Episode 3", while number "3" gives just "3".
        val e = if(episode.number.isNullOrEmpty() || episode.number=="null") "Episode " else ""
        val episodeNum = if (episode.number.isNullOrEmpty() || episode.number=="null") episode.episodeKey else episode.number
        val episodeTitle = "$e$episodeNum"
        
        AppLog.setAnimation(fragment.requireContext(), holder.binding.root, fragment.uiSettings)
        
        val video = episode.video
        // A non-empty video url is wrapped in a GlideUrl that carries headers from MapSupplier. It
        // is typed as Any so that it and media.cover can share one load call.
        val s = if (video != null && video.url.isNotEmpty()) {
            GlideUrl(video.url, MapSupplier(video)) as Any
        }else{
            null
        }
        
        
        // With no usable video url, the media cover loads in its place.
        Glide.with(holder.binding.itemEpisodeImage).load(s?:media.cover).override(400,0).into(holder.binding.itemEpisodeImage)
        // This shows the holder's adapter position, which starts at 0, and not a field of the
        // episode.
        holder.binding.itemEpisodeNumber.text = holder.absoluteAdapterPosition.toString()
        holder.binding.itemEpisodeTitle.text = episodeTitle
        println(episode.position)
        if (episode.isFiller) {
            holder.binding.itemEpisodeFiller.visibility = View.VISIBLE
            holder.binding.itemEpisodeFillerView.visibility = View.VISIBLE
        } else {
            holder.binding.itemEpisodeFiller.visibility = View.GONE
            holder.binding.itemEpisodeFillerView.visibility = View.GONE
        }

        println(episode.description)
        // Only spaces are trimmed, so a description of "   " is hidden but one made only of a
        // newline stays visible.
        holder.binding.itemEpisodeDesc.visibility = if (episode.description != null && episode.description?.trim(' ') != "") View.VISIBLE else View.GONE
        holder.binding.itemEpisodeDesc.text = episode.description ?: ""

        // Holders are recycled, so the long-click listener is cleared first. Otherwise a card
        // could keep a previous episode's listener.
        holder.binding.itemEpisodeCard.setOnLongClickListener(null)
        if(media.totalEpisodes!=null){
            // A non-numeric episodeKey counts as 9999. For example, with totalEpisodes 12, key "5"
            // shows the itemEpisodeViewed views, while key "13" or "abc" hides them and enables
            // the long press.
            if((episode.episodeKey.toFloatOrNull() ?: 9999f) <= media.totalEpisodes!!){
                holder.binding.itemEpisodeViewed.visibility=View.VISIBLE
                holder.binding.itemEpisodeViewedCover.visibility=View.VISIBLE
            }else{
                holder.binding.itemEpisodeViewed.visibility=View.GONE
                holder.binding.itemEpisodeViewedCover.visibility=View.GONE
                holder.binding.itemEpisodeCard.setOnLongClickListener {
                    fragment.onEpisodeLongClick(episode)
                    true
                }
            }
        }else{
            holder.binding.itemEpisodeViewed.visibility=View.GONE
            holder.binding.itemEpisodeViewedCover.visibility=View.GONE
        }
        
        val mediaId = media.id.toString()
        val episodeNumber = episode.episodeKey
        
        // The keys join the media id and episodeKey. Media 21 with key "5" reads "21_5" and
        // "21_5_max".
        val currentTimeString = "${mediaId}_$episodeNumber"
        val maxTimeString = "${mediaId}_${episodeNumber}_max"
        
        val currentTime: Long? = AppLog.loadData(currentTimeString)
        val maxTime: Long? = AppLog.loadData(maxTimeString)
        
        // The bar shows only when both values are stored. A single missing value hides the whole
        // container.
        if (currentTime != null && maxTime != null) {
            holder.binding.itemEpisodeProgressCont.visibility = View.VISIBLE
            // The two weights always add up to 1. For example, 300 of 1200 gives a weight of 0.25
            // for the filled view and 0.75 for the empty one.
            val progress = currentTime.toFloat() / maxTime.toLong()
            val layoutParams = holder.binding.itemEpisodeProgress.layoutParams as LinearLayout.LayoutParams
            layoutParams.weight = progress
            // Assigning the params back to the view makes the weight change take effect in layout.
            holder.binding.itemEpisodeProgress.layoutParams = layoutParams
            val layoutParamsEmpty = holder.binding.itemEpisodeProgressEmpty.layoutParams as LinearLayout.LayoutParams
            layoutParamsEmpty.weight = 1 - progress
            holder.binding.itemEpisodeProgressEmpty.layoutParams = layoutParamsEmpty
        } else {
            holder.binding.itemEpisodeProgressCont.visibility = View.GONE
        }
    }

    /**
     * The holder is an inner class, so its listener can reach the adapter's episodes and fragment.
     */
    inner class EpisodeViewHolder(val binding: ItemEpisodeCompatBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is set once per holder, not on every bind. It looks up
            // bindingAdapterPosition at tap time, so the episode it passes to onEpisodeClick
            // matches the card's current position.
            binding.root.setOnClickListener {
                fragment.onEpisodeClick(episodes[bindingAdapterPosition])
            }
        }
    }
}

/**
 * The generated view binding's constructor is private: bind() reads the same views from the card by
 * id (the views found above only decide which id is reported missing).
 */
@Suppress("UNUSED_PARAMETER")
private fun ItemEpisodeCompatBinding(root: CardView, vararg views: View): ItemEpisodeCompatBinding =
    ItemEpisodeCompatBinding.bind(root)

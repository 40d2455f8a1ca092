/*
 * Shows a list of Media in a RecyclerView using one layout for the whole adapter, chosen by
 * viewType: 0 gives a compact row with image and title, and 1 gives a big card with episode count,
 * progress, score, cover and up to three genres. onCreateViewHolder inflates the layout for the
 * current viewType and looks up each required child, throwing if one is absent. onBindViewHolder
 * reads the same field again, so the holder kind and the field must agree. Both holders route a
 * press to openDetail, which starts DetailActivity with the tapped Media as its "media" extra.
 */
package app.search

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bririlor.animeapp.R
import app.anilist.media.AppLog
import com.bririlor.animeapp.app.anilist.media.ItemLongClickListener
import app.anime.ui.ListLongClickListener
import app.model.Genre
import app.ui.binding.ScrollConstraintBinding
import com.bririlor.animeapp.databinding.SearchBigItemBinding as SearchBarBinding
import com.bririlor.animeapp.media.Media
import settings.UISettings
import com.bririlor.animeapp.ui.activity.DetailActivity
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import java.io.Serializable

class MediaAdapter(
    @JvmField
    var viewType: Int,
    @JvmField
    val items: List<Media>?,
    val host: FragmentActivity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This is constant true, so every CompactHolder is stretched to its parent's width in its
     * init.
     */
    val fullWidth: Boolean = true
    /**
     * Loaded once per adapter and applied on every bind; when nothing is stored under the key, a
     * default UISettings is used.
     */
    val uiSettings = AppLog.load("ui_settings") as UISettings? ?: UISettings()

    /**
     * Holder for viewType 1, wrapping the big card layout.
     */
    inner class BigHolder(val binding: SearchBarBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // bindingAdapterPosition is -1 when the holder is not bound to an item, and openDetail
            // ignores that value.
            AppLog.setPressAnimation(binding.root) { openDetail(bindingAdapterPosition) }
            binding.root.setOnLongClickListener(ListLongClickListener(this@MediaAdapter, this, 1))
        }
    }

    /**
     * Holder for viewType 0, wrapping the compact row.
     */
    inner class CompactHolder(val binding: ScrollConstraintBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            if (fullWidth) {
                // The params object is assigned back so the view picks up the width change.
                binding.root.layoutParams = binding.root.layoutParams.apply { width = ViewGroup.LayoutParams.MATCH_PARENT }
            }
            AppLog.setPressAnimation(binding.root) { openDetail(bindingAdapterPosition) }
            binding.root.setOnLongClickListener(ItemLongClickListener(2, this@MediaAdapter, this))
        }
    }

    /**
     * items must be non-null while the adapter is attached.
     */
    override fun getItemCount(): Int = items!!.size

    /**
     * Every position reports the same type, so only one holder kind is ever created or recycled.
     */
    override fun getItemViewType(position: Int): Int = viewType

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any viewType other than 0 or 1 binds nothing.
        when (viewType) {
            0 -> {
                val binding = (holder as CompactHolder).binding
                val media = binding.root
                AppLog.applyUiSettings(host, media, uiSettings)

                // Nothing is bound when items is null or the position is past the list end.
                val item = items?.getOrNull(position)
                item?.apply {
                    AppLog.loadImage(binding.itemImg, coverImage, 0)
                    binding.titleItem.text = title
                }
            }
            1 -> {
                val binding = (holder as BigHolder).binding
                val root = binding.root
                AppLog.applyUiSettings(host, root, uiSettings)

                // Unlike the compact branch, an index past the list end throws here.
                val item: Media? = items?.get(position)
                if (item != null) {
                    // All card fields, including the title and image, are filled only when
                    // item.info is non-null; totalEpisodes is read from info.
                    item.info?.apply {
                        // An unknown total counts as 0, so only exactly 1 gives the singular: 1
                        // shows " Episode", while 0, null and 12 show " Episodes".
                        binding.itemTotal.text = " " + (if ((totalEpisodes ?: 0) != 1) "Episodes" else "Episode")

                        // With progress 3, this shows "3 / 12", or "3 / ??" if the total is
                        // unknown; without progress it shows just the total or "??".
                        binding.itemCompactTotal.text = if (item.progress != null) {
                            "${item.progress} / ${totalEpisodes ?: "??"}"
                        } else {
                            totalEpisodes?.toString() ?: "??"
                        }

                        binding.title.text = item.title

                        // An averageScore of 0 falls back to meanScore, and to 0 if that is null.
                        val score = if (item.averageScore == 0) item.meanScore ?: 0 else item.averageScore
                        // The score is shown on a 0–10 scale, so 85 becomes "8.5".
                        binding.itemCompactScore.text = ((score).toDouble() / 10).toString()

                        // If coverImage is null, imageFallback is loaded instead.
                        AppLog.loadImage(binding.itemImg, item.coverImage ?: item.imageFallback, 0)

                        // Show at most three genres
                        val genres = ArrayList<Genre>()
                        // The counter stops adding once three genres are in; with five genres, the
                        // last two are iterated but skipped.
                        var i = 0
                        item.genres.forEach { genre ->
                            if (i <= 2) {
                                i++
                                genres.add(Genre(genre))
                            }
                        }

                        // A new GenreAdapter is attached on every bind.
                        binding.genreList.adapter = GenreAdapter(binding.root.context, genres)
                    }
                }
            }
        }

    }

    /**
     * This switches on the adapter's field rather than the parameter, which carries the same value
     * via getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (this.viewType) {
            0 -> {
                // Inflated without attaching, since RecyclerView adds the view itself.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.search_item, parent, false)
                // Bind the views by hand; the first missing one is reported
                val missingId = run {
                    // Each failed lookup ends the run block with that view's id, so missingId
                    // names the first absent view in this order.
                    val cardView2 = ViewBindings.findChildViewById<View>(view, R.id.cardView2) as CardView? ?: return@run R.id.cardView2
                    val itemImg = ViewBindings.findChildViewById<View>(view, R.id.item_img) as ShapeableImageView? ?: return@run R.id.item_img
                    val titleItem = ViewBindings.findChildViewById<View>(view, R.id.title_item) as TextView? ?: return@run R.id.title_item
                    // This return leaves onCreateViewHolder itself, so the throw below is reached
                    // only when a lookup failed.
                    return CompactHolder(
                        ScrollConstraintBinding(view as ConstraintLayout, cardView2, itemImg, titleItem)
                    )
                }
                // getResourceName turns the numeric id into its readable resource name for the
                // message.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            1 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.search_big_item, parent, false)
                // Bind the views by hand; the first missing one is reported
                val missingId = run {
                    val cardView2 = ViewBindings.findChildViewById<View>(view, R.id.cardView2) as CardView? ?: return@run R.id.cardView2
                    val episodeTotal = ViewBindings.findChildViewById<View>(view, R.id.episodeTotal) as LinearLayout? ?: return@run R.id.episodeTotal
                    val genreList = ViewBindings.findChildViewById<View>(view, R.id.genreList) as RecyclerView? ?: return@run R.id.genreList
                    val imageView2 = ViewBindings.findChildViewById<View>(view, R.id.imageView2) as ShapeableImageView? ?: return@run R.id.imageView2
                    val itemCompactScore = ViewBindings.findChildViewById<View>(view, R.id.itemCompactScore) as TextView?
                        ?: return@run R.id.itemCompactScore
                    // The view is not kept, but a missing itemCompactScoreBG still fails creation.
                    ViewBindings.findChildViewById<View>(view, R.id.itemCompactScoreBG) as LinearLayout? ?: return@run R.id.itemCompactScoreBG
                    val itemCompactTotal = ViewBindings.findChildViewById<View>(view, R.id.itemCompactTotal) as TextView?
                        ?: return@run R.id.itemCompactTotal
                    val itemImg = ViewBindings.findChildViewById<View>(view, R.id.item_img) as ShapeableImageView? ?: return@run R.id.item_img
                    val itemTotal = ViewBindings.findChildViewById<View>(view, R.id.itemTotal) as TextView? ?: return@run R.id.itemTotal
                    val playButtonForBanner = ViewBindings.findChildViewById<View>(view, R.id.playButtonForBanner) as MaterialButton?
                        ?: return@run R.id.playButtonForBanner
                    val title = ViewBindings.findChildViewById<View>(view, R.id.title) as TextView? ?: return@run R.id.title
                    // The layout's root is cast to CardView to build the binding.
                    return BigHolder(
                        SearchBarBinding(
                            view as CardView, cardView2, episodeTotal, genreList, imageView2,
                            itemCompactScore, itemCompactTotal, itemImg, itemTotal, playButtonForBanner, title
                        )
                    )
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * The guard rejects -1 and any index at or past the list size; with five items, 4 opens a
     * detail screen and 5 does nothing.
     */
    fun openDetail(i: Int) {
        if ((items?.size ?: 0) > i && i != -1) {
            val media = items?.get(i)
            // The Media is cast to Serializable to fit the extra, and the activity starts with no
            // options bundle.
            ContextCompat.startActivity(host, Intent(host, DetailActivity::class.java).putExtra("media", media as Serializable), null)
        }
    }
}

/** The compact row (search_item) in the merged binding's variant 2: item_img is its footer view, title_item its title. */
private val ScrollConstraintBinding.itemImg: ShapeableImageView
    get() = footerView as ShapeableImageView

private val ScrollConstraintBinding.titleItem: TextView
    get() = titleText

/** The big card (search_big_item) from the views found above: the generated binding finds the same views under the root. */
@Suppress("UNUSED_PARAMETER")
private fun SearchBarBinding(
    root: CardView, cardView2: CardView, episodeTotal: LinearLayout, genreList: RecyclerView, imageView2: ShapeableImageView,
    itemCompactScore: TextView, itemCompactTotal: TextView, itemImg: ShapeableImageView, itemTotal: TextView,
    playButtonForBanner: MaterialButton, title: TextView,
): SearchBarBinding = SearchBarBinding.bind(root)

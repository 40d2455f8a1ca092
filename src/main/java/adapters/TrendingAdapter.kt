/*
 * Shows each Media of a fixed list as a full-size page built in code, an image filling the page
 * under a white title along the bottom. Click, long-click and touch handlers are set once per
 * holder and look up the item by the holder's current position, so a holder rebound to another
 * item reports that item. Whether the image pans is decided from uiSettings when each page is
 * created.
 */
package adapters

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.anilist.media.AppLog
import com.bririlor.animeapp.media.Media
import com.flaviofaria.kenburnsview.KenBurnsView
import settings.UISettings

/**
 * The home page's trending banners, one page each (banner image and title). The banner pans
 * slowly when banner animations are on ([config], else the stored settings).
 */
class TrendingAdapter(
    private val items: List<Media>,
    private val activity: FragmentActivity,
    config: UISettings?
) : RecyclerView.Adapter<TrendingAdapter.BannerHolder>() {
    /**
     * Read once, when the adapter is built: config first, then the stored ui_settings, then
     * defaults, so a later settings change does not reach this adapter.
     */
    private val uiSettings = config ?: AppLog.loadData<UISettings>("ui_settings") ?: UISettings()

    /** A tap on a banner. */
    @JvmField
    var clickListener: ((Media) -> Unit)? = null

    /** A long press on a banner. */
    @JvmField
    var longClickListener: ((Media) -> Unit)? = null

    /** The user touches the banners (holds back the automatic advance). */
    @JvmField
    var scrollListener: (() -> Unit)? = null

    override fun getItemCount(): Int = items.size

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerHolder {
        val page = FrameLayout(activity)
        page.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Chosen per created page; pages already created keep their image type.
        val image = if (uiSettings.bannerAnimations) KenBurnsView(activity) else ImageView(activity)
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        page.addView(image, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val title = TextView(activity)
        val padding = AppLog.toPx(16f)
        title.setPadding(padding, padding, padding, padding)
        title.setTextColor(Color.WHITE)
        title.textSize = 18f
        // A black shadow of radius 4 around the white text keeps the title readable over light
        // parts of a banner.
        title.setShadowLayer(4f, 0f, 0f, Color.BLACK)
        page.addView(title, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        val holder = BannerHolder(page, image, title)
        page.setOnClickListener { media(holder)?.let { clickListener?.invoke(it) } }
        // Returns true only when the position maps to a Media and longClickListener is set,
        // because the let yields null otherwise; a false result leaves the press unconsumed.
        page.setOnLongClickListener { media(holder)?.let { longClickListener?.invoke(it) } != null }
        page.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) scrollListener?.invoke()
            // Returning false leaves the touch unconsumed, so the click and long-click handlers
            // above still fire.
            false
        }
        return holder
    }

    override fun onBindViewHolder(holder: BannerHolder, position: Int) {
        val media = items[position]
        AppLog.loadImage(holder.image, media.banner ?: media.cover, 0)
        holder.title.text = media.title ?: media.name
    }

    /**
     * bindingAdapterPosition is -1 (NO_POSITION) when the holder is not bound, and getOrNull turns
     * that into null, so no listener is called.
     */
    private fun media(holder: BannerHolder): Media? = items.getOrNull(holder.bindingAdapterPosition)

    class BannerHolder(page: FrameLayout, val image: ImageView, val title: TextView) : RecyclerView.ViewHolder(page)
}

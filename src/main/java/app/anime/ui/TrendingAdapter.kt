package app.anime.ui

import androidx.fragment.app.FragmentActivity
import com.bririlor.animeapp.media.Media

/**
 * The home page's media rows (recently updated, "for you"): cards whose long press opens the
 * list editor, and whose tap runs [itemListener] when one is set.
 */
class TrendingAdapter(fragment: FragmentActivity, matchParent: Boolean) : MediaCardAdapter(fragment, matchParent) {
    @JvmField
    var itemListener: ((Media) -> Unit)? = null

    override fun onItemClick(media: Media) {
        itemListener?.let { return it(media) }
        super.onItemClick(media)
    }

    override fun onItemLongClick(holder: ViewHolder): Boolean = ListLongClickListener(this, holder, 0).onLongClick(holder.itemView)
}

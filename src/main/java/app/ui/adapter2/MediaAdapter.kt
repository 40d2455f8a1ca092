/*
 * Binds a nullable list of Media items to image cards in a RecyclerView, showing each item's
 * title, thumbnail and a favourite marker. onCreateViewHolder inflates the card layout and wraps
 * it in a binding. Each MediaViewHolder sets its width, click and long-click handling once, in
 * init. onBindViewHolder fills in content per position and applies the uiSettings read when the
 * adapter was built. items must be non-null whenever getItemCount or onBindViewHolder run, because
 * both use !!.
 */
package app.ui.adapter2

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.anilist.media.AppLog
import app.anilist.media.LongClickHandler
import app.ui.binding.CardImageBinding
import com.bririlor.animeapp.R
import com.bririlor.animeapp.media.Media
import com.bririlor.animeapp.ui.activity.DetailActivity
import settings.UISettings
import java.io.Serializable

class MediaAdapter(val items: List<Media>?, val fragment: FragmentActivity) :
    RecyclerView.Adapter<MediaAdapter.MediaViewHolder>() {
        
    /**
     * Always true, so every holder's card is stretched to the parent's width in init.
     */
    val hasFixedWidth = true
    
    /**
     * Read once at construction and kept, so settings saved later do not reach this adapter;
     * defaults are used when nothing is stored.
     */
    val uiSettings = AppLog.getValue<UISettings>("ui_settings") ?: UISettings()

    override fun onBindViewHolder(holder: MediaViewHolder, position: Int) {
        val model = items!![position]
        // A TextView needs the selected state to run a marquee, if its layout asks for one.
        holder.binding.title.isSelected = true

        // Card settings.
        AppLog.setupCard(fragment, holder.binding.card, uiSettings)

        // Favourite.
        if (model.isFav) AppLog.show(holder.binding.image)
        else holder.binding.image.visibility = View.GONE

        // Load image.
        AppLog.loadImage(holder.binding.thumbnailImage, model.imageUrl, 0)

        // Set title.
        holder.binding.title.text = model.title
    }

    override fun getItemCount(): Int = items!!.size

    inner class MediaViewHolder(val binding: CardImageBinding) : RecyclerView.ViewHolder(binding.card) {
        init {
            // Card settings.
            val itemView = binding.card
            // Runs once per holder rather than per bind, because recycled holders keep their
            // layout params.
            if (hasFixedWidth) {
                // Set layout params to MATCH_PARENT
                val layoutParams = itemView.layoutParams
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                itemView.layoutParams = layoutParams
            }

            // Click listener.
            AppLog.setOnClick(itemView) {
                // The position is read at click time, so it follows moves and removals made after
                // binding.
                val pos = bindingAdapterPosition
                // Rejects NO_POSITION (-1) while the holder is being removed, and stale positions
                // past the end. For example, with 5 items, pos 5 is ignored.
                if ((items?.size ?: 0) > pos && pos != RecyclerView.NO_POSITION) {
                    val i = items?.get(pos)
                    val intent = Intent(fragment, DetailActivity::class.java)
                    // The item is passed whole as a Serializable extra, so DetailActivity receives
                    // a copy, not this list's instance.
                    intent.putExtra("media", i as Serializable)
                    ContextCompat.startActivity(fragment, intent, null)
                }
            }

            // Long click listener.
            itemView.setOnLongClickListener(
                LongClickHandler(
                    1,
                    this@MediaAdapter,
                    this
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaViewHolder {
        val layout = LayoutInflater.from(parent.context).inflate(
            R.layout.anime_hd_item,
            parent,
            false
        )

        // The holder's root view is the binding's card.
        return MediaViewHolder(CardImageBinding.bind(layout))
    }
}

package app.anime.ui

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.anilist.media.AppLog
import com.bririlor.animeapp.databinding.ItemCharacterBinding
import com.bririlor.animeapp.media.Media
import com.bririlor.animeapp.ui.activity.DetailActivity
import settings.UISettings

/**
 * Media cards (cover and title): the home page's rows, the character page's roles and the user's
 * lists. A tap runs [opener], or opens the media's detail screen when none is set. With
 * [matchParent] a card fills its grid cell instead of keeping the card width.
 */
open class MediaCardAdapter(
    @JvmField val fragment: FragmentActivity,
    private val matchParent: Boolean
) : RecyclerView.Adapter<MediaCardAdapter.ViewHolder>() {
    @JvmField
    val items: ArrayList<Media> = ArrayList()

    @JvmField
    var opener: ((Media) -> Unit)? = null

    /** [opener], under the name the list screen sets. */
    var onMediaClick: ((Media) -> Unit)?
        get() = opener
        set(value) {
            opener = value
        }

    private val uiSettings = AppLog.loadData<UISettings>("ui_settings") ?: UISettings()

    fun setItems(list: List<Media>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun submitList(list: List<Media>) = setItems(list)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCharacterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        if (matchParent) binding.root.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val media = items[position]
        val binding = holder.binding
        AppLog.setAnimation(fragment, binding.root, uiSettings)
        AppLog.loadImage(binding.itemCompactImage, media.cover, 0)
        binding.itemCompactTitle.text = media.title ?: media.name
        binding.itemCompactTitle.isSelected = true
        binding.itemCompactRelation.text = media.format ?: ""
    }

    /** What a tap on [media] does. */
    protected open fun onItemClick(media: Media) {
        opener?.let { return it(media) }
        fragment.startActivity(Intent(fragment, DetailActivity::class.java).putExtra("media", media))
    }

    /** A long press on a card; the home page's cards open the list editor. */
    protected open fun onItemLongClick(holder: ViewHolder): Boolean = false

    inner class ViewHolder(val binding: ItemCharacterBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                items.getOrNull(bindingAdapterPosition)?.let { onItemClick(it) }
            }
            binding.root.setOnLongClickListener { onItemLongClick(this) }
        }
    }
}

/*
 * Shows genres as cards in a RecyclerView. onCreateViewHolder inflates genres_item, checks that
 * its two child views exist and wraps them in a binding. onBindViewHolder sets the card height,
 * title and image, and routes clicks to onGenreClick with the genre name. The row count comes from
 * genreImages while titles are looked up by position in genreNames, so genreNames must hold at
 * least as many entries as genreImages.
 */
package app.genre2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import androidx.recyclerview.widget.RecyclerView
import app.anilist.media.AppLog
import com.bririlor.animeapp.databinding.GenresItemBinding as MaterialCardBinding
import com.bririlor.animeapp.R
import com.google.android.material.card.MaterialCardView
import settings.UISettings

public class GenreAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  /**
   * Always true here, so every bound card gets the fixed height.
   */
  private val fixedCardHeight: Boolean = true

  /**
   * Maps a genre name to its image URL; its size is the item count.
   */
  @JvmField
  public var genreImages: MutableMap<String, String> = mutableMapOf()

  @JvmField
  public var genreNames: ArrayList<String> = arrayListOf()

  // Saved UI settings, or the defaults when none are stored
  private val uiSettings: UISettings = AppLog.loadData<UISettings>("ui_settings") ?: UISettings()

  /**
   * Receives the clicked genre's name; when null, clicks do nothing.
   */
  public var onGenreClick: ((String) -> Unit)? = null

  override fun getItemCount(): Int = genreImages.size

  public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
      RecyclerView.ViewHolder {
    val view = LayoutInflater.from(parent.context).inflate(R.layout.genres_item, parent, false)
    val card = view as MaterialCardView
    // Id reported if a required child view is missing
    var missingId = R.id.genreImage
    val genreImage: ImageView? = ViewBindings.findChildViewById(view, R.id.genreImage)
    if (genreImage != null) {
      // Advanced before each lookup so the exception names the first child that was not found.
      missingId = R.id.genreTitle
      val genreTitle: TextView? = ViewBindings.findChildViewById(view, R.id.genreTitle)
      if (genreTitle != null) {
        val binding = MaterialCardBinding(
          root = card,
          genreCard = card,
          genreImage = genreImage,
          genreTitle = genreTitle
        )
        return GenreViewHolder(binding)
      }
    }
    // For example, if genreImage exists but genreTitle does not, missingId is R.id.genreTitle and
    // its resource name goes into the message.
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }

  public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int): Unit {
    val genreHolder = holder as GenreViewHolder
    val binding = genreHolder.binding
    if (this.fixedCardHeight) {
      val layoutParams = binding.genreCard.layoutParams
      // AppLog.toPx converts 72f to pixels before it is set as the height.
      layoutParams.height = AppLog.toPx(72f)
      binding.genreCard.layoutParams = layoutParams
    }
    // A name that is absent from genreImages gives a null URL to loadImage.
    val imageUrl = genreImages[genreNames[genreHolder.adapterPosition]]
    binding.genreTitle.text = genreNames[genreHolder.adapterPosition]
    AppLog.loadImage(binding.genreImage, imageUrl, 0)
    binding.root.setOnClickListener {
      // adapterPosition is read again at click time, so the click reports the row's current
      // position.
      onGenreClick?.invoke(genreNames[genreHolder.adapterPosition])
    }
  }

  /**
   * Holds the binding so that binding reaches the views without new lookups.
   */
  public inner class GenreViewHolder(
    public val binding: MaterialCardBinding,
  ) : RecyclerView.ViewHolder(binding.root) {
  }
}

/** The genre card (genres_item) from the views found above: the generated binding finds the same views under the card. */
@Suppress("UNUSED_PARAMETER")
private fun MaterialCardBinding(root: MaterialCardView, genreCard: MaterialCardView, genreImage: ImageView, genreTitle: TextView): MaterialCardBinding =
  MaterialCardBinding.bind(root)

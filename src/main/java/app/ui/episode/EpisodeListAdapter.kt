/*
 * A RecyclerView adapter over one combined character list. Each bound row loads the character's
 * image, shows its name and role, and gets a click listener. That listener starts CastDetailScreen
 * with the character under the "character" extra, using the fragment's activity as the context.
 */
package app.ui.episode

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.anilist.media.AppLog
import app.data.Character
import app.ui.cast.CastFragment
import com.bririlor.animeapp.databinding.ItemCharacterBinding
import com.bririlor.animeapp.ui.screen.detail.pages.cast.detail.CastDetailScreen

/**
 * The cast tab's characters: the main and other roles first, then the supporting ones. A tap opens
 * the character's page.
 */
class EpisodeListAdapter(
    private val fragment: CastFragment,
    others: List<Character>,
    supporting: List<Character>
) : RecyclerView.Adapter<EpisodeListAdapter.CastHolder>() {
    /**
     * The + builds a new list once, at construction, so positions run through others first. Later
     * changes to the passed lists do not reach the adapter.
     */
    private val characters = others + supporting

    override fun getItemCount(): Int = characters.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CastHolder =
        CastHolder(ItemCharacterBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: CastHolder, position: Int) {
        val character = characters[position]
        AppLog.loadImage(holder.binding.itemCompactImage, character.image, 0)
        holder.binding.itemCompactTitle.text = character.name
        holder.binding.itemCompactRelation.text = character.role
        holder.binding.root.setOnClickListener {
            // The activity is looked up when the tap happens; requireActivity throws if the
            // fragment is no longer attached by then.
            val context = fragment.requireActivity()
            context.startActivity(Intent(context, CastDetailScreen::class.java).putExtra("character", character))
        }
    }

    class CastHolder(val binding: ItemCharacterBinding) : RecyclerView.ViewHolder(binding.root)
}

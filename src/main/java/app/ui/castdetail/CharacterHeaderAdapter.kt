/*
 * Builds the single header row of a character page as one plain TextView. getItemCount fixes the
 * list at one row. onCreateViewHolder makes a full-width, wrap-height TextView padded on all four
 * sides, and onBindViewHolder fills it from the character given to the constructor.
 */
package app.ui.castdetail

import android.text.Html
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.anilist.media.AppLog
import app.data.Character
import com.bririlor.animeapp.ui.screen.detail.pages.cast.detail.CastDetailScreen

/** The first row of a character's page: what AniList says about the character. */
class CharacterHeaderAdapter(private val character: Character, private val screen: CastDetailScreen) :
    RecyclerView.Adapter<CharacterHeaderAdapter.HeaderHolder>() {

    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderHolder {
        val text = TextView(screen)
        val padding = AppLog.toPx(16f)
        text.setPadding(padding, padding, padding, padding)
        text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return HeaderHolder(text)
    }

    override fun onBindViewHolder(holder: HeaderHolder, position: Int) {
        val details = listOfNotNull(
            character.nativeName,
            character.gender?.let { "Gender: $it" },
            character.age?.let { "Age: $it" },
        ).joinToString("\n")
        val description = character.description?.let { Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT).toString() }
        // Missing parts drop out. A character with only age 17 shows "Age: 17". With no name,
        // gender, age or description, details is empty, ifEmpty turns it into null, and the row is
        // blank. When both parts are present, a blank line separates the details from the
        // description.
        holder.text.text = listOfNotNull(details.ifEmpty { null }, description).joinToString("\n\n")
    }

    class HeaderHolder(val text: TextView) : RecyclerView.ViewHolder(text)
}

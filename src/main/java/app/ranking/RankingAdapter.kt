/*
 * Lists a media's rankings as plain TextViews built in code, with no layout file; each bound row
 * joins the rank, the capitalised context and a period into one line.
 */
package app.ranking

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.anilist.media.AppLog
import app.anilist.media.GetFullDataByIdQuery

/** A media's AniList rankings, one line each: "#3 Most popular 2023", "#1 Highest rated all time". */
class RankingAdapter(private val rankings: ArrayList<GetFullDataByIdQuery.Ranking>) :
    RecyclerView.Adapter<RankingAdapter.RankingHolder>() {

    override fun getItemCount(): Int = rankings.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankingHolder {
        val text = TextView(parent.context)
        val padding = AppLog.toPx(8f)
        text.setPadding(padding, padding / 2, padding, padding / 2)
        text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return RankingHolder(text)
    }

    override fun onBindViewHolder(holder: RankingHolder, position: Int) {
        val ranking = rankings[position]
        // Only the first character is raised: "most popular" becomes "Most popular".
        val context = ranking.context.replaceFirstChar { it.uppercase() }
        // Otherwise the season is recased and followed by the year, with nulls dropped: season
        // WINTER with 2023 gives "Winter 2023", and a missing season gives "2023".
        val period = when {
            ranking.allTime == true -> "" // AniList's context of an all-time ranking ends with "all time"
            else -> listOfNotNull(ranking.season?.name?.lowercase()?.replaceFirstChar { it.uppercase() }, ranking.year?.toString()).joinToString(" ")
        }
        // trim drops the trailing space left by an empty period, as in "#1 Highest rated all
        // time".
        holder.text.text = "#${ranking.rank} $context $period".trim()
    }

    class RankingHolder(val text: TextView) : RecyclerView.ViewHolder(text)
}

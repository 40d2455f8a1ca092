/*
 * Shows one review passed in the fragment arguments. onCreateView inflates the binding, and
 * onViewCreated reads the Review from the arguments. It then wires the toolbar back button and two
 * menu items to listeners that receive this fragment, and fills the banner, title, summary, avatar
 * and date. It also renders the body as Markdown, colours the score card by the rounded score, and
 * installs an inset listener on the scrolling content. Menu item references exist only between
 * onViewCreated and onDestroyView.
 */
package com.bririlor.animeapp.ui.screen.anime

import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.bririlor.animeapp.R
import com.bririlor.animeapp.databinding.ReviewScreenBinding
import com.bririlor.animeapp.model.Review
import io.noties.markwon.Markwon
import org.commonmark.node.Node
import app.anime.ui.ReviewCopyListener
import app.anime.ui.ReviewLinkClickListener
import app.anime.ui.ReviewRefreshLambda
import app.anilist.media.AppLog
import app.ui.callbacks.CallbackRouter
import app.ui.common.DispatchClickListener
import app.markdown.MarkdownFactory
import app.markdown.InitialPadding as Padding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ReviewScreen : Fragment() {
    /**
     * Looked up in onViewCreated and set to null in onDestroyView, so any code using them must
     * handle null.
     */
    private var viewOnAniListItem: MenuItem? = null
    private var copyLinkItem: MenuItem? = null

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    private lateinit var binding: ReviewScreenBinding

    /**
     * Public and lateinit; assigned in onViewCreated, so listeners holding this fragment can read
     * it only after that.
     */
    lateinit var reviewData: Review

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ReviewScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val bundle = arguments

        // Precondition: the arguments must hold a Serializable Review under "review"; a missing
        // bundle or entry makes the cast throw.
        reviewData = bundle?.getSerializable("review") as Review

        val readerToolbar: Toolbar = binding.readerToolbar

        readerToolbar.title = ""
        readerToolbar.setNavigationIcon(R.drawable.ic_back)
        readerToolbar.setNavigationOnClickListener(DispatchClickListener(5, ReviewRefreshLambda(this)))

        val menu = readerToolbar.menu
        viewOnAniListItem = menu.findItem(R.id.itemViewOnAniList)
        copyLinkItem = menu.findItem(R.id.itemCopyLink)

        viewOnAniListItem?.setOnMenuItemClickListener(ReviewLinkClickListener(this))
        copyLinkItem?.setOnMenuItemClickListener(ReviewCopyListener(this))

        // An empty banner string falls back to a fixed image URL; any other value is used
        // unchanged.
        val imageUrl = if (reviewData.media.bannerImage != "") {
            reviewData.media.bannerImage
        } else {
            "https://i.pinimg.com/736x/67/50/d8/6750d8a9e653bc738f52c814181938f1.jpg"
        }
        AppLog.loadImage(binding.readerBannerImage, imageUrl, 0)

        binding.readerTitle.text = resources.getString(R.string.review_of_x_by_y, reviewData.media.title.userPreferred, reviewData.user.name)
        binding.readerMediaType.text = "Anime Review"
        binding.readerSummary.text = reviewData.summary

        AppLog.loadImage(binding.readerUserAvatar, reviewData.user.avatar.large, 0)

        // createdAt is treated as epoch seconds; times 1000L gives the milliseconds Date expects,
        // e.g. 1600000000 becomes 1600000000000.
        val createdAtSeconds = reviewData.createdAt
        binding.readerDate.text = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
            .format(Date(createdAtSeconds * 1000L))

        // Markdown Render
        val context = requireContext()
        // Any exception while preprocessing, parsing or rendering replaces the body with a fixed
        // message, so the score and insets below still get set.
        try {
            val mdText = MarkdownFactory.preprocess(reviewData.body)
            val markwon: Markwon = MarkdownFactory.createMarkwon(context)
            val spannedMarkdownNode: Node = markwon.parse(mdText)
            val spannedMarkdown = markwon.render(spannedMarkdownNode)
            markwon.setParsedMarkdown(binding.readerText, spannedMarkdown)
            // LinkMovementMethod makes link spans in the rendered text respond to taps.
            binding.readerText.movementMethod = LinkMovementMethod.getInstance()
        } catch (e: Exception) {
            binding.readerText.text = "Failed to render"
        }

        val score = "${reviewData.score}/100"
        binding.readerScore.text = score
        // Rounds to the nearest ten: 74 gives 7.4, which rounds to 7, so the bucket is 70; 75
        // gives 7.5, which rounds to 8, so the bucket is 80. Scores below 5 round to 0 and reach
        // else.
        val colorHex = when ((Math.round(reviewData.score / 10.0) * 10).toInt()) {
            10  -> "#d2492d"  // deep red
            20  -> "#d2642c"  // red-orange
            30  -> "#d2802e"  // warm orange
            40  -> "#d29d2f"  // golden orange
            50  -> "#d2b72e"  // muted gold
            60  -> "#d3d22e"  // yellow
            70  -> "#b8d22c"  // yellow-green
            80  -> "#9cd42e"  // soft green
            90  -> "#81d12d"  // vibrant lime
            100 -> "#63d42e"  // bright green
            else -> null
        }
        // A null hex resolves the theme's colorAccent attribute, following references, and uses
        // its data as the card colour.
        val color = colorHex?.let { Color.parseColor(it) } ?: run {
            // Fall back to the theme's accent color
            val typedValue = TypedValue()
            requireContext().theme.resolveAttribute(R.attr.colorAccent, typedValue, true)
            typedValue.data
        }
        binding.readerScoreCard.setCardBackgroundColor(color)

        // inset handling
        ViewCompat.setOnApplyWindowInsetsListener(binding.readerCollapsingToolbar, null)
        val content = binding.readerScrollingLayout
        // Captures the content's bottom padding before any insets alter it.
        val padding: Padding = Padding(content.paddingBottom, 7)
        ViewCompat.setOnApplyWindowInsetsListener(
            content,
            CallbackRouter(20, padding)
        )
        // Requests an inset pass so the new listener runs without waiting for the next layout
        // change.
        content.requestApplyInsets()
    }

    /**
     * Drops only the menu item references with the view; binding and reviewData stay assigned.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        copyLinkItem = null
        viewOnAniListItem = null
    }
}

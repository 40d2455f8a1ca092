/*
 * Shows the detail page. onCreateView inflates the detail_page layout, checks that every listed
 * view is present, and wraps a subset of them in a DetailsBinding held in a public field.
 * onViewCreated then passes the detail data from the activity-scoped model to a CallbackRouter
 * built with 16 and this fragment. The router, like other Java code, reaches the fragment through
 * the public viewModel and binding fields. The binding exists only from onCreateView until
 * onDestroyView, and the observer is tied to the same view lifecycle.
 */
package app.ui.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import app.ui.binding.DetailsBinding
import app.ui.callbacks.CallbackRouter
import app.viewmodel.coroutines.MapLoaderViewModel
import com.bririlor.animeapp.FadingEdgeRecyclerView
import com.bririlor.animeapp.R
import com.bririlor.animeapp.viewmodel.imp.DetailsViewModelImpl

class DetailFragment : BaseFragment() {
    companion object{
        const val DEFAULT_STATE = 0
    }
    /**
     * activityViewModels scopes the instance to the host activity, so every fragment of that
     * activity shares it and it outlives this fragment's view.
     */
    private val model by activityViewModels<DetailsViewModelImpl>()
    private val reloader by activityViewModels<MapLoaderViewModel>()
    /** The same shared model, as the Java observers (CallbackRouter 16) read it. */
    @JvmField val viewModel: Lazy<DetailsViewModelImpl> = lazy { model }
    /** A field for the Java description toggle (app.ui.common.ClickHandler 8). */
    @JvmField
    var binding : DetailsBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?){
        // Using viewLifecycleOwner removes the observer when the view is destroyed, so a recreated
        // view does not stack up observers. LiveData delivers values only once the view lifecycle
        // is started, which comes after onCreateView has set binding.
        model.detailData.observe(viewLifecycleOwner, CallbackRouter(16,this@DetailFragment))
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.detail_page, container, false)

        // Every view of the layout must be present; the first missing one is reported by its resource name
        fun <T : View> required(id: Int): T = view.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

        // Views looked up without keeping the result are only checked for presence. Any missing id
        // throws before the binding is built, so binding is never set from an incomplete layout.
        val averageScore = required<TextView>(R.id.averageScore)
        val containers = required<ConstraintLayout>(R.id.detailContainer)
        val detailProgress = required<ProgressBar>(R.id.detailProgress)
        required<View>(R.id.divider)
        required<TableRow>(R.id.endDate)
        val endDateTitle = required<TextView>(R.id.endDateTitle)
        required<TableRow>(R.id.episodeDurationRow)
        required<TextView>(R.id.episodeDurationTitle)
        required<TextView>(R.id.episodeTotal)
        required<TableRow>(R.id.episodesRow)
        val favoriteScoreCount = required<TextView>(R.id.favoritesScore)
        required<TableRow>(R.id.formatRow)
        required<TextView>(R.id.formatTitle)
        required<FadingEdgeRecyclerView>(R.id.genreRv)
        required<LinearLayout>(R.id.linearLayout2)
        val meanScore = required<TextView>(R.id.meanScore)
        val mediaInfoDescription = required<TextView>(R.id.mediaInfoDescription)
        required<TextView>(R.id.mediaInfoTotalTitle)
        required<TableRow>(R.id.mediaTitleContainerEnglish)
        val mediaTitleEnglish = required<TextView>(R.id.mediaTitleEnglish)
        val mediaTitleNative = required<TextView>(R.id.mediaTitleNative)
        val mediaTitleRomanji = required<TextView>(R.id.mediaTitleRomanji)
        val parentView = required<LinearLayoutCompat>(R.id.parentView)
        val popularityScore = required<TextView>(R.id.popularityScore)
        val producerTitle = required<TextView>(R.id.producerTitle)
        required<TableRow>(R.id.producersRow)
        required<TextView>(R.id.sourceTitle)
        required<TableRow>(R.id.sourceTypeRow)
        required<TableRow>(R.id.startDate)
        val startDateTitle = required<TextView>(R.id.startDateTitle)
        required<TableRow>(R.id.statusRow)
        val statusTitle = required<TextView>(R.id.statusTitle)
        required<TableRow>(R.id.studiosRow)
        val studiosTitle = required<TextView>(R.id.studiosTitle)
        val synonymsRow1 = required<TableRow>(R.id.synonymsRow)
        val synonymsTitle1 = required<TextView>(R.id.synonymsTitle1)
        val synonymsTitle2 = required<TextView>(R.id.synonymsTitle2)
        val synonymsTitle3 = required<TextView>(R.id.synonymsTitle3)
        required<TableLayout>(R.id.tableLayout)
        required<TextView>(R.id.textView4)
        required<TextView>(R.id.titleGenre)
        required<View>(R.id.view4)
        required<View>(R.id.view5)

        // The cast requires the root of detail_page to be a NestedScrollView; any other root
        // throws ClassCastException here.
        binding = DetailsBinding(
            view = view as NestedScrollView,
            averageScore = averageScore,
            containers= containers,
            detailProgress= detailProgress,
            endDateTitle= endDateTitle,
            favoriteScoreCount= favoriteScoreCount,
            meanScore= meanScore,
            mediaInfoDescription= mediaInfoDescription,
            mediaTitleEnglish= mediaTitleEnglish,
            mediaTitleNative= mediaTitleNative,
            mediaTitleRomanji= mediaTitleRomanji,
            parentView= parentView,
            popularityScore= popularityScore,
            producerTitle= producerTitle,
            startDateTitle= startDateTitle,
            statusTitle= statusTitle,
            studiosTitle= studiosTitle,
            synonymsRow1= synonymsRow1,
            synonymsTitle1= synonymsTitle1,
            synonymsTitle2= synonymsTitle2,
            synonymsTitle3= synonymsTitle3,
        )
        // The returned view is the same root that binding.view holds, so both refer to one view
        // tree.
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, for example while on the back stack. Clearing the
        // field drops its references to the destroyed views, so Java code reading binding must
        // handle null between onDestroyView and the next onCreateView.
        binding = null
    }
}

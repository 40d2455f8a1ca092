/*
 * Hosts the statistics screen. onCreateView inflates the scroll layout, checks its required
 * children and stores them in a ScrollConstraintBinding. onActivityCreated then attaches a
 * MediaStatsObserver to the view model's fullData so that results fill that binding. binding and
 * statsAdded are public because the observer reads and writes them.
 */
package app.stats

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ScrollConstraintBinding
import com.bririlor.animeapp.R
import com.bririlor.animeapp.viewmodel.imp.DetailsViewModelImpl

// Looks up a child view that the layout must contain, failing like generated view bindings do.
internal fun <T : View> View.findRequiredView(id: Int): T =
    findViewById<T>(id)
        ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(id)))

class StatisticsFragment : BaseDetailFragment() {
    var binding: ScrollConstraintBinding? = null
    var statsAdded: Boolean = false
    // activityViewModels scopes the view model to the host activity, so it outlives this
    // fragment's view.
    private val viewModel : DetailsViewModelImpl by activityViewModels()

    // Does nothing here; all setup happens in onCreateView and onActivityCreated.
    override fun onViewCreated(view: View) = Unit

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val bv = inflater.inflate(R.layout.statistics_screen, container, false)
        val parent = bv.findRequiredView<LinearLayout>(R.id.parentStatistics)
        val rv = bv.findRequiredView<RecyclerView>(R.id.rankingRv)
        val tV = bv.findRequiredView<TextView>(R.id.rankingTxt)
        // The root of statistics_screen must be a NestedScrollView, or this cast throws; the
        // binding is stored before the root is returned, so onActivityCreated can find it.
        return ScrollConstraintBinding(bv as NestedScrollView,parent,rv,tV).also {
            binding = it
        }.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // This runs after onCreateView, so binding is already set when the observer is built. The
        // observer is tied to this fragment's view lifecycle.
        viewModel.fullData.observe(
            viewLifecycleOwner,
            MediaStatsObserver(
                fragment = this,
                binding = binding as ScrollConstraintBinding,
                parent = binding?.footerView as LinearLayout,
                media = media
            )
        )
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}

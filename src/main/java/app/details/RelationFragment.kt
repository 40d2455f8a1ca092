package app.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBindings
import app.ui.binding.PowerMenuMaterialBinding
import app.ui.episode.RelationAdapter
import com.bririlor.animeapp.FadingEdgeRecyclerView
import com.bririlor.animeapp.R
import com.bririlor.animeapp.databinding.RelationScreenBinding
import com.bririlor.animeapp.viewmodel.imp.DetailsViewModelImpl

class RelationFragment : Fragment() {
    // variables
    companion object {
        /**
         * Width used until onViewCreated measures the screen.
         */
        const val DEFAULT_VALUE = 0
    }
    // binding
    private var _binding: PowerMenuMaterialBinding? = null

    // adapters
    val adapter: RelationAdapter by lazy {
        RelationAdapter()
    }

    // total screen width
    var screenWidthDp = DEFAULT_VALUE.toFloat()

    // viewModels, shared with the hosting activity
    val viewModel: DetailsViewModelImpl by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // inflate the template
        val view = inflater.inflate(R.layout.relation_screen, container, false)
        // [declare the binding] || Safe Declaration
        var missingId = R.id.progressBar
        // Required views are checked in order, and missingId always holds the first one not yet
        // found, so the exception names it.
        val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progressBar)
        if (progressBar != null) {
            missingId = R.id.relationRv
            val relationRv = ViewBindings.findChildViewById<FadingEdgeRecyclerView>(view, R.id.relationRv)
            if (relationRv != null) {
                // The cast assumes the inflated root of relation_screen is a FrameLayout; any
                // other root throws ClassCastException.
                _binding = PowerMenuMaterialBinding(view as FrameLayout, progressBar, relationRv, 3)
                binding = RelationScreenBinding.bind(view)
                // return the binding
                return _binding!!.root // we use root
            }
        }
        // Reached only when a required child view is absent.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Width in dp, e.g. 1080 px at density 2.75 gives about 393 dp, which selects 4 columns.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // the current screen width
        screenWidthDp =
            resources.displayMetrics.run { widthPixels / density }
        // relations shown by the adapter
        viewModel.relationsLiveData.observe(viewLifecycleOwner) {
            // A null or empty list leaves the grid as it was.
            it?.let { l ->
                if (l.isNotEmpty()) { // check if the result is not empty

                    // the number of columns we give that depending on the screen with if the screen width is less than
                    // 500 we show 4 items on the other hand we show 8 items on a single row
                    val numberOfColumns = if (screenWidthDp < 500) 4 else 8

                    // grid layout specify span count
                    adapter.apply {
                        mList = l
                        dType = RelationAdapter.BASE_DATA
                        // A tapped relation is loaded and opened in a new detail screen.
                        val loadHandler = DetailsLoadHandler(this@RelationFragment)
                        onItemClick = { loadHandler.invoke(it) }
                    }
                    binding!!.relationRv.apply {
                        adapter = this@RelationFragment.adapter
                        // Every non-empty emission installs a fresh GridLayoutManager, so the
                        // column count follows the width measured in onViewCreated.
                        layoutManager = GridLayoutManager(requireActivity(), numberOfColumns)
                    }

                }
            }
        }
    }

    /**
     * Valid only after onCreateView has set _binding; earlier access throws.
     */
    @JvmField var binding: RelationScreenBinding? = null
}

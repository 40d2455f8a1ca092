/*
 * Builds a grid of the view model's media results with a progress item after them. onCreateView
 * inflates and binds the layout, then onViewCreated passes control to setupViews. On the first
 * visit, setupViews seeds the view model's search state. It then joins a media adapter and a
 * progress adapter in a ConcatAdapter and attaches a scroll listener and a results observer that
 * both receive this fragment. The binding must exist before setupViews runs, since it is
 * dereferenced with !!, and the shared timer is cancelled in onDestroy.
 */
package app.ui.allanime

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import app.playback.events.TimerToggleListener
import app.ui.adapter2.MediaAdapter
import com.bririlor.animeapp.databinding.FragmentAllAnimeBinding as MaterialCardBinding
import app.ui.callbacks.CallbackRouter
import app.ui.extras.ProgressAdapter
import app.viewmodel.coroutines.AllAnimeViewModel
import anilist.response.MediaState
import com.bririlor.animeapp.R
import java.util.Timer
import com.bririlor.animeapp.settings.AccountSettings

class AllAnimeFragment : BaseHiltFragment() {

    val viewModel: AllAnimeViewModel by viewModels()

    fun setupViews(view: View) {

        screenWidthDp = resources.displayMetrics.run { widthPixels / density }



        // Seeding runs once per view model instance, so a recreated view keeps the results already
        // held instead of resetting them.
        if (viewModel.firstPage){
            viewModel.firstPage = false
            viewModel.searchResults = MediaState(false, AccountSettings.sortOptions["Score"], null, null, ArrayList(), true)
        }

        // Accessed only to make sure the results are initialised
        viewModel.searchResults

        val pageIncomplete = viewModel.firstPage
        val hasNextPage = viewModel.hasMore

        progressAdapter = ProgressAdapter(hasNextPage)

        progressAdapter.events.observe(viewLifecycleOwner, TimerToggleListener(this, pageIncomplete))

        val res = viewModel.searchResults
        val ctx = requireActivity()
        // The grid adapter is built on the list object held by the current search state.
        val medias = res.mediaList

        animeAdapter = MediaAdapter(medias, ctx)

        concatAdapter = ConcatAdapter(animeAdapter, progressAdapter)

        binding!!.footerView.adapter = concatAdapter
        // The span count is the screen width in dp divided by 124 and truncated, so a 411 dp wide
        // screen gives 3 columns.
        binding!!.footerView.layoutManager = GridLayoutManager(requireContext(), (screenWidthDp / 124f).toInt())
        binding!!.footerView.addOnScrollListener(PaginationListener(this))

        viewModel.results.observe(viewLifecycleOwner, CallbackRouter(15, this))
    }

    companion object {
        const val INITIAL_POSITION = 0
        const val INIT_FLAG = 0
    }


    //Fields
    private var binding: MaterialCardBinding? = null
    lateinit var progressAdapter: ProgressAdapter
    @JvmField var refreshTimer = Timer()
    private var screenWidthDp: Float = 0f
    @JvmField var pendingLoad = false
    lateinit var animeAdapter: MediaAdapter
    private lateinit var concatAdapter: ConcatAdapter


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_all_anime, container, false)
        binding = MaterialCardBinding.bind(root)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = setupViews(view)

    override fun onStart() {
        super.onStart()

    }

    override fun onDestroy() {
        // Cancelling ends the timer's thread and discards any tasks still scheduled on it.
        refreshTimer.cancel()
        super.onDestroy()
    }

}

/** The grid of fragment_all_anime, which the merged binding called its footer view. */
private val MaterialCardBinding.footerView
    get() = allAnimeRv

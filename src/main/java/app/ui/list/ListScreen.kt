package app.ui.list

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.anilist.media.ListenerRegistry
import app.anilist.media.AppLog.loadData
import app.anime.ui.MediaAdapter
import app.ui.adapter3.DispatchTarget
import com.bririlor.animeapp.databinding.ListBinding as DetailBinding
import app.ui.callbacks.CallbackRouter
import app.viewmodel.coroutines.ListViewModel
import com.bririlor.animeapp.media.Media
import com.bririlor.animeapp.ui.activity.DetailActivity
import settings.UISettings

/**
 * List Screen - Shows the user's media lists
 */
class ListScreen : Fragment() {

    companion object Keys {
        // Read by the list observers (CallbackRouter 18, DispatchTarget 15) only.
        @JvmField
        val Companion = 0

        @JvmField
        val defaultFlags = 0
    }

    /** The list layout (list.xml); the Java observers and menus read it directly. */
    @JvmField
    var binding: DetailBinding? = null
    var screenWidthDp: Float = 0f
    var recyclerState: Parcelable? = null
    @JvmField
    var columnCount: Int = 0

    /** Index of the list shown (by the order of the loaded lists). */
    @JvmField
    var selectedList: Int = 0

    val scope = lifecycleScope

    val viewModel: ListViewModel by viewModels()

    @JvmField val uiSettings = loadData("ui_settings") as UISettings? ?: UISettings()

    override fun onPause() {
        super.onPause()
        // Scroll position is kept here and re-applied in onResume, so returning to the screen
        // keeps the list position.
        recyclerState = binding!!.listViewPager.layoutManager?.onSaveInstanceState()
    }

    override fun onResume() {
        super.onResume()
        binding!!.listViewPager.layoutManager?.onRestoreInstanceState(recyclerState)
    }

    @SuppressLint("ResourceAsColor")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Key 1 is made when absent; the value is set to true before the observer attaches, so
        // the observer starts the first load.
        ListenerRegistry.listeners.getOrPut(1) { MutableLiveData(true) }.value = true
        ListenerRegistry.listeners.getOrPut(1) { MutableLiveData(false) }.observe(viewLifecycleOwner, DispatchTarget(15, this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observing in onCreate with the fragment as owner means one observer per fragment
        // instance.
        viewModel.pages.observe(this, CallbackRouter(18, this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DetailBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * Show a list of media with grid layout
     */
    fun showMedia(mediaItems: ArrayList<Media>) {
        val displayMetrics = resources.displayMetrics
        // Width in dp, so the column count doesn't depend on pixel density.
        screenWidthDp = displayMetrics.widthPixels / displayMetrics.density

        val adapter = MediaAdapter(requireActivity(), true)
        adapter.setItems(mediaItems)

        // Each click opens DetailActivity with the tapped item under the "media" extra.
        adapter.onMediaClick = { media ->
            val intent = Intent(requireActivity(), DetailActivity::class.java)
            intent.putExtra("media", media)
            startActivity(intent)
        }

        binding!!.apply {
            // Each column takes about 124 dp; a 411 dp wide screen gives 3 columns.
            val mediaPerLine = (screenWidthDp / 124f).toInt()
            listViewPager.layoutManager = GridLayoutManager(requireContext(), mediaPerLine)
            listViewPager.adapter = adapter
        }
    }
}

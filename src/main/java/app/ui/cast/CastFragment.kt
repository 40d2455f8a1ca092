/*
 * Shows the cast screen: it inflates the layout binding and loads UI settings from storage,
 * creating and saving defaults when none exist. It also observes cast data from a view model
 * scoped to the hosting activity.
 */
package app.ui.cast

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.anilist.media.AppLog
import com.bririlor.animeapp.databinding.CastScreenBinding
import app.ui.adapter3.DispatchTarget
import settings.UISettings
import com.bririlor.animeapp.viewmodel.imp.DetailsViewModelImpl

class CastFragment : Fragment() {

    lateinit var binding: CastScreenBinding
    private lateinit var uiSettings: UISettings
    /**
     * Shared with the activity, so other fragments of that activity see the same cast data.
     */
    private val viewModel: DetailsViewModelImpl by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        uiSettings = AppLog.loadData("ui_settings") ?: UISettings().also { AppLog.saveData(null, it, "ui_settings") }
        // Uses the fragment itself as lifecycle owner, so the observer lives until the fragment is
        // destroyed rather than its view.
        viewModel.castData.observe(this, DispatchTarget(12, this))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = CastScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {
        const val INITIAL_POSITION = 0
    }
}

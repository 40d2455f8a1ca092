package account

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.anilist.media.AppLog
import app.ui.common.ActionClickListener
import app.ui.common.ClickHandler
import app.ui.common.DispatchClickListener
import app.ui.common.PositionClickListener
import com.bririlor.animeapp.databinding.AccountBinding
import com.bririlor.animeapp.settings.AccountSettings
import com.bririlor.animeapp.ui.screen.main.MainScreen
import com.bririlor.animeapp.viewmodel.imp.MainViewModelImp

/**
 * The account dialog (long press on the profile tab, layout account): AniList accounts 1 to 3.
 * Choosing a signed-in account switches to it; choosing one without a token opens the sign-in.
 */
class SourceScreen : DialogFragment() {

    /**
     * The main screen it was opened from, on whose child fragment manager it is shown, so that a
     * dialog made anew (rotation, restore) finds it too; navigation and its view model go through it.
     */
    lateinit var fragment: MainScreen

    lateinit var parentScreen: MainScreen

    override fun onAttach(context: Context) {
        super.onAttach(context)
        fragment = requireParentFragment() as MainScreen
        parentScreen = fragment
    }

    lateinit var binding: AccountBinding

    /** The main screen's view model, which reloads the viewer of the chosen account. */
    fun getViewModel(): MainViewModelImp = ViewModelProvider(fragment)[MainViewModelImp::class.java]

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        when (AppLog.loadData<Int>("selectedAccount") ?: 1) {
            1 -> binding.selected1.isChecked = true
            2 -> binding.selected2.isChecked = true
            else -> binding.selected3.isChecked = true
        }
        binding.selected1.setOnClickListener(ActionClickListener(3, this))
        binding.selected2.setOnClickListener(
            if (AccountSettings.secondAccountToken != null) ClickHandler(10, this) else PositionClickListener(1, this)
        )
        binding.selected3.setOnClickListener(
            if (AccountSettings.otherAccountToken != null) DispatchClickListener(9, this) else PositionClickListener(2, this)
        )
    }
}

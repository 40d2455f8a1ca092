/*
 * Inflates the sheet's binding in onCreateView, then onViewCreated hands the fragment and binding
 * to AccountSheetCoroutine, launched in the view lifecycle scope so that it is cancelled when the
 * view is destroyed; onDestroyView drops the binding again.
 */
package account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.bririlor.animeapp.databinding.AccountBottomSheetBinding
import com.bririlor.animeapp.viewmodel.imp.MainViewModelImp
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch

/**
 * The account sheet (account_bottom_sheet): the signed-in AniList user's name and avatar.
 */
class AccountBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * activityViewModels returns the view model owned by the host activity, so this sheet shares
     * it with the activity's other fragments.
     */
    val viewModel: MainViewModelImp by activityViewModels()

    private var binding: AccountBottomSheetBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val views = AccountBottomSheetBinding.inflate(inflater, container, false)
        binding = views
        return views.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Not null here, because onCreateView has just set it for this view.
        val views = binding!!
        viewLifecycleOwner.lifecycleScope.launch { AccountSheetCoroutine(this@AccountBottomSheetDialog, views).run() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}

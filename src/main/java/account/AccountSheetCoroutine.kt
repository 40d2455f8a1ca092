/*
 * Fills the account bottom sheet once the dialog's view model finishes fetching: the stored
 * account name and avatar go into the binding, and the toggle is checked.
 */
package account

import app.anilist.media.AppLog
import com.bririlor.animeapp.settings.AccountSettings
import com.bririlor.animeapp.databinding.AccountBottomSheetBinding

class AccountSheetCoroutine(private val dialog: AccountBottomSheetDialog, private val binding: AccountBottomSheetBinding){
    suspend fun run(){
        dialog.viewModel.fetchData {
            binding.devName.text = AccountSettings.name
            AppLog.loadImage(binding.devProfile1, AccountSettings.avatarUrl, 0)
            binding.devToggle.isChecked = true
        }
    }
}

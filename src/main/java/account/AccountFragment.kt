package account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.anilist.media.AppLog
import com.bririlor.animeapp.databinding.AccountBottomSheetBinding
import com.bririlor.animeapp.settings.AccountSettings

/**
 * The account page (account_bottom_sheet): the signed-in AniList user's name and avatar; the
 * switch is on while the selected account has a token.
 */
class AccountFragment : HiltFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val views = AccountBottomSheetBinding.inflate(inflater, container, false)
        views.devName.text = AccountSettings.name
        AppLog.loadImage(views.devProfile1, AccountSettings.avatarUrl, 0)
        views.devToggle.isChecked = AccountSettings.token != null
        views.devToggle.isEnabled = false
        return views.root
    }
}

/*
 * Shows the profile page: onCreateView inflates profile_screen and wraps its views in a
 * DetailBinding, then onViewCreated fills the category list, observes the view model's profile
 * state through DispatchTarget and asks for the stored user. binding exists only between
 * onCreateView and onDestroyView, so the binding!! in onViewCreated depends on onCreateView having
 * run first.
 */
package app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.model.ProfileCategoryModel
import app.ui.adapter.CategoryAdapter
import app.ui.adapter3.DispatchTarget
import app.ui.binding.DetailBinding
import com.bririlor.animeapp.R
import com.bririlor.animeapp.databinding.ProfileScreenBinding
import com.bririlor.animeapp.settings.AccountSettings
import com.bririlor.animeapp.viewmodel.imp.ProfileViewModelImpl

/**
 * The profile page (pager pages 3 and 4, profile_screen): the viewer's banner, avatar and name from
 * AniList, and the settings categories (theme, sources).
 */
class ProfileScreen : HiltFragment() {

    companion object Keys {
        // Read by the profile observer only; the name is the one it reads.
        @JvmField
        val Companion = 0
    }

    /** profile_screen as DetailBinding's profile variant. */
    @JvmField
    var binding: DetailBinding? = null

    private val model: ProfileViewModelImpl by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val views = ProfileScreenBinding.inflate(inflater, container, false)
        // Several views fill more than one slot of DetailBinding (root, profileBg, profileBg2,
        // profileName), so those slots share one view.
        binding = DetailBinding(
            views.root, views.profileBg2, views.cardView4, views.circleImageView, views.profileAppBar,
            views.profileCollapsing, views.profileHeader, views.nestedScrollView, views.profileBg, views.profileBg2,
            views.profileName, views.profileCategoryRv, views.progressBar, views.root, views.profileName, views.profileBg
        )
        return views.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val categories = CategoryAdapter()
        categories.items.add(ProfileCategoryModel(R.drawable.ic_pic, "Theme", "Colours of the app"))
        categories.items.add(ProfileCategoryModel(R.drawable.explore, "Sources", "Where episodes are found"))
        @Suppress("UNCHECKED_CAST")
        categories.items2 = NavigateToTabLambda(this) as (Int) -> Unit
        binding!!.recyclerView.adapter = categories

        // Tied to viewLifecycleOwner, so updates stop with the view's lifecycle.
        model.profileState.observe(viewLifecycleOwner, DispatchTarget(0, this))
        // Without a stored user id nothing is loaded and the page shows only its categories.
        AccountSettings.userId?.let { model.loadUserById(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}

/*
 * Extension that runs its work inside the callback passed to viewModel.fetchData on MainScreen.
 * The callback writes three account keys when the selected account is 1 or unset, then loads the
 * avatar into the fourth bottom-bar item. It then swaps the progress bar for the pager and wires
 * long-click handlers to two bottom-navigation items.
 */
package app.ui.main

import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.TooltipCompat
import androidx.core.view.children
import androidx.viewpager2.widget.ViewPager2
import app.anilist.media.AppLog as PrefManager
import com.bririlor.animeapp.settings.AccountSettings
import app.ui.hooks.LongClickHandler
import com.bririlor.animeapp.ui.screen.main.MainScreen
import com.bumptech.glide.Glide
import com.google.android.material.bottomnavigation.BottomNavigationView

suspend fun MainScreen.mainScreenSetup(
    viewPager: ViewPager2,
    bottomNavigationView: BottomNavigationView
) {

    viewModel.fetchData {


        // No stored account selection counts as account 1
        val selectedAccount = PrefManager.get<Int>("selectedAccount", null)
        // A stored value such as 2 skips these writes, so that account's saved image, id and name
        // stay as they are.
        if((selectedAccount ?: 1) == 1){
            println("Tuushdi")
            PrefManager.put(AccountSettings.userImageKey, "userImage")
            PrefManager.put(AccountSettings.userIdKey, "userId")
            PrefManager.put(AccountSettings.userNameKey, "userName")
        }

        val userMenuItem = PrefManager.bottomBar.menu.getItem(3)
        // Clearing the tint list and using DST mode keeps the bar's tint off, so the icon shows
        // the avatar's own colors.
        userMenuItem.iconTintList = null
        userMenuItem.iconTintMode = PorterDuff.Mode.DST

        Glide.with(this@mainScreenSetup)
            .load(AccountSettings.avatarUrl)
            .circleCrop()
            .into(MenuIconTarget(userMenuItem))

        binding.mainProgressBar.visibility = View.GONE
        PrefManager.setupPager(viewPager)
        // The adapter is set before the pager becomes visible, so it never shows empty.
        viewPager.adapter = ScreenPagerAdapter(this@mainScreenSetup)
        viewPager.visibility = View.VISIBLE
        
        // Apply long-click handlers to the fourth and the first menu items
        if (bottomNavigationView.childCount > 0) {
            // Index 3 here and index 3 in the menu above both refer to the fourth item.
            val newMenuView = bottomNavigationView.getChildAt(0) as ViewGroup
            val lastItem = newMenuView.getChildAt(3)
            lastItem.setOnLongClickListener(LongClickHandler(1, this@mainScreenSetup))
            val firstItem = newMenuView.getChildAt(0)
            firstItem.setOnLongClickListener(app.ui.main.LongClickHandler(0, this@mainScreenSetup))
        }
        // Remove tooltips so they don't show on long click
        bottomNavigationView.children.forEach { child ->
            TooltipCompat.setTooltipText(child, null)
            (child as? ViewGroup)?.children?.forEach { item ->
                TooltipCompat.setTooltipText(item, null)
            }
        }
    }
}

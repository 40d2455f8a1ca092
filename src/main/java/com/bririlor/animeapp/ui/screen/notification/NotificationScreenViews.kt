package com.bririlor.animeapp.ui.screen.notification

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout

/**
 * The views of layout `notification_screen` as NotificationScreen keeps them (the notification
 * variant of the merged CardCoordinatorBinding, with its views typed): firstView is the app bar,
 * secondView the toolbar, thirdView the pager and fourthView the tab strip.
 */
class NotificationScreenViews(
    private val rootView: CoordinatorLayout,
    val firstView: AppBarLayout,
    val secondView: MaterialToolbar,
    val thirdView: ViewPager2,
    val fourthView: TabLayout,
) : ViewBinding {
    override fun getRoot(): CoordinatorLayout = rootView
}

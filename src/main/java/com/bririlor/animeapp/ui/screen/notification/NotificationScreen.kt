/*
 * Builds the notification screen: a toolbar above a tab strip that is linked to a ViewPager2 with
 * one page per category. onCreateView inflates the layout, checks each required child view and
 * stores them in binding, throwing if one is absent. onViewCreated depends on that binding to set
 * the pager adapter, join tabs to pages through TabLayoutMediator and give every tab a custom
 * view. Titles in onViewCreated and entries from createTabItems are matched by position.
 */
package com.bririlor.animeapp.ui.screen.notification

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.bririlor.animeapp.R
import com.bririlor.animeapp.ui.adapter.NotificationPagerAdapter
import com.bririlor.animeapp.ui.screen.notification.NotificationScreenViews as CardCoordinatorBinding
import app.ui.common.ClickHandler
import app.ui.hooks.TabSwitchListener
import notification.NotificationTabListener
import app.anilist.media.AppLog.getThemeColor
import app.anilist.media.AppLog.show
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class NotificationScreen : Fragment() {
/**
 * Set only by onCreateView, once all four child views are found. onViewCreated dereferences it
 * with !!, so it must run after a successful onCreateView.
 */
private var binding: CardCoordinatorBinding? = null


companion object {
    // Read by the tab strategy (TabSwitchListener) only.
    @JvmField
    val DEFAULT_FLAGS = 0

    val defaultTab: Int = 0
    //include "All"

    fun createTabItems(): ArrayList<Pair<Int, Boolean>> =
        arrayListOf<Pair<Int, Boolean>>(
            0 to false,
            R.drawable.ic_airing to true,
            R.drawable.ic_forum to true,
            R.drawable.ic_follow to true,
            R.drawable.ic_pic to true,

            )
}


override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    val categoryTitles = arrayListOf("All", "Airing", "Forum", "Follows", "Media")

    binding!!.thirdView.adapter = NotificationPagerAdapter(categoryTitles, requireActivity())
    // The pager adapter must be set before attach, because the mediator creates one tab per
    // adapter page, and the loop below reads tabCount from those tabs.
    TabLayoutMediator(binding!!.fourthView, binding!!.thirdView, TabSwitchListener(2)).attach()

    binding!!.secondView.setNavigationOnClickListener(ClickHandler(11, this))
    binding!!.fourthView.addOnTabSelectedListener(NotificationTabListener(this))
    // The tab count must not exceed five, which is the length of both categoryTitles and the
    // createTabItems list, or get(i) throws.
    for (i in 0 until binding!!.fourthView.tabCount) {
        val inflater = LayoutInflater.from(requireActivity())
        var tabView = inflater.inflate(R.layout.tab_item, null, false)
        val tab = binding!!.fourthView.getTabAt(i)
        tab?.customView = tabView
        tabView.findViewById<TextView>(R.id.titleCat).text = categoryTitles.get(i)
        val icon = tabView.findViewById<ImageView>(R.id.icTab)

        if (createTabItems().get(i).second) {
            icon.setImageResource(createTabItems().get(i).first)
            icon.show()
        } else {
            icon.visibility = View.GONE
        }


        // This sets only the starting style: the first tab gets the selected background and the
        // colorControlNormal tint, and the others get the unselected background and
        // colorOnSurfaceVariant.
        if (i == 0) {
            icon.setColorFilter(getThemeColor(R.attr.colorControlNormal, this));
            tabView.findViewById<LinearLayout>(R.id.polisContainer)
                ?.setBackgroundResource(R.drawable.tab_selected)
            tabView.findViewById<TextView>(R.id.titleCat)
                ?.setTextColor(getThemeColor(R.attr.colorControlNormal, this))
        } else {
            tabView.findViewById<LinearLayout>(R.id.polisContainer)
                ?.setBackgroundResource(R.drawable.tab_item_unselected)
            tabView.findViewById<TextView>(R.id.titleCat)
                ?.setTextColor(getThemeColor(R.attr.colorOnSurfaceVariant, this))
            icon.setColorFilter(getThemeColor(R.attr.colorOnSurfaceVariant, this));

        }

    }


}

@SuppressLint("InflateParams")
override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
): View {
    val root = inflater.inflate(R.layout.notification_screen, container, false)
    // The first required child view that is missing is reported by its ID.
    var missingId = R.id.appBarLayout
    // Each lookup sets missingId before it runs. For example, if the toolbar is absent, the
    // exception names materialToolbar, not the app bar that was found just before it.
    val appBarLayout = ViewBindings.findChildViewById<View>(root, R.id.appBarLayout) as AppBarLayout?
    if (appBarLayout != null) {
        missingId = R.id.materialToolbar
        val toolbar = ViewBindings.findChildViewById<View>(root, R.id.materialToolbar) as MaterialToolbar?
        if (toolbar != null) {
            missingId = R.id.notificationPager
            val pager = ViewBindings.findChildViewById<View>(root, R.id.notificationPager) as ViewPager2?
            if (pager != null) {
                missingId = R.id.notificationTab
                val tabLayout = ViewBindings.findChildViewById<View>(root, R.id.notificationTab) as TabLayout?
                if (tabLayout != null) {
                    // The inflated root must be a CoordinatorLayout, or this cast throws
                    // ClassCastException.
                    val rootLayout = root as CoordinatorLayout
                    binding = CardCoordinatorBinding(rootLayout, appBarLayout, toolbar, pager, tabLayout)
                    return rootLayout
                }
            }
        }
    }
    throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(missingId)))
}


}

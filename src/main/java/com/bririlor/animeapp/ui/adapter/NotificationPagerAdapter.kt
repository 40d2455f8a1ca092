package com.bririlor.animeapp.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The notification screen's pages, one per title: All, Airing, Forum, Follows, Media. */
class NotificationPagerAdapter(private val titles: List<String>, activity: FragmentActivity) :
    FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = titles.size

    override fun createFragment(position: Int): Fragment = NotificationPageFragment.newInstance(position)
}

/*
 * Every page runs the same notifications query and keeps only the lines of its own category. The
 * query runs on IO, each notification is turned into a line or dropped, and the adapter is set
 * once the result is back.
 */
package com.bririlor.animeapp.ui.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.anilist.media.NotificationsQuery
import app.backup.model.DefaultHeaders
import app.di.SingletonComponentImpl
import com.bririlor.animeapp.app.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One page of the notification screen: the viewer's AniList notifications of one category
 * (0 all, 1 airing episodes, 2 forum mentions and replies, 3 new followers, 4 activity likes,
 * mentions, messages and replies), newest first, one line each.
 */
class NotificationPageFragment : Fragment() {
    /**
     * This is set by newInstance. requireArguments throws if the fragment was created any other
     * way.
     */
    private val category: Int
        get() = requireArguments().getInt(CATEGORY)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(requireContext()).apply { layoutManager = LinearLayoutManager(requireContext()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val list = view as RecyclerView
        // The load runs in the view's lifecycle scope, so it is cancelled with the view, and the
        // adapter is set on the main thread.
        viewLifecycleOwner.lifecycleScope.launch {
            // A null result from tryWithSuspend becomes an empty page.
            val lines = withContext(Dispatchers.IO) {
                DefaultHeaders.tryWithSuspend(true) {
                    val apollo = (App.instance!!.generatedComponent() as SingletonComponentImpl).apolloClientProvider.get()
                    // Missing data, page or notifications give an empty list, and notifications
                    // that line rejects are dropped.
                    apollo.query(NotificationsQuery()).execute().data?.page?.notifications.orEmpty().mapNotNull { line(it) }
                }
            } ?: emptyList()
            list.adapter = LineAdapter(lines)
        }
    }

    /** The text of [notification] when it belongs to this page's category. */
    private fun line(notification: NotificationsQuery.Notification?): String? {
        notification ?: return null
        val airing = notification.onAiringNotification
        val following = notification.onFollowingNotification
        // Each notification fills at most one variant, so firstOrNull picks the name and context
        // of whichever forum type is present.
        val forum = listOfNotNull(
            notification.onThreadCommentMentionNotification?.let { it.user?.name to it.context },
            notification.onThreadCommentReplyNotification?.let { it.user?.name to it.context },
        ).firstOrNull()
        val activity = listOfNotNull(
            notification.onActivityLikeNotification?.let { it.user?.name to it.context },
            notification.onActivityMentionNotification?.let { it.user?.name to it.context },
            notification.onActivityMessageNotification?.let { it.user?.name to it.context },
            notification.onActivityReplyNotification?.let { it.user?.name to it.context },
        ).firstOrNull()
        // The order of these checks decides the kind. Notification types matched by no branch
        // return null and are left off every page, including "all".
        val (kind, text) = when {
            airing != null -> {
                val contexts = airing.contexts.orEmpty()
                val title = airing.media?.homeMedia?.title?.userPreferred ?: ""
                // Missing context parts fall back to the defaults. For example, no contexts with
                // episode 5 and the title "X" gives "Episode 5 of X aired."
                1 to "${contexts.getOrElse(0) { "Episode " }}${airing.episode}${contexts.getOrElse(1) { " of " }}$title${contexts.getOrElse(2) { " aired." }}"
            }
            // Null parts become empty strings, and the rest are joined with no space added.
            following != null -> 3 to "${following.user?.name ?: ""}${following.context ?: ""}"
            forum != null -> 2 to "${forum.first ?: ""}${forum.second ?: ""}"
            activity != null -> 4 to "${activity.first ?: ""}${activity.second ?: ""}"
            else -> return null
        }
        // Category 0 keeps every kind. Category 3, for example, keeps only follower lines.
        return if (category == 0 || category == kind) text else null
    }

    companion object {
        private const val CATEGORY = "category"

        /**
         * The pager passes its position as the category, so the order of the tabs must match the
         * kinds.
         */
        fun newInstance(category: Int) = NotificationPageFragment().apply {
            arguments = Bundle().apply { putInt(CATEGORY, category) }
        }
    }
}

package com.bririlor.animeapp.app

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.anilist.media.NotificationsQuery
import app.holder.ValueHolder
import com.bririlor.animeapp.R
import com.bririlor.animeapp.ui.activity.MainActivity

/**
 * The periodic background update App schedules while signed in (network required), built by
 * WorkerFactoryImpl with the AniList GraphQL client and the app's preferences: it reads the
 * viewer's AniList notifications and, when some are newer than the newest one of the last run,
 * posts one system notification that opens the app. The first run only records the newest one.
 */
class ScheduledUpdater(
    context: Context,
    params: WorkerParameters,
    private val valueHolder: ValueHolder,
    private val preferences: SharedPreferences
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val notifications = try {
            valueHolder.data.query(NotificationsQuery()).execute().data?.page?.notifications.orEmpty().filterNotNull()
        } catch (e: Exception) {
            return Result.retry()
        }
        val ids = notifications.mapNotNull { it.id() }
        val newest = ids.maxOrNull() ?: return Result.success()
        val last = preferences.getInt(LAST_NOTIFICATION, -1)
        preferences.edit().putInt(LAST_NOTIFICATION, maxOf(newest, last)).apply()
        val fresh = if (last < 0) 0 else ids.count { it > last }
        if (fresh > 0) notify(fresh)
        return Result.success()
    }

    private fun notify(count: Int) {
        val manager = NotificationManagerCompat.from(applicationContext)
        if (!manager.areNotificationsEnabled()) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL, "AniList", NotificationManager.IMPORTANCE_DEFAULT))
        }
        val open = PendingIntent.getActivity(
            applicationContext, 0, Intent(applicationContext, MainActivity::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(applicationContext, CHANNEL)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle("AniList")
            .setContentText(if (count == 1) "1 new notification" else "$count new notifications")
            .setContentIntent(open)
            .setAutoCancel(true)
            .build()
        try {
            manager.notify(NOTIFICATION_ID, notification)
        } catch (e: SecurityException) {
            // Notifications not permitted (POST_NOTIFICATIONS refused).
        }
    }

    private fun NotificationsQuery.Notification.id(): Int? =
        onAiringNotification?.id ?: onFollowingNotification?.id ?: onActivityLikeNotification?.id
            ?: onActivityMentionNotification?.id ?: onActivityMessageNotification?.id
            ?: onActivityReplyNotification?.id ?: onThreadCommentMentionNotification?.id
            ?: onThreadCommentReplyNotification?.id

    companion object {
        /** Preference key of the newest AniList notification id seen by a run. */
        const val LAST_NOTIFICATION = "lastNotificationId"
        private const val CHANNEL = "anilist_notifications"
        private const val NOTIFICATION_ID = 1
    }
}

package com.elbetix.service

import android.content.Context
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.elbetix.R

/** Posts notifications made on the device itself (not pushed), on their own channel. */
object LocalNotificationHelper {
    private const val CHANNEL_ID = "local_updates"

    fun sendNotification(context: Context, title: String, message: String) {
        val manager = NotificationManagerCompat.from(context)
        // Creating a channel that exists already changes nothing; below API 26 it is skipped.
        manager.createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_DEFAULT).setName("App updates").build()
        )
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.icon)
            .setContentTitle(title)
            .setContentText(message)
            .setAutoCancel(true)
            .build()
        // Without the POST_NOTIFICATIONS grant (API 33+) the system drops it silently.
        manager.notify(System.currentTimeMillis().toInt(), notification)
    }
}

/*
 * Builds and posts a push notification: a one-shot tap intent to DeepLinkingActivity carrying the
 * link, a channel on Android 8 and up, text with an optional downloaded picture, and a random ID.
 */
package com.dorrelin.android.v2.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.ui.activities.DeepLinkingActivity
import java.net.URL
import java.util.Random

/**
 * Posts a push message whose tap opens [DeepLinkingActivity] with [filePath] as its "data" link.
 */
fun sendNotification(
    notificationManager: NotificationManager,
    title: String,
    message: String,
    filePath: String?,
    context: Context,
    imagePath: String?
) {
    val intent = Intent(context, DeepLinkingActivity::class.java)
    intent.putExtra("data", filePath)
    // The request code is the clock's milliseconds cut to 28 bits, so it is never negative and
    // taps of different notifications usually get their own intents; FLAG_IMMUTABLE is required
    // from Android 12.
    val pendingIntent = PendingIntent.getActivity(
        context, System.currentTimeMillis().toInt() and 0xFFFFFFF, intent,
        PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
    val channelId = context.getString(R.string.notification_channel_id)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        notificationManager.createNotificationChannel(
            NotificationChannel(
                channelId,
                context.getString(R.string.cartlow_notification_channel_name),
                NotificationManager.IMPORTANCE_HIGH
            )
        )
    }
    val builder = NotificationCompat.Builder(context, channelId)
        .setContentTitle(title)
        .setContentText(message)
        .setSmallIcon(R.drawable.notification_small)
        .setContentIntent(pendingIntent)
        .setAutoCancel(true)
        .setStyle(NotificationCompat.BigTextStyle().bigText(message))
    if (!imagePath.isNullOrEmpty()) {
        val bitmap: Bitmap? = try {
            // The picture is fetched on the calling thread; any failure, or data BitmapFactory
            // cannot decode, leaves bitmap null and the notification goes out as text only.
            URL(imagePath).openStream().use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            null
        }
        if (bitmap != null) {
            // A builder keeps one style, so BigPictureStyle replaces the BigTextStyle set above.
            builder.setLargeIcon(bitmap).setStyle(NotificationCompat.BigPictureStyle().bigPicture(bitmap))
        }
    }
    // nextInt(8999) gives 0 to 8998, so the ID lies in 1000..9998; two posts that draw the same ID
    // replace each other.
    notificationManager.notify(Random().nextInt(8999) + 1000, builder.build())
}

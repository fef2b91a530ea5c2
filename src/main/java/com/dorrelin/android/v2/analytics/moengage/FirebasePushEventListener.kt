/*
 * Turns Firebase push callbacks into stored tokens, repository calls and system notifications. A
 * new token is saved in preferences and sent for registration together with the device and user
 * ids. An incoming message is dropped when notifications are switched off. Otherwise it goes to
 * the repository and then down one of two display paths. Messages with a "deeplink" value or an
 * empty data map go to the shared notification helper. Other messages are parsed from their "data"
 * JSON into a map, which chooses the DeepLinkingActivity target and an optional downloaded
 * picture.
 */
package com.dorrelin.android.v2.analytics.moengage

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.network.requests.PushNotificationsRegisterRequest
import com.dorrelin.android.v2.repositories.PushNotificationRegisterRepository
import com.dorrelin.android.v2.ui.activities.DeepLinkingActivity
import com.dorrelin.android.v2.utils.DefensiveClass
import com.dorrelin.android.v2.utils.sendNotification
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.payfort.fortpaymentsdk.FortSdk
import dagger.hilt.android.AndroidEntryPoint

import java.io.InputStream
import java.net.URL
import java.util.Random

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber

/**
 * When the system creates this service through the no-arg constructor, Hilt fills both fields in
 * onCreate.
 */
@Singleton
@AndroidEntryPoint(FirebaseMessagingService::class)
class FirebasePushEventListener() : Hilt_FirebasePushEventListener() {

    /**
     * Nullable so the no-arg system constructor can run before injection. Every use in this class
     * goes through a safe call, so a missing instance skips the reads and writes instead of
     * throwing.
     */
    @Inject @JvmField var appPreferences: AppPreferences? = null
    @Inject @JvmField var pushNotificationRegisterRepository: PushNotificationRegisterRepository? = null

    /**
     * Direct-injection path that sets both fields at construction; the context argument is not
     * stored.
     */
    @Inject
    constructor(
        context: Context,
        appPreferences: AppPreferences,
        pushNotificationRegisterRepository: PushNotificationRegisterRepository
    ) : this() {
        this.appPreferences = appPreferences
        this.pushNotificationRegisterRepository = pushNotificationRegisterRepository
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Timber.v("onTokenAvailable(): Token Callback Received. Token: $token")
        // The stored device id wins, and the payment SDK's device id is only the default passed in
        // when nothing is stored.
        val deviceId =
            appPreferences?.getString(AppPreferences.Key.DEVICE_ID, FortSdk.getDeviceId(this))
        // The token is saved before registration is attempted, so it stays stored even if the
        // repository call does nothing.
        appPreferences?.put(AppPreferences.Key.FIREBASE_TOKEN, token)
        val userId = appPreferences?.getString(AppPreferences.Key.USER_ID)
        // The request carries the device id, the user id as read, the new token and the fixed
        // platform label "Android".
        val pushNotificationsRegister = PushNotificationsRegisterRequest(
            deviceId,
            userId,
            token,
            "Android"
        )
        pushNotificationRegisterRepository?.registerForPushNotification(pushNotificationsRegister)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        try {
            // When the flag is stored as false the message is only logged. A missing key reads as
            // true, and the message is then handled.
            if (appPreferences?.getBoolean(AppPreferences.Key.IS_NOTIFICATION_ENABLED, true) == false) {
                Timber.v("BlockedNotification: true")
            } else {
                // The repository sees every message that passes the flag check, before any local
                // notification is built.
                pushNotificationRegisterRepository?.onMessageReceived(remoteMessage)
                val loggedIn = appPreferences?.getString(AppPreferences.Key.USER_ID, null)
                Timber.d("onNonMoEngageMessageReceived ${remoteMessage.data}")
                // Check if message contains a data payload.
                if (remoteMessage.data.isNotEmpty()) {
                    // Routing example: data {"data": "{...}"} has no deeplink, so it is parsed
                    // below. Data {"deeplink": "x"} goes to fireNotification, and so does an empty
                    // data map, through the else branch.
                    if (remoteMessage.data["deeplink"].isNullOrEmpty()) {
                        try {
                            // The data map becomes a JSON object, so its "data" entry is still a
                            // string that sendPushNotification parses a second time. Failures are
                            // logged and no notification is shown.
                            val json = JSONObject(remoteMessage.data)
                            sendPushNotification(json)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Log.d(
                                "onNonMoEngageMessageReceivedException",
                                e.message ?: "something wrong"
                            )
                        }
                    } else {
                        fireNotification(remoteMessage)
                    }
                }
                else {
                    fireNotification(remoteMessage)
                }
            }
        }catch (e:Exception){
            // Catches anything thrown by the repository or by routing, so the callback itself does
            // not throw.
            Timber.e(e)
        }
    }

    private fun fireNotification(remoteMessage: RemoteMessage) {
        try {
            val notificationTitle = remoteMessage.notification?.title ?: getString(R.string.cartlow)
            val notificationBody = remoteMessage.notification?.body ?: ""
            val notificationImage = remoteMessage.notification?.imageUrl
            // The "deeplink" value is preferred and "data" is the fallback; for an empty data map
            // both are null.
            val notificationFilePath = remoteMessage.data["deeplink"] ?: remoteMessage.data["data"]
            // A missing title falls back to the app name and a missing body to an empty text.
            val systemService = ContextCompat.getSystemService(this, NotificationManager::class.java)!!
            sendNotification(
                systemService,
                title = notificationTitle,
                message = notificationBody,
                filePath = notificationFilePath,
                context = this,
                imagePath = notificationImage?.toString()
            )
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    private fun sendPushNotification(json: JSONObject?) {

        Timber.d("Notification JSON $json")
        try {
            // Needs a "data" key that holds a JSON string. If the key is missing or malformed,
            // getString or the parse throws and the catch ends the call without a notification.
            val data = JSONObject(json!!.getString("data"))
            val notification = parseNotification(data)
            // optString gives an empty string when "message" is absent, so the text is never null.
            val message = data.optString("message")
            // The app-name string is used only when the parsed map has no "title" entry.
            val title = notification["title"] ?: getString(R.string.cartlow)


            showSmallNotification(notification, message, title)
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun showSmallNotification(
        tempMap: HashMap<String, String>,
        message: String,
        title: String
    ) {
        // nextInt(8999) yields 0..8998, so ids fall in 1000..9998 and two messages rarely replace
        // each other.
        val notificationId = Random().nextInt(8999) + 1000
        // The mask keeps the low 28 bits, giving a non-negative request code from 0 to 268435455.
        // Distinct codes keep separate PendingIntents from being merged by FLAG_UPDATE_CURRENT.
        val requestCode = System.currentTimeMillis().toInt() and 0xFFFFFFFL.toInt()
        var notificationTime = System.currentTimeMillis()

        // putExtra returns the same Intent, so the cart and wishlist branches yield their intents
        // with both extras set. Order types link to the order view by order_id, and unknown types
        // use the payload body as the link.
        val intent: Intent = when (tempMap["type"]) {
            "cart" -> {
                val cartIntent = Intent(this, DeepLinkingActivity::class.java)
                cartIntent.putExtra("data", "https://shop.example/cart/show")
                cartIntent.putExtra("raw_data", tempMap["raw_data"])
            }

            "wishlist" -> {
                val wishlistIntent = Intent(this, DeepLinkingActivity::class.java)
                wishlistIntent.putExtra("data", "https://shop.example/wishlist")
                wishlistIntent.putExtra("raw_data", tempMap["raw_data"])
            }

            "orderstatus", "rmastatus", "order_status" -> {
                moveToDeepLinks(
                    null,
                    tempMap,
                    false,
                    "https://shop.example/orders/view?id=" + tempMap["order_id"])
            }

            "pdp" -> moveToDeepLinksWithPDP(null, tempMap, tempMap["raw_data"])
            else -> moveToDeepLinks(null, tempMap, true, "")
        }

        // ONE_SHOT lets the tap fire once. IMMUTABLE stops other apps from filling in the intent
        // and is required for PendingIntents on newer Android versions.
        val pendingIntent: PendingIntent = PendingIntent
            .getActivity(
                this, requestCode, intent,
                PendingIntent.FLAG_ONE_SHOT
                    or PendingIntent.FLAG_UPDATE_CURRENT
                    or PendingIntent.FLAG_IMMUTABLE
            )
        var bitmap: Bitmap? = null
        var imageStream: InputStream? = null
        // A missing "big_image" entry makes the !! throw, and the exception reaches
        // sendPushNotification's catch, which drops the notification.
        val localUrl = tempMap["big_image"]!!
        if (localUrl.length > 0) {
            try {
                val url = URL(tempMap["big_image"])
                // Wait for the image stream before decoding it.
                runBlocking(Dispatchers.IO) {

                    imageStream = withContext(Dispatchers.IO) {
                        withContext(Dispatchers.IO) {
                            url.openConnection()
                        }.getInputStream()
                    }
                }
                // use closes the stream. decodeStream returns null for undecodable data, which
                // leaves the bitmap null instead of using the logo.
                bitmap = imageStream?.use { BitmapFactory.decodeStream(it) }
            } catch (e1: Exception) {
                // Any failure to build the URL or open the connection falls back to the bundled
                // logo.
                bitmap = BitmapFactory.decodeResource(
                    this.resources,
                    R.drawable.ic_bottom_logo
                )
            }
        } else {
            bitmap = BitmapFactory.decodeResource(
                this.resources,
                R.drawable.ic_bottom_logo
            )
        }

        // The same id is used for the builder and for the channel created below, so both refer to
        // one channel.
        val NOTIFICATION_CHANNEL_ID = getString(R.string.notification_channel_id);

        val builder =
            NotificationCompat.Builder(this@FirebasePushEventListener, NOTIFICATION_CHANNEL_ID)

        val notification: Notification
        val notificationManager: NotificationManager?
        notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // Create the notification channel
            val mChannel = NotificationChannel(
                NOTIFICATION_CHANNEL_ID,
                getString(R.string.cartlow_notification_channel_name),
                NotificationManager.IMPORTANCE_HIGH
            )
            // The big-text style set here is replaced by the setStyle call in whichever branch
            // follows.
            builder.setContentIntent(pendingIntent)
                .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            // A non-empty image URL selects the big-picture style, even when the download failed
            // and the logo was used instead.
            if (tempMap["big_image"]!!.length > 0) {
                notification = builder.setStyle(
                    NotificationCompat.BigPictureStyle()
                        .bigPicture(bitmap)
                )
                    .setLargeIcon(bitmap)
                    .setContentTitle(title)
                    .setSmallIcon(R.drawable.notification_small)
                    .setContentText(message).setChannelId(NOTIFICATION_CHANNEL_ID)
                    .build()
            } else {
                notification = builder
                    .setStyle(NotificationCompat.BigTextStyle().bigText(message))
                    .setContentTitle(title)
                    .setSmallIcon(R.drawable.notification_small)
                    .setLargeIcon(bitmap)
                    .setContentText(message)
                    .setChannelId(NOTIFICATION_CHANNEL_ID)
                    .build()
            }

            // The channel is registered before notify below; calling this again for an existing id
            // does not reset the user's channel settings.
            notificationManager?.createNotificationChannel(mChannel)
        } else {
            // Before Android O there are no channels, so only the builder fields are set, plus an
            // explicit timestamp.
            notification = builder.setSmallIcon(R.drawable.notification_small)
                .setWhen(notificationTime)
                .setContentIntent(pendingIntent)
                .setStyle(NotificationCompat.BigTextStyle().bigText(message)).setContentTitle(title)
                .setSmallIcon(R.drawable.notification_small)
                .setLargeIcon(bitmap)
                .setContentText(message).build()
        }

        // Auto-cancel removes the notification once it is tapped; the defaults add system sound
        // and vibration.
        notification.flags = notification.flags or Notification.FLAG_AUTO_CANCEL
        notification.defaults = notification.defaults or Notification.DEFAULT_SOUND
        notification.defaults = notification.defaults or Notification.DEFAULT_VIBRATE
        // The !! throws if the system service lookup returned null, and the exception reaches the
        // caller's catch.
        notificationManager!!.notify(
            notificationId,
            notification
        )
    }


    private fun moveToDeepLinks(
        intent: Intent?,
        tempMap: HashMap<String, String>,
        linkFromBody: Boolean,
        url: String
    ): Intent {
        // Only the "data" extra is set here, so raw_data is not forwarded for order or fallback
        // links.
        val deepLinkIntent = Intent(this, DeepLinkingActivity::class.java)
        // When linkFromBody is true the link comes from the payload "body". Otherwise the caller's url
        // is used.
        if (linkFromBody) {
            // In the fallback case the caller passes an empty url, which is ignored because the
            // link is taken from the body.
            deepLinkIntent.putExtra("data", tempMap["body"])
        } else {
            deepLinkIntent.putExtra("data", url)
        }

        return deepLinkIntent
    }

    private fun moveToDeepLinksWithPDP(
        intent: Intent?,
        tempMap: HashMap<String, String>,
        rawData: String? = null
    ): Intent {
        // The NAVIGATE_TO_PDP flag marks this intent for the product page, with item_id as the
        // data extra instead of a URL.
        val deepLinkIntent = Intent(this, DeepLinkingActivity::class.java)
        Timber.d("NON MOE :  " + tempMap["item_id"])
        deepLinkIntent.putExtra("data", tempMap["item_id"])
        deepLinkIntent.putExtra("raw_data", tempMap["raw_data"])
        deepLinkIntent.putExtra("NAVIGATE_TO_PDP", true)

        return deepLinkIntent
    }

    /**
     * Copies eight keys from the JSON into the map, with big_image copied last. If a read throws
     * partway through, the map that is returned holds only the keys copied before the failure.
     */
    private fun parseNotification(json: JSONObject): HashMap<String, String> {
        var message: String? = null
        var title: String? = null
        var type: String? = null
        var id: String? = null
        var order_id: String? = null
        var bodyText: String? = null
        val hashmap_body = HashMap<String, String>()
        var notificationImage: String? = null

        try {
            type = DefensiveClass.optString(json, "type")
            hashmap_body["type"] = type
            message = DefensiveClass.optString(json, "message")
            bodyText = DefensiveClass.optString(json, "body")
            hashmap_body["message"] = message
            hashmap_body["body"] = bodyText
            title = DefensiveClass.optString(json, "title")
            hashmap_body["title"] = title
            hashmap_body["raw_data"] = DefensiveClass.optString(json, "raw_data")
            order_id = DefensiveClass.optString(json, "order_id")
            hashmap_body["order_id"] = order_id
            id = DefensiveClass.optString(json, "item_id")
            hashmap_body["item_id"] = id
            notificationImage = DefensiveClass.optString(json, "big_image")
            hashmap_body["big_image"] = notificationImage

        } catch (e: Exception) {
            e.printStackTrace()
            Log.d("onNonMoEngageMessageReceivedExceptio", e.message ?: "something wrong")
        }

        return hashmap_body
    }

}

/*
 * Keeps the device's push registration with the backend in step with a device token stored in
 * AppPreferences. The register and unregister methods each enqueue a Retrofit call and return at
 * once. Their callbacks later write or remove DEVICE_TOKEN only when the reply is an HTTP 200, so
 * the stored token follows the last registration change the server confirmed. For incoming
 * Firebase messages, the data payload is logged and then read.
 */
package com.dorrelin.android.v2.repositories

import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.base.BaseRepository
import com.dorrelin.android.v2.network.ApiService
import com.dorrelin.android.v2.network.requests.PushNotificationsRegisterRequest
import com.dorrelin.android.v2.network.requests.PushNotificationsUnRegisterRequest
import com.dorrelin.android.v2.network.responses.StatusMessageResponse
import com.google.firebase.messaging.RemoteMessage
import javax.inject.Inject
import javax.inject.Singleton
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

@Singleton
class PushNotificationRegisterRepository @Inject constructor(
    val apiService: ApiService,
    val appPreferences: AppPreferences
) :
    BaseRepository() {

    private val TAG = "PushNotificationRegiste"

    /**
     * The whole payload map is logged before title and message are looked up, and a missing key
     * yields null rather than an error.
     */
    fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data

        Timber.d("data: %s", data)

        val title = data["title"]
        val message = data["message"]

        val userInfoSaved=appPreferences.getString(AppPreferences.Key.USER_ID,null)
    }

    fun registerForPushNotification(
        pushNotificationsRegisterRequest: PushNotificationsRegisterRequest
    ) {

        val call = apiService
            .registerForPushNotification(pushNotificationsRegisterRequest)

        // enqueue returns immediately, so this method finishes before the server replies; a caller
        // that reads DEVICE_TOKEN right afterwards may still see the old value.
        call.enqueue(object : Callback<StatusMessageResponse> {
            override fun onResponse(
                call: Call<StatusMessageResponse>,
                response: Response<StatusMessageResponse>
            ) {
                val code = response.code()

                // Only an exact 200 stores the token: a 201 or 204 is handled like an error here,
                // and any token stored earlier stays as it is.
                if (code == 200) {
                    Timber.d(response.body()?.message)
                    appPreferences.put(
                        AppPreferences.Key.DEVICE_TOKEN,
                        pushNotificationsRegisterRequest.deviceToken
                    )
                }


            }

            // Transport failures are only logged; nothing is retried and preferences are left
            // unchanged.
            override fun onFailure(call: Call<StatusMessageResponse>, t: Throwable) {
                Timber.e(t)
            }
        })

    }

    fun unregisterForPushNotification(
        pushNotificationsUnRegisterRequest: PushNotificationsUnRegisterRequest
    ) {
        val call = apiService
            .unregisterForPushNotification(pushNotificationsUnRegisterRequest)

        // This follows the same asynchronous pattern as registration, but removes the token
        // instead of writing it.
        call.enqueue(object : Callback<StatusMessageResponse> {
            override fun onResponse(
                call: Call<StatusMessageResponse>,
                response: Response<StatusMessageResponse>
            ) {
                val code = response.code()

                // DEVICE_TOKEN is cleared only on an exact 200, so any other reply keeps it
                // stored.
                if (code == 200) {
                    Timber.d(response.body()?.message)
                    appPreferences.remove(AppPreferences.Key.DEVICE_TOKEN)
                }


            }

            override fun onFailure(call: Call<StatusMessageResponse>, t: Throwable) {
                Timber.e(t)
            }
        })

    }

    private fun sendPushNotification(json: JSONObject?) {
    }


}

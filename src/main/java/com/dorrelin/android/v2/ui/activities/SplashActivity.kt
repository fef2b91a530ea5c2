/*
 * Shows a logo splash for a fixed delay, then sends the user on to MainActivity or to
 * DeepLinkingActivity. Before the delay starts, onCreate picks a default country, currency and
 * locale from the network country on first launch. It also requests cancel reasons and
 * canceled/delivered review lists, whose observers copy the results into static fields on Utils
 * for other screens to read. When the delayed runnable fires, it registers the Firebase push
 * token, clears session state for users without a stored email or id, routes through checkDeepLink
 * or moveToMain, and finishes. splashHandler holds that runnable, so onDestroy can cancel it if
 * the activity dies before the delay ends.
 */
package com.dorrelin.android.v2.ui.activities

import androidx.appcompat.app.AppCompatActivity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.analytics.CartlowEventsLogger
import com.dorrelin.android.v2.analytics.newfirebase.NewFireBaseEventLogger
import com.dorrelin.android.v2.databinding.ActivitySplashBinding
import com.dorrelin.android.v2.models.reviewrating.BAD
import com.dorrelin.android.v2.models.reviewrating.GOOD
import com.dorrelin.android.v2.models.reviewrating.NEUTRAL
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.CancelOrderReasonsRequest
import com.dorrelin.android.v2.network.requests.OrderPlacedRequest
import com.dorrelin.android.v2.network.requests.PushNotificationsRegisterRequest
import com.dorrelin.android.v2.utils.AdmitadUidStorageManager
import com.dorrelin.android.v2.utils.Utils
import com.dorrelin.android.v2.utils.WishListHelper
import com.dorrelin.android.v2.utils.handleApiErrorWithToast
import com.dorrelin.android.v2.utils.loadSplashImage
import com.dorrelin.android.v2.utils.toast
import com.dorrelin.android.v2.viewmodels.SplashViewModel
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessaging
import com.payfort.fortpaymentsdk.FortSdk
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import org.json.JSONObject
import timber.log.Timber

@AndroidEntryPoint(AppCompatActivity::class)
class SplashActivity : Hilt_SplashActivity() {

    /**
     * Assigned in onCreate by DataBindingUtil.setContentView and used only to load the logo into
     * imgSplash.
     */
    private lateinit var binding: ActivitySplashBinding

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var newFirebaseEventLogger: NewFireBaseEventLogger

    @Inject
    lateinit var cartlowEventsLogger: CartlowEventsLogger

    private val viewModel: SplashViewModel by viewModels()

    /**
     * Delay in milliseconds before routing. It is a var because the Arabic locale adds 500 before
     * the runnable is posted, giving 4500 ms.
     */
    private var SPLASH_TIME_OUT: Long = 4000

    /**
     * Bound to the main looper, so the delayed runnable runs on the UI thread. onDestroy uses it
     * to drop the pending runnable.
     */
    private val splashHandler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)

        // Restores the view model's session only when a user id is stored; guests skip this.
        appPreferences.getString(AppPreferences.Key.USER_ID)?.let {
            viewModel.setUserSession(it)
        }

        // Reset the back stack count on launch
        Utils.backStackCount = 0
        // Current country from the mobile network
        val telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Lower-case ISO code of the current mobile network. It can be empty, for example with no
        // SIM, and then it falls to the UAE default below.
        val countryCodeValue = telephonyManager.networkCountryIso

        val appLocale = appPreferences.getString(AppPreferences.Key.LOCALE)
        // Defaults are written only when both LOCALE and COUNTRY are unset, so a user's earlier
        // choice is never overwritten. Both sides are lower-cased, so "SA" and "sa" both match.
        if (appLocale.isNullOrEmpty()) {
            val appCountry = appPreferences.getString(AppPreferences.Key.COUNTRY)
            if (appCountry.isNullOrEmpty()) {
                if (countryCodeValue.lowercase(Locale.ROOT) ==
                    "AE".lowercase(Locale.ROOT)
                ) {
                    setAppSettings(
                        LocaleAwareCompatActivity.COUNTRY_UAE,
                        LocaleAwareCompatActivity.CURRENCY_AED,
                        LocaleAwareCompatActivity.LOCALE_EN
                    )
                } else if (countryCodeValue.lowercase(Locale.ROOT) ==
                    "SA".lowercase(Locale.ROOT)
                ) {
                    // For example, network ISO "sa" stores KSA, SAR and Arabic. The image check
                    // below then sees "ar" and lengthens the splash.
                    setAppSettings(
                        LocaleAwareCompatActivity.COUNTRY_KSA,
                        LocaleAwareCompatActivity.CURRENCY_SAR,
                        LocaleAwareCompatActivity.LOCALE_AR
                    )
                } else if (countryCodeValue.lowercase(Locale.ROOT) ==
                    "KW".lowercase(Locale.ROOT)
                ) {
                    setAppSettings(
                        LocaleAwareCompatActivity.COUNTRY_KWT,
                        LocaleAwareCompatActivity.CURRENCY_KWT,
                        LocaleAwareCompatActivity.LOCALE_EN
                    )
                } else {
                    // Any other or empty country code gets the same settings as the UAE branch.
                    setAppSettings(
                        LocaleAwareCompatActivity.COUNTRY_UAE,
                        LocaleAwareCompatActivity.CURRENCY_AED,
                        LocaleAwareCompatActivity.LOCALE_EN
                    )
                }
            }
        }

        val uidStorageManager = AdmitadUidStorageManager(appPreferences)
        // Debug log only: stored affiliate uids and the stored DATE value; nothing is changed
        // here.
        Timber.d(
            "Admitad_uid from prefs " + uidStorageManager.getAdmitadUid() + " "
                + uidStorageManager.getPublisherUid()
                + " date: " + appPreferences.getString(
                AppPreferences.Key
                    .DATE
            )
        )

        // Registers the cancel-reasons observer and then fires its request, so the result may
        // arrive while the splash is showing.
        getMessageQueries()

        WishListHelper.recentWishListCount = 0
        // LOCALE is read after the defaults above, so a first launch already sees the locale just
        // chosen; a missing value counts as "en".
        if (appPreferences.getString(AppPreferences.Key.LOCALE, "en") == "en") {
            binding.imgSplash.loadSplashImage(R.raw.ic_cartlow_logo_latest)
        } else if (appPreferences.getString(AppPreferences.Key.LOCALE, "en") == "ar") {
            SPLASH_TIME_OUT += 500
            binding.imgSplash.loadSplashImage(R.raw.ic_cartlow_logo_latest_ar)
        } else {
            binding.imgSplash.loadSplashImage(R.raw.ic_cartlow_logo_latest)
        }

        /**
         * Showing splash screen with a timer.
         */
        splashHandler.postDelayed(
            {

                try {
                    // Token retrieval is asynchronous, so the listener may run after finish(); it
                    // only reads preferences and calls the repository.
                    FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                        if (task.isSuccessful && task.result != null &&
                            !TextUtils.isEmpty(task.result)
                        ) {
                            val token = task.result
                            Log.d("device_token", token.toString())
                            // Uses the stored DEVICE_ID, or FortSdk.getDeviceId when none is
                            // stored.
                            val deviceId = appPreferences.getString(
                                AppPreferences.Key.DEVICE_ID,
                                FortSdk.getDeviceId(this)
                            )
                            // The token is saved before registration, so it stays in preferences
                            // even if the request fails.
                            appPreferences.put(AppPreferences.Key.FIREBASE_TOKEN, token)
                            val userId = appPreferences.getString(AppPreferences.Key.USER_ID)
                            // userId may be null for guests; the request is still built with the
                            // literal platform "Android".
                            val request = PushNotificationsRegisterRequest(
                                deviceId, userId, token, "Android"
                            )
                            viewModel.getPNRegisterRepository().registerForPushNotification(request)
                        }
                    }
                } catch (e: Exception) {
                }

                val userEmail = appPreferences.getString(AppPreferences.Key.EMAIL, null)
                val userId = appPreferences.getString(AppPreferences.Key.USER_ID, null)
                // A missing email or missing user id is treated as logged out: Firebase sign-out,
                // cleared preferences, a logout event with empty params and a cleared cached cart.
                // This runs on every launch for guests.
                if (userEmail == null || userId == null) {
                    FirebaseAuth.getInstance().signOut()
                    appPreferences.logoutUser()
                    cartlowEventsLogger.logLogoutEvent(HashMap())
                    viewModel.clearCachedCart()
                }

                // Debug logging of the raw "data" extra and of every key in the launch bundle.
                Timber.d("SPLASH_ACTIVITY :  ${intent.extras?.getString("data")}")
                intent.extras?.let { extras ->
                    for (key in extras.keySet()) {
                        Timber.d("SPLASH_ACTIVITY :   $key is a key in the bundle")
                    }
                }
                try {
                    // Notification payloads arrive as "data" and external links as "deeplink". Any
                    // exception on the way is logged and falls back to MainActivity, so a bad
                    // payload still leaves the user on a screen.
                    if (intent.hasExtra("data") || intent.hasExtra("deeplink")) {
                        try {
                            checkDeepLink()
                        } catch (e: Exception) {
                            Timber.d("SPLASH_ACTIVITY Exception :  ${e.message}")
                            moveToMain()
                        }
                    } else {
                        Timber.d("SPLASH_ACTIVITY :  Move to MainActivity")
                        moveToMain()
                    }
                } catch (e: Exception) {
                    Timber.d("SPLASH_ACTIVITY Exception :  ${e.message}")
                    moveToMain()
                }

                // Logged after routing, with class name "SplashActivity" and screen name "splash".
                newFireBaseScreenEvent("SplashActivity", "splash")

                // Closes the splash on every path, so Back from the next screen does not return
                // here.
                finish()
            },
            SPLASH_TIME_OUT
        )

        // USER_ID is parsed to Int; a guest sends null. Both review requests are issued before
        // their observers are attached below.
        viewModel.getCanceledOrderPlacedReviews(
            OrderPlacedRequest(
                "ORDER_CANCELLED",
                appPreferences.getString(AppPreferences.Key.USER_ID, null)
                    ?.toInt()
            )
        )

        viewModel.getDeliveredOrderPlacedReviews(
            OrderPlacedRequest(
                "ORDER_DELIVERED",
                appPreferences.getString(AppPreferences.Key.USER_ID, null)
                    ?.toInt()
            )
        )

        observeCanceledOrderPlacedReviews()
        observeDeliveredOrderPlacedReviews()
    }

    override fun onDestroy() {
        // A null token removes every pending runnable, so routing never fires after the activity
        // is destroyed.
        splashHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Routes a launch intent by its extras. A "data" JSON payload is checked in priority order:
     * "body", then "type", then "item_id", and MainActivity when none is present. Every path
     * inside the "data" block returns, so the "deeplink" block is reached only when "data" is
     * absent. Any exception, including malformed JSON, starts MainActivity.
     */
    private fun checkDeepLink() {
        /**
         * checking if the notification tapped or not and
         * if tapped then check the extra and goto the screen.
         */
        try {
            intent.extras?.let {
                val data = it.getString("data")
                if (data != null) { // Condition if there is key named "data"
                    Timber.d("SPLASH_ACTIVITY before converting json ")
                    // Throws JSONException on malformed text, which the outer catch turns into
                    // moveToMain.
                    val jsonObject = JSONObject(data)
                    Timber.d("SPLASH_ACTIVITY after converting json $jsonObject")
                    if (jsonObject.has("body")) {
                        // Forwarding to the DeepLinkingActivity
                        // where the deep linking is handled
                        val i =
                            Intent(
                                this@SplashActivity,
                                DeepLinkingActivity::class.java
                            )
                        // The "body" string is forwarded as-is, and any "type" in the same payload
                        // is ignored.
                        i.putExtra("data", jsonObject.getString("body"))
                        startActivity(i)
                        return
                    }
                    if (jsonObject.has("type")) {
                        // The value is compared by equality with string literals, so a non-string
                        // or unknown type lands in the else branch and opens MainActivity.
                        when (jsonObject["type"]) {
                            "pdp" -> {
                                // getString throws if "item_id" is missing, and the outer catch
                                // then routes to MainActivity.
                                val pdpString = jsonObject.getString("item_id")
                                // Forwarding to the DeepLinkingActivity
                                // where the deep linking is handled
                                val i = Intent(
                                    this@SplashActivity,
                                    DeepLinkingActivity::class.java
                                )
                                i.putExtra("data", pdpString)
                                if (jsonObject.has("raw_data")) {
                                    // "raw_data" is forwarded only when the payload has it.
                                    i.putExtra("raw_data", jsonObject.getString("raw_data"))
                                }
                                startActivity(i)
                                return
                            }
                            "cart" -> {
                                // Forwarding to the DeepLinkingActivity
                                // where the deep linking is handled
                                val i = Intent(
                                    this@SplashActivity,
                                    DeepLinkingActivity::class.java
                                )
                                i.putExtra("data", "https://shop.example/cart/show")
                                if (jsonObject.has("raw_data")) {
                                    i.putExtra("raw_data", jsonObject.getString("raw_data"))
                                }
                                startActivity(i)
                                finish()
                                return
                            }
                            "wishlist" -> {
                                // Forwarding to the DeepLinkingActivity
                                // where the deep linking is handled
                                val i = Intent(
                                    this@SplashActivity,
                                    DeepLinkingActivity::class.java
                                )
                                i.putExtra("data", "https://shop.example/wishlist")
                                if (jsonObject.has("raw_data")) {
                                    i.putExtra("raw_data", jsonObject.getString("raw_data"))
                                }
                                startActivity(i)
                                finish()
                                return
                            }
                            "orderstatus", "rmastatus" -> {
                                // Without an order_id this branch routes to MainActivity. The
                                // caller still finishes the splash.
                                if (jsonObject.has("order_id")) {
                                    // Forwarding to the DeepLinkingActivity
                                    // where the deep linking is handled
                                    val i = Intent(
                                        this@SplashActivity,
                                        DeepLinkingActivity::class.java
                                    )
                                    // For example, order_id "42" forwards the order view link
                                    // ending in "?id=42".
                                    i.putExtra(
                                        "data",
                                        "https://shop.example/orders/view?id=" +
                                            jsonObject.getString(
                                                "order_id"
                                            )
                                    )
                                    startActivity(i)
                                    finish()
                                } else {
                                    moveToMain()
                                }
                                return
                            }
                            else -> {
                                val i = Intent(
                                    this@SplashActivity,
                                    MainActivity::class.java
                                )
                                startActivity(i)
                                finish()
                                return
                            }
                        }
                    } else if (jsonObject.has("item_id")) {
                        // Payloads with no "type" but an "item_id" go to DeepLinkingActivity. On
                        // this path the "raw_data" extra is always set, to the JSON value when one
                        // is present.
                        val pdpString = jsonObject.getString("item_id")
                        // Forwarding to the DeepLinkingActivity
                        // where the deep linking is handled
                        val i = Intent(
                            this@SplashActivity,
                            DeepLinkingActivity::class.java
                        )
                        i.putExtra("data", pdpString)
                        if (jsonObject.has("raw_data")) {
                            i.putExtra("raw_data", jsonObject.getString("raw_data"))
                        } else {
                            i.putExtra("raw_data", "raw_data")
                        }
                        startActivity(i)
                        return
                    } else {
                        moveToMain()
                        return
                    }
                }
            }

            /**
             * It's a deep link activated from a link or other outside sources,
             * we can handle those links here
             */
            intent.extras?.let {
                // The deeplink string is forwarded unparsed for DeepLinkingActivity to interpret.
                val deepLinkUrl = it.getString("deeplink")
                if (deepLinkUrl != null) {
                    Log.d("SPLASH_ACTIVITY " + "Deeplinktag", deepLinkUrl.toString())

                    val i = Intent(this@SplashActivity, DeepLinkingActivity::class.java)
                    i.putExtra("data", deepLinkUrl)
                    startActivity(i)
                }
            }
        } catch (e: Exception) {
            moveToMain()
            Timber.d("SPLASH_ACTIVITY Exception :  ${e.message}")
        }
    }

    /**
     * Only starts MainActivity; the caller's finish() closes the splash.
     */
    private fun moveToMain() {
        val i = Intent(this@SplashActivity, MainActivity::class.java)
        startActivity(i)
    }

    /**
     * Persists the three values under COUNTRY, CURRENCY and LOCALE. The first-launch check in
     * onCreate reads COUNTRY and LOCALE.
     */
    private fun setAppSettings(
        country: String,
        currency: String,
        locale: String
    ) {
        appPreferences.put(AppPreferences.Key.COUNTRY, country)
        appPreferences.put(AppPreferences.Key.CURRENCY, currency)
        appPreferences.put(AppPreferences.Key.LOCALE, locale)
    }

    /**
     * Builds the screen-view params: class_name only when non-null, a timestamp taken at call
     * time, and screen_name.
     */
    fun newFireBaseScreenEvent(className: String?, screenView: String) {
        val params = HashMap<String, Any>()
        if (className != null) {
            params["class_name"] = className
        }
        params["timestamp"] = Date()
        params["screen_name"] = screenView
        newFirebaseEventLogger.logScreenViewEvent(params)
    }

    private fun getMessageQueries() {
        // The observer is bound to this activity's lifecycle and attached before the request below
        // is fired.
        viewModel.cancelOrderReasonsResponse.observe(this, {
            when (it) {
                is Resource.Loading -> {
                    // Waiting
                }

                is Resource.Success -> {
                    val messageResponse = it.value
                    // status is a string, and toBoolean() is true only for "true" in any letter
                    // case; any other value shows the server message when one is present.
                    if (messageResponse.status.toBoolean()) {
                        // Stored in a static field so later screens can read the reasons without
                        // another request.
                        Utils.cancelReasons = messageResponse.result as MutableList<String>
                    } else {
                        messageResponse.message?.let { message ->
                            this.toast(message)
                        }
                    }
                }

                is Resource.Failure -> this.handleApiErrorWithToast(it)
            }
        })
        viewModel.getCancelOrderReasons(CancelOrderReasonsRequest(null, null))
    }

    private fun observeCanceledOrderPlacedReviews() {
        viewModel.orderCanceledPlacedReviewsResponse.observe(this, {
            when (it) {
                is Resource.Loading -> {
                    // Waiting
                }

                is Resource.Success -> {
                    // On success the three lists are stored in Utils for other screens; failures
                    // are ignored, so those fields keep their earlier values.
                    val reviewRatingListResponse = it.value
                    if (reviewRatingListResponse.status.toBoolean()) {
                        Utils.orderCanceledBadReviewsList = reviewRatingListResponse.data?.badList as MutableList<BAD>
                        Utils.orderCanceledNeutralReviewsList = reviewRatingListResponse.data?.neutralList as MutableList<NEUTRAL>
                        Utils.orderCanceledGoodReviewsList = reviewRatingListResponse.data?.goodList as MutableList<GOOD>
                    }
                }

                is Resource.Failure -> {
                }
            }
        })
    }

    /**
     * Same handling as the canceled-order observer, writing to the delivered-order fields in Utils
     * instead.
     */
    private fun observeDeliveredOrderPlacedReviews() {
        viewModel.orderDeliveredPlacedReviewsResponse.observe(this, {
            when (it) {
                is Resource.Loading -> {
                    // Waiting
                }

                is Resource.Success -> {
                    val reviewRatingListResponse = it.value
                    if (reviewRatingListResponse.status.toBoolean()) {
                        Utils.orderDeliveredBadReviewsList = reviewRatingListResponse.data?.badList as MutableList<BAD>
                        Utils.orderDeliveredNeutralReviewsList = reviewRatingListResponse.data?.neutralList as MutableList<NEUTRAL>
                        Utils.orderDeliveredGoodReviewsList = reviewRatingListResponse.data?.goodList as MutableList<GOOD>
                    }
                }

                is Resource.Failure -> {
                }
            }
        })
    }
}

/*
 * Keeps process-wide shared state in a singleton and builds the fixed lists and code mappings that
 * screens show. Observable counters for the cart, liked items and notifications live in
 * MutableLiveData fields, and WishListHelper posts the liked count into one of them. The list
 * builders read localized text from the given Context and return a new ArrayList on every call, so
 * callers may change their copy freely. Country and grade helpers map input strings to codes and
 * fall back to a fixed default for anything unmatched, while the remaining vars simply hold values
 * until some caller assigns them.
 */
package com.dorrelin.android.v2.utils

import android.Manifest
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.MutableLiveData
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.models.HomeBottomGradesData
import com.dorrelin.android.v2.models.HomeBottomWarrantyData
import com.dorrelin.android.v2.models.ItemDetailsPaymentPlansModel
import com.dorrelin.android.v2.models.reviewrating.BAD
import com.dorrelin.android.v2.models.reviewrating.GOOD
import com.dorrelin.android.v2.models.reviewrating.NEUTRAL
import com.dorrelin.android.v2.models.reviewrating.ReviewOrderPlacedData
import com.dorrelin.android.v2.network.responses.CartCountResponse
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity
import kotlin.jvm.JvmStatic

object Utils {

    /**
     * These are shared LiveData holders, so an observer registered on any screen gets the latest
     * posted value; for example, WishListHelper.checkWishListCount posts the liked count into
     * likedCountResponse.
     */
    var cartCountResponse: MutableLiveData<CartCountResponse> = MutableLiveData()
    var likedCountResponse: MutableLiveData<Int> = MutableLiveData()
    var notificationCountResponse: MutableLiveData<String> = MutableLiveData()
    /**
     * These texts live only in process memory, so they read as null until assigned and are gone
     * once the process ends.
     */
    var buyBackTerms: String? = null
    var buybackSuccessMessage: String? = null
    var buybackConditionsMessage: String? = null
    var buybackAgreedMessage: String? = null
    var warrantyMsg: String? = null
    var backStackCount = 0

    // Getter renamed on the JVM so it does not clash with getPermissionArray()
    @get:JvmName("getPermissionArrayList")
    var permissionArray: ArrayList<String> = arrayListOf()
    var cancelReasons: List<String>? = null


    @JvmStatic
    fun isInternetAvailable(context: Context): Boolean {
        // The result stays false unless the active network reports Wi-Fi, cellular or Ethernet
        // transport, so a missing ConnectivityManager or any other transport also gives false.
        // Reading activeNetwork needs the ACCESS_NETWORK_STATE permission.
        var result = false
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        connectivityManager?.let {
            // A null capabilities object, as when no network is active, skips the block and leaves
            // result false.
            it.getNetworkCapabilities(connectivityManager.activeNetwork)?.apply {
                result = when {
                    hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                    hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                    hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                    else -> false
                }
            }
        }
        return result
    }

    fun getHomeBottomGrades(context: Context): ArrayList<HomeBottomGradesData> {
        // There are always two entries, pre-loved before never-used, and each holds a drawable ID
        // followed by five strings looked up through the Context.
        val homeBottomList = ArrayList<HomeBottomGradesData>()
        homeBottomList.add(
            HomeBottomGradesData(
                R.drawable.ic_pre_loved,
                context.getString(R.color.colorAccent),
                context.getString(R.string.pre_loved),
                context.getString(R.string.pre_loved_description),
                context.getString(R.string.pre_loved_type_one),
                context.getString(R.string.pre_loved_type_two)
            )
        )
        homeBottomList.add(
            HomeBottomGradesData(
                R.drawable.ic_never_used,
                context.getString(R.color.red),
                context.getString(R.string.never_used),
                context.getString(R.string.never_used_description),
                context.getString(R.string.never_used_type_one),
                context.getString(R.string.never_used_type_two)
            )
        )
        return homeBottomList
    }

    fun getHomeBottomWarranty(
        context: Context,
        isReturnItem: Int?,
        isWarrantyItem: Int?
    ): ArrayList<HomeBottomWarrantyData> {

        // Builds 8 to 10 entries in a fixed order: fast delivery first, then the optional return
        // and warranty entries, then seven fixed ones. For example, isReturnItem = 1 and
        // isWarrantyItem = null give 9 entries, with the return entry second.
        val homeBottomWarrantyList = ArrayList<HomeBottomWarrantyData>()
        homeBottomWarrantyList.add(
            HomeBottomWarrantyData(
                R.drawable.ic_fast_delivery_new,
                context.getString(R.string.fast_del)
            )
        )
        // Only the value 1 adds the entry, and null, 0 or any other number skips it. The return
        // and warranty entries pass extra flag arguments, which the other entries leave at their
        // defaults.
        if (isReturnItem != null) {
            if (isReturnItem == 1) {
                homeBottomWarrantyList.add(
                    HomeBottomWarrantyData(
                        R.drawable.ic_days_return,
                        context.getString(R.string.ten_days_return),
                        false,
                        true
                    )
                )
            }
        }
        if (isWarrantyItem != null) {
            if (isWarrantyItem == 1) {
                homeBottomWarrantyList.add(
                    HomeBottomWarrantyData(
                        R.drawable.ic_month_warranty,
                        context.getString(R.string.twlve_month_wrnty),
                        true
                    )
                )
            }
        }
        homeBottomWarrantyList.add(
            HomeBottomWarrantyData(
                R.drawable.ic_original_prod,
                context.getString(R.string.original_product)
            )
        )
        homeBottomWarrantyList.add(
            HomeBottomWarrantyData(
                R.drawable.ic_eco_friendly,
                context.getString(R.string.eco_friendly)
            )
        )
        homeBottomWarrantyList.add(
            HomeBottomWarrantyData(
                R.drawable.ic_instalment_plan,
                context.getString(R.string.instalment_plans)
            )
        )
        homeBottomWarrantyList.add(
            HomeBottomWarrantyData(
                R.drawable.ic_best_price_grnty,
                context.getString(R.string.best_prices_guranteed)
            )
        )
        homeBottomWarrantyList.add(
            HomeBottomWarrantyData(
                R.drawable.ic_buy_back,
                context.getString(R.string.buy_back)
            )
        )
        homeBottomWarrantyList.add(
            HomeBottomWarrantyData(
                R.drawable.ic_graded_by_cartlow,
                context.getString(R.string.graded_by_cartlow)
            )
        )
        homeBottomWarrantyList.add(
            HomeBottomWarrantyData(
                R.drawable.ic_buy_pay_later,
                context.getString(R.string.buy_now_pay_later)
            )
        )

        return homeBottomWarrantyList
    }

    // Maps an item grade to a Google product condition; unknown grades count as used
    fun getGoogleConditionAgainstItemGrade(grade: String): String {
        // Matching is exact and case-sensitive: "Never Used".lowercase() is "never used", so an
        // input of "Never Used" misses that branch and falls through to "Used".
        return when (grade) {
            "nuln" -> "New"
            "Never Used".lowercase() -> "New"
            "nuan" -> "New"
            "plg" -> "Used"
            "Pre-Loved".lowercase(), "plt" -> "Used"
            else -> "Used"
        }
    }

    fun getInternationalCountryCodeThroughApiCountry(countryName: String?): String {
        // The three known country values map to ISO 3166 alpha-2 codes, and null or any other
        // value yields "AE".
        return when (countryName) {
            LocaleAwareCompatActivity.COUNTRY_UAE -> "AE"
            LocaleAwareCompatActivity.COUNTRY_KSA -> "SA"
            LocaleAwareCompatActivity.COUNTRY_KWT -> "KW"
            else -> "AE"
        }
    }

    fun getInternationalCountryCodeThroughPrefs(appPreferences: AppPreferences): String {
        // This applies the same mapping as the API variant, but to the stored COUNTRY preference
        // read with a null default, so a null result also yields "AE".
        return when (appPreferences.getString(AppPreferences.Key.COUNTRY, null)) {
            LocaleAwareCompatActivity.COUNTRY_UAE -> "AE"
            LocaleAwareCompatActivity.COUNTRY_KSA -> "SA"
            LocaleAwareCompatActivity.COUNTRY_KWT -> "KW"
            else -> "AE"
        }
    }



    fun getPaymentDetailsPlan(
        context: Context,
        installmentEnabled: Boolean,
        tabbyEnabled: Boolean
    ): ArrayList<ItemDetailsPaymentPlansModel> {
        // Returns zero, one or two plans, with the installment plan always before the second. Only
        // the second constructor argument is localized, and the next two are fixed English text.
        val paymentPlanList = ArrayList<ItemDetailsPaymentPlansModel>()
        paymentPlanList.clear()
        if (installmentEnabled) {
            paymentPlanList.add(
                ItemDetailsPaymentPlansModel(
                    R.drawable.ic_calender_new,
                    context.getString(R.string.monthly_payment_plans_from_aed_1000_view_more_details),
                    "Pay by installments via Payfort",
                    "from AED 1000",
                    "DETAILS_PLAN_INSTALLMENTS"

                )
            )
        }
        if (tabbyEnabled) {
            paymentPlanList.add(
                ItemDetailsPaymentPlansModel(
                    0,
                    context.getString(R.string.tabby_payment_plans),
                    "Shop now, pay later with Tabby",
                    "Split your purchases",
                    "TABBY_PLAN_INSTALLMENTS"
                )
            )
        }
        return paymentPlanList
    }

    /**
     * Every call adds CAMERA to the shared permissionArray unless it is already there, then copies
     * the whole list, including earlier entries, into a new array of the same size.
     */
    fun getPermissionArray(): Array<String?> {
        if (!permissionArray.contains(Manifest.permission.CAMERA)) {
            permissionArray.add(Manifest.permission.CAMERA)
        }
        // The array is sized to the list, so the loop fills every slot; for example, a list
        // holding only CAMERA yields a one-element array.
        val array = arrayOfNulls<String>(permissionArray.size)
        var count = 0
        for (permissionString in permissionArray) {
            array[count++] = permissionString
        }
        return array
    }

    /**
     * Review data is held per order state (placed, delivered, canceled), and after delivery or
     * cancellation it is split into the GOOD, NEUTRAL and BAD types; each stays null until
     * assigned.
     */
    var reviewText: String? = null
    var orderPlacedReviewsList: List<ReviewOrderPlacedData>? = null
    var orderDeliveredGoodReviewsList: List<GOOD>? = null
    var orderDeliveredNeutralReviewsList: List<NEUTRAL>? = null
    var orderDeliveredBadReviewsList: List<BAD>? = null
    var orderCanceledGoodReviewsList: List<GOOD>? = null
    var orderCanceledNeutralReviewsList: List<NEUTRAL>? = null
    var orderCanceledBadReviewsList: List<BAD>? = null

}

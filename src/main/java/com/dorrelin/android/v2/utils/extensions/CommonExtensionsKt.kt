/*
 * Shared helpers for screens: values that depend on the stored country (dialing code, picker
 * region, currency, flag, email hint, OTP visibility), phone and number checks, login redirection,
 * HTML wrapping by language, MoreActionModel lists for action menus, fragment navigation through
 * host fragments or MainActivity, and view styling for order status and cart shipping. Most
 * country helpers read Key.COUNTRY from AppPreferences on every call and compare it with the
 * LocaleAwareCompatActivity constants, falling back to the UAE value when nothing matches;
 * getCountryImage compares with literal strings instead. validatePhoneNumber and setEmailHint
 * build on getCountryCode, and applyCartFreeShippingView builds on getCurrency, so changing one of
 * those mappings changes its callers too. No state is kept between calls.
 */
package com.dorrelin.android.v2.utils.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.AppPreferences.Key
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.ActivityOrderDetailsBinding
import com.dorrelin.android.v2.databinding.FragmentItemDetailsViewBinding
import com.dorrelin.android.v2.databinding.FragmentMyCartBinding
import com.dorrelin.android.v2.models.HomeBottomWarrantyData
import com.dorrelin.android.v2.models.MoreActionModel
import com.dorrelin.android.v2.models.cartresponsenew.CartWithStoresResponse
import com.dorrelin.android.v2.models.itemdetailsmodel.Result
import com.dorrelin.android.v2.models.orderstatusmodel.OrderStatusModel
import com.dorrelin.android.v2.ui.activities.LoginActivity
import com.dorrelin.android.v2.ui.activities.MainActivity
import com.dorrelin.android.v2.ui.fragments.ProfileHostFragment
import com.dorrelin.android.v2.ui.hosts.HomeHostFragment
import com.dorrelin.android.v2.utils.Utils
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.show
import com.dorrelin.android.v2.utils.toast
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity.Companion.COUNTRY_KSA
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity.Companion.COUNTRY_KWT
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity.Companion.COUNTRY_UAE
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity.Companion.LANGUAGE_ARABIC
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Locale

/**
 * Serializes with a fresh Gson each call; declaring the type as Any makes Gson pick the adapter
 * from the object's runtime class, and a null argument yields the text "null".
 */
fun convertObjToString(clsObj: Any?): String {
    return Gson().toJson(clsObj, object : TypeToken<Any>() {}.type)
}

/**
 * Shows the login prompt toast and then launches LoginActivity tagged with the "from" extra.
 * finish() only schedules this activity to close, so the launch that follows still runs.
 */
fun Activity.moveToLogin(finish: Boolean) {
    val intent = Intent(this, LoginActivity::class.java)
    intent.putExtra("from", "SETTINGS_ACTIVITY")
    val message = getString(R.string.please_login_first)
    toast(message)
    if (finish) {
        finish()
    }
    // A negative request code means no result is delivered back, so this behaves as a plain
    // launch.
    startActivityForResult(intent, -1, null)
}

/**
 * Fragment counterpart of the Activity version; when finish is true it closes the host activity,
 * not just this fragment.
 */
fun Fragment.moveToLogin(finish: Boolean) {
    val intent = Intent(requireActivity(), LoginActivity::class.java)
    intent.putExtra("from", "SETTINGS_ACTIVITY")
    val message = getString(R.string.please_login_first)
    toast(message)
    if (finish) {
        requireActivity().finish()
    }
    startActivityForResult(intent, -1, null)
}

/**
 * Wraps an HTML fragment in html and body tags whose direction and lang follow the stored
 * language. Only an exact LANGUAGE_ARABIC match gives rtl; any other value, including a missing
 * one, gives ltr and "en". The content is inserted as is, so it must already be markup.
 */
fun loadWebViewContent(content: String, appPreferences: AppPreferences): String {
    return if (appPreferences.getString(Key.LANGUAGE) == LANGUAGE_ARABIC) {

        "<html dir=\"rtl\" lang=\"ar\">" + "<body>" +  // opening html and body tags

                content +

                "</body>" +  //  closing body  and html tag
                "</html>"
    } else {
        "<html dir=\"ltr\" lang=\"en\">" + "<body>" +  // opening html and body tags

                content + "</body>" +  //  closing body  and html tag
                "</html>"
    }
}

/**
 * Maps the stored country to a dialing-code string. Any other value, including none, returns
 * "971", the same as COUNTRY_UAE.
 */
fun getCountryCode(appPreferences: AppPreferences): String {
    val country = appPreferences.getString(Key.COUNTRY)
    return if (country == COUNTRY_KSA) {
        "966"
    } else if (country == COUNTRY_UAE) {
        "971"
    } else if (country == COUNTRY_KWT) {
        "965"
    } else {
        "971"
    }
}

/**
 * Same lookup as getCountryCode, but returns a two-letter region code; the fallback is "AE".
 */
fun getCustomMasterCountriesForPicker(appPreferences: AppPreferences): String {
    val country = appPreferences.getString(Key.COUNTRY)
    return if (country == COUNTRY_KSA) {
        "SA"
    } else if (country == COUNTRY_UAE) {
        "AE"
    } else if (country == COUNTRY_KWT) {
        "KW"
    } else {
        "AE"
    }
}

/**
 * Reverse of getCountryCode for a given code, without reading preferences. Any input other than
 * "966" or "971", including "965", an empty string or a code with a leading plus, returns "KW", so
 * the fallback here differs from the other helpers.
 */
fun getCountryShortCode(countryCode: String): String {
    return if (countryCode == "966") {
        "SA"
    } else if (countryCode == "971") {
        "AE"
    } else {
        "KW"
    }
}

/**
 * Fills the hint template with a sample number that starts with the code from getCountryCode.
 */
fun Activity.setEmailHint(etEmail: EditText, appPreferences: AppPreferences) {
    val countryCode = getCountryCode(appPreferences)
    when (countryCode) {
        "971" -> {
            // Locale.ENGLISH keeps the formatting from following the device locale; the third
            // argument fills the resource's placeholder.
            etEmail.hint = String.format(
                Locale.ENGLISH, getString(R.string.email_or_mobile_number_971xxxxxxxxx),
                "(+971xxxxxxx)"
            )
        }
        "966" -> {
            etEmail.hint = String.format(
                Locale.ENGLISH, getString(R.string.email_or_mobile_number_971xxxxxxxxx),
                "(+966xxxxxxx)"
            )
        }
        "965" -> {
            etEmail.hint = String.format(
                Locale.ENGLISH, getString(R.string.email_or_mobile_number_971xxxxxxxxx),
                "(+965xxxxxxx)"
            )
        }
        else -> {
            etEmail.hint = String.format(
                Locale.ENGLISH, getString(R.string.email_or_mobile_number_971xxxxxxxxx),
                "(+971xxxxxxx)"
            )
        }
    }
}

/**
 * Picks the flag drawable by comparing the stored country with the literal strings "UAE", "KSA"
 * and "KWT", reading the preference again for each comparison. No match returns ic_uae.
 */
fun getCountryImage(appPreferences: AppPreferences): Int {
    return if (appPreferences.getString(Key.COUNTRY).equals("UAE")) {
        R.drawable.ic_uae
    } else if (appPreferences.getString(Key.COUNTRY).equals("KSA")) {
        R.drawable.ic_saudi_arabia
    } else if (appPreferences.getString(Key.COUNTRY).equals(
            "KWT"
        )
    ) {
        R.drawable.ic_kuwait
    } else {
        R.drawable.ic_uae
    }
}

/**
 * Normalizes user input to a number with a country prefix and no plus sign, or returns null when
 * the length check fails. Digits are not checked here. Examples: "+971501234567" drops the plus
 * and its 12 characters pass; "0501234567" drops the zero, leaving 9 digits, which are prefixed
 * with getCountryCode, e.g. "971501234567".
 */
fun validatePhoneNumber(etPhoneNumber: String, appPreferences: AppPreferences): String? {
    var phoneNumber: String? = null
    if (etPhoneNumber.startsWith("971") || etPhoneNumber
            .startsWith("966") || etPhoneNumber.startsWith("965")
    ) {
        // With the prefix present, the full string must be 11 or 12 characters; "9715012345" (10)
        // returns null.
        if (etPhoneNumber.length in 11..12) {
            phoneNumber = etPhoneNumber
        }
    } else if (etPhoneNumber.startsWith("+971") || etPhoneNumber
            .startsWith("+966") || etPhoneNumber.startsWith("+965")
    ) {

        // The plus sign is removed before the length check, so the result has the same form as the
        // branch above.
        val numberWithoutPlus = etPhoneNumber.substring(1)
        if (numberWithoutPlus.length in 11..12) {
            phoneNumber = numberWithoutPlus
        }
    } else {
        // local number: optional leading zero, then prefixed with the country code
        if (etPhoneNumber.startsWith("0")) {
            val numberWithoutZero = etPhoneNumber.substring(1)
            // Only local numbers reach here, so appPreferences is read only on this path; 8 or 9
            // digits must remain after the zero is dropped.
            if (numberWithoutZero.length in 8..9) {
                phoneNumber = getCountryCode(appPreferences) + numberWithoutZero
            }
        } else {
            if (etPhoneNumber.length in 8..9) {
                phoneNumber = getCountryCode(appPreferences) + etPhoneNumber
            }
        }
    }
    return phoneNumber
}

/**
 * Removes at most one leading "-" and then one "+", so "-+5" passes but "+-5" does not. Only ASCII
 * digits count, so "1.5" fails. There is no length limit: "99999999999" passes here but fails
 * isInteger.
 */
fun isNumeric(str: String) = str.removePrefix("-").removePrefix("+").all { it in '0'..'9' }

/**
 * Accepts an optional sign and digits that fit in Int; null, blank text, decimals and out-of-range
 * values return false.
 */
fun isInteger(str: String?): Boolean {
    if (str == null) {
        return false
    }
    return str.toIntOrNull() != null
}
/**
 * INVISIBLE keeps the view's layout space, so neighbouring status views do not shift.
 */
fun orderStatusImageInVisible(orderStatusNormalImg: ImageView) {
    orderStatusNormalImg.visibility = View.INVISIBLE

}

fun orderStatusImageVisible(orderStatusNormalImg: ImageView) {
    orderStatusNormalImg.visibility = View.VISIBLE
}

fun orderStatusSetBackgroundAccentColor(context: Context, orderStatusNormalView: View) {
    orderStatusNormalView.setBackgroundColor(ContextCompat.getColor(context, R.color.new_colorAccent))
}

fun orderStatusSetBackgroundBorderColor(context: Context, orderStatusNormalView: View) {
    orderStatusNormalView.setBackgroundColor(ContextCompat.getColor(context, R.color.border_color))
}

/**
 * Applies the colour and font used to mark an order-status label.
 */
fun setOrderStatusTextStyle(context: Context, tv: TextView) {
    tv.setTextColor(ContextCompat.getColor(context, R.color.new_primaryColor))
    tv.typeface = ResourcesCompat.getFont(context, R.font.cartlow_en_medium)
}
/**
 * Returns a fixed three-slot list for the order-details menu. Disabled actions stay as null slots
 * instead of being removed, so positions never shift and consumers must skip nulls; download
 * invoice is always present. Ids: 3 returns, 2 cancel, 4 invoice.
 */
fun Activity.orderDetailsActionsList(
    isDisputeEnabled: Boolean,
    isCancelEnabled: Boolean
): List<MoreActionModel?> {
    return listOf(
        if (isDisputeEnabled) MoreActionModel(
            3,
            getString(R.string.returns)
        ) else null,
        if (isCancelEnabled) MoreActionModel(
            2,
            getString(R.string.cancel_order)
        ) else null,
        MoreActionModel(
            4,
            getString(R.string.download_invoice)
        )
    )
}

/**
 * Address menu with ids 1, 2 and 3 in display order; none are conditional, so the list never holds
 * nulls.
 */
fun Context.addAddressesActionsList(): List<MoreActionModel> {
    return listOf(
        MoreActionModel(
            1,
            getString(R.string.make_default)
        ),
        MoreActionModel(
            2,
            getString(R.string.edit)
        ),
        MoreActionModel(
            3,
            getString(R.string.remove)
        )
    )
}

/**
 * Per-item menu with two nullable slots; both can be null, giving a list of two nulls rather than
 * an empty list. Ids are local to this list, so 2 means claim warranty here but cancel in the
 * order-level lists.
 */
fun Context.orderDetailsItemsActionsList(
    isReturnEnabled: Boolean,
    isClaimWarrantyEnabled: Boolean
): List<MoreActionModel?> {
    return listOf(
        if (isReturnEnabled) MoreActionModel(
            1,
            "Return"
        ) else null,
        if (isClaimWarrantyEnabled) MoreActionModel(
            2,
            getString(R.string.claim_warranty)
        ) else null
    )
}

/**
 * Mutable so callers can change it. The move-to-cart slot is null when the item is out of stock;
 * delete (id 2) is always last.
 */
fun Context.wishlistItemsActionsList(
    isItemInStock: Boolean
): MutableList<MoreActionModel?> {
    return mutableListOf(
        if (isItemInStock) MoreActionModel(
            1,
            getString(R.string.move_to_cart)
        ) else null,
        MoreActionModel(
            2,
            getString(R.string.delete)
        )
    )
}

fun Context.wishlistRemoveAllItemsActionsList(): MutableList<MoreActionModel> {
    return mutableListOf(
        MoreActionModel(
            1,
            getString(R.string.remove_all)
        )
    )
}

/**
 * Menu for the cart address row: id 1 edit, id 2 change or add.
 */
fun Context.cartAddressItemsActionsList(): MutableList<MoreActionModel> {
    return mutableListOf(
        MoreActionModel(
            1,
            getString(R.string.edit)
        ),
        MoreActionModel(
            2,
            getString(R.string.change_or_add)
        )
    )
}

/**
 * Fragment variant of the order menu with four slots. Nullable flags count as enabled only when
 * exactly true, so null hides the action. It keeps the Activity version's ids and adds id 5 for
 * warranty claims.
 */
fun Fragment.orderDetailsActionsList(
    isReturnEnabled: Boolean?,
    isWarrantyClaimEnabled: Boolean?,
    isCancelEnabled: Boolean
): List<MoreActionModel?> {
    return listOf(
        if (isReturnEnabled == true) MoreActionModel(
            3,
            getString(R.string.returns)
        ) else null,
        if (isWarrantyClaimEnabled == true) MoreActionModel(
            5,
            getString(R.string.claim_warranty)
        ) else null,
        if (isCancelEnabled) MoreActionModel(
            2,
            getString(R.string.cancel_order)
        ) else null,

        MoreActionModel(
            4,
            getString(R.string.download_invoice)
        )
    )
}

/**
 * The caller's newWarrantyList is cleared and never refilled; the result is a new list copied from
 * Utils.getHomeBottomWarranty, so callers must use the return value.
 */
fun Fragment.handleReturnAndWarranty(itemDetailsResult: Result, newWarrantyList: ArrayList<HomeBottomWarrantyData?>, binding: FragmentItemDetailsViewBinding): ArrayList<HomeBottomWarrantyData?> {
    newWarrantyList.clear()
    val list = Utils.getHomeBottomWarranty(
        requireContext(),
        itemDetailsResult.hasReturn,
        itemDetailsResult.hasWarranty
    )
    // Only a hasReturn of exactly 1 shows the return section; null, 0 or any other value hides it.
    if (itemDetailsResult.hasReturn != null && itemDetailsResult.hasReturn == 1) {
        binding.itemReturnLayout.show()
    } else {
        binding.itemReturnLayout.hide()
    }
    return ArrayList(list)
}

/**
 * Routes to the host fragment whose tag matches the parent's tag. The cast relies on the tag
 * matching the host's type; with no matching parent, the fragment must be attached to a
 * MainActivity, or the cast fails.
 */
fun Fragment.fragmentNavigation(fragment: Fragment, tag: String) {
    when(this.parentFragment?.tag) {
        "HomeHostFragment" -> (this.parentFragment as HomeHostFragment).addFragment(
            fragment,
            tag,
            true
        )

        "ProfileHostFragment" -> (this.parentFragment as ProfileHostFragment).addFragment(
            fragment,
            tag,
            true
        )
        else -> (activity as MainActivity).addFragment(
            fragment,
            tag,
            true
        )
    }
}

/**
 * The receiver must be a MainActivity; the fragment is always added through the home host.
 */
fun Activity.fragmentNavigation(fragment: Fragment, tag: String) {
    (this as MainActivity).addFragmentInHomeHost(
        fragment,
        tag,
        true
    )
}

/**
 * Styles the shipping row of the cart summary. Zero or missing shipping, including a null result,
 * shows the free label in the accent colour and hides the price. Otherwise the price is shown with
 * two decimals, e.g. 15.5 becomes "15.50".
 */
fun Context.applyCartFreeShippingView(
    binding: FragmentMyCartBinding,
    response: CartWithStoresResponse,
    appPreferences: AppPreferences
) {
    if (response.result?.shippingPrice == 0.0 || response.result?.shippingPrice == null) {
        binding.orderSummaryLay.shippingView.itemCurrency.text =
            getString(R.string.free)
        binding.orderSummaryLay.shippingView.itemCurrency.setTextAppearance(R.style.textBaseMediumStyle)
        binding.orderSummaryLay.shippingView.itemCurrency.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.colorAccent
            )
        )
        binding.orderSummaryLay.shippingView.itemPrice.hide()
    } else {
        binding.orderSummaryLay.shippingView.itemCurrency.setTextAppearance(R.style.textBaseRegularStyle)
        binding.orderSummaryLay.shippingView.itemCurrency.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.new_primaryColor
            )
        )
        // The response's currency is only checked for null; the label shown comes from the stored
        // country through getCurrency. In the null case only the price text is set, and the
        // currency view keeps its previous text.
        if (response.result?.currency == null) {
            binding.orderSummaryLay.shippingView.itemPrice.text = java.lang.String.format(
                Locale.US,
                "%.2f",
                response.result?.shippingPrice
            )
            binding.orderSummaryLay.shippingView.itemPrice.show()
        } else {
            binding.orderSummaryLay.shippingView.setCurrency(getCurrency(appPreferences, this))
            binding.orderSummaryLay.shippingView.setPrice(
                java.lang.String.format(
                    Locale.US,
                    "%.2f",
                    response.result?.shippingPrice
                )
            )
            binding.orderSummaryLay.shippingView.itemPrice.show()

        }
    }
}

/**
 * Passes null as the default, so a missing country, like any unknown value, falls back to the AED
 * string.
 */
fun getCurrency(appPreferences: AppPreferences, context: Context): String {
    val currency =
        when (appPreferences.getString(Key.COUNTRY, null)) {
            COUNTRY_UAE -> context.getString(R.string.aed)
            COUNTRY_KSA -> context.getString(R.string.sar)
            COUNTRY_KWT -> context.getString(R.string.kwt)
            else -> context.getString(R.string.aed)
        }
    return currency
}

fun shouldOpenHomeScreen(url: String) =
     url.lowercase() in listOf(
         "www.storefront.example",
         "storefront.example",
         "storefront",
         "www.storefront.example/",
         "https://www.storefront.example/",
         "https://storefront.example/",
         "www.storefront.example/saudi/en",
         "www.storefront.example/saudi/ar",
         "www.storefront.example/kwt/en",
         "www.storefront.example/kwt/ar",
         "www.storefront.example/ksa/en",
         "www.storefront.example/ksa/ar",
         "www.storefront.example/uae/en",
         "www.storefront.example/uae/ar",
         "https://storefront.example/ksa/en",
         "https://storefront.example/ksa/ar",
         "https://storefront.example/kwt/en",
         "https://storefront.example/kwt/ar",
         "https://storefront.example/uae/en",
         "https://storefront.example/uae/ar",
         "https://www.storefront.example/saudi/en",
         "https://www.storefront.example/saudi/ar",
         "https://www.storefront.example/uae/en",
         "https://www.storefront.example/uae/ar",
         "https://www.storefront.example/kwt/en",
         "https://www.storefront.example/kwt/ar",
         "https://www.storefront.example/ksa/en",
         "https://www.storefront.example/ksa/ar",
         "https://storefront.example/saudi/ar",
         "https://storefront.example/saudi/en")

/**
 * Shows the OTP login layout when the flag for the stored country is exactly "1" and hides it for
 * any other value. An unrecognized or missing country skips the flags and always shows it.
 */
fun shouldShowLoginWithOtp(shouldLoginWithOtpUAE: String,
                           shouldLoginWithOtpKSA: String,
                           shouldLoginWithOtpKWT: String,
                           continueWithOTPLayout: ConstraintLayout,
                           appPreferences: AppPreferences
) {
    when {
        appPreferences.getString(
            Key.COUNTRY
        ) == COUNTRY_UAE -> {
            if (shouldLoginWithOtpUAE == "1") {
                continueWithOTPLayout.show()
            } else {
                continueWithOTPLayout.hide()
            }
        }
        appPreferences.getString(
            Key.COUNTRY
        ) == COUNTRY_KSA -> {
            if (shouldLoginWithOtpKSA == "1") {
                continueWithOTPLayout.show()
            } else {
                continueWithOTPLayout.hide()
            }
        }
        appPreferences.getString(
            Key.COUNTRY
        ) == COUNTRY_KWT -> {
            if (shouldLoginWithOtpKWT == "1") {
                continueWithOTPLayout.show()
            } else {
                continueWithOTPLayout.hide()
            }
        }
        else -> continueWithOTPLayout.show()
    }
}

/**
 * Maps true to the express text and false to the standard text; both are fixed English strings,
 * not resources.
 */
fun Boolean.getDeliveryTimeMessage() = if (this) {
    "Express Delivery in, 48 Hours"
} else "Delivery in,  3-5 business days"


fun setupOrderStatusesTabLayout(
    statusList: List<OrderStatusModel.OrderStatusModelData>,
    binding: ActivityOrderDetailsBinding,
    context: Context,
    orderStatus: String?,
    isDispute: Boolean
) {


}

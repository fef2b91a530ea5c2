/*
 * Builds the request objects for a Tabby checkout from stored preferences and cart data, and
 * adjusts the payment screen and its error dialogs. Buyer details come from saved email and name,
 * the order from the cart list, and the request wrapper picks its locale and a country-specific
 * string from preferences. The helpers do not call each other and share no state. The caller
 * assembles the pieces, such as a Payment, passed whole into getTabbyPaymentRequest. Shipping data
 * is merged from either a delivery address or a pickup address.
 */
package com.dorrelin.android.v2.utils.extensions

import android.app.Activity
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.ActivityPaymentBinding
import com.dorrelin.android.v2.listeners.OkayClickListener
import com.dorrelin.android.v2.models.cartresponsenew.Item
import com.dorrelin.android.v2.models.cartresponsenew.Shipping
import com.dorrelin.android.v2.models.pickupaddress.PickUpAddressesResult
import com.dorrelin.android.v2.network.requests.Payment
import com.dorrelin.android.v2.network.requests.TabbyBuyer
import com.dorrelin.android.v2.network.requests.TabbyItem
import com.dorrelin.android.v2.network.requests.TabbyOrder
import com.dorrelin.android.v2.network.requests.TabbyRequest
import com.dorrelin.android.v2.network.responses.TabbyCheckoutSession
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.show
import com.dorrelin.android.v2.utils.showAlertDialog
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity

/**
 * Email and full name are read from preferences on each call, and the phone number is passed
 * through unchanged, null included.
 */
fun getTabbyBuyer(appPreferences: AppPreferences, phoneNum: String?): TabbyBuyer {
    return TabbyBuyer(
        appPreferences.getString(AppPreferences.Key.EMAIL),
        appPreferences.getString(AppPreferences.Key.FULL_NAME),
        phoneNum
    )
}

/**
 * Each cart item maps to one TabbyItem in the same order. A null item id or price becomes "n/a",
 * and a null VAT does the same. The shipping price and reference id pass through as given.
 */
fun getTabbyOrder(cartItems: List<Item>, shippingPrice: String?, vatAmount: Double?, referenceID: String?): TabbyOrder {
    return TabbyOrder(
        cartItems.map {
            TabbyItem(
                it.description, it.priceLabel, it.quantity, it.itemId?.toString() ?: "n/a", it.itemName,
                it.price?.toString() ?: "n/a"
            )
        },
        referenceID, shippingPrice, vatAmount?.toString() ?: "n/a"
    )
}

fun getTabbyPaymentRequest(
    appPreferences: AppPreferences,
    payment: Payment
): TabbyRequest {
    // Only an exact match on the Arabic locale selects it, and any other stored value, or none,
    // falls back to English.
    val locale = if (appPreferences.getString(AppPreferences.Key.LOCALE) == LocaleAwareCompatActivity.LOCALE_AR) {
        LocaleAwareCompatActivity.LOCALE_AR
    } else {
        LocaleAwareCompatActivity.LOCALE_EN
    }
    // Preferences are read again for each branch, comparing the stored country to the UAE, KSA and
    // KWT constants. A null or unknown country gets the same UAE string as the UAE branch.
    return if (appPreferences.getString(AppPreferences.Key.COUNTRY, null) == LocaleAwareCompatActivity.COUNTRY_UAE) {
        TabbyRequest(
            locale,
            "cartlowuae", payment
        )
    } else if (appPreferences.getString(AppPreferences.Key.COUNTRY, null) == LocaleAwareCompatActivity.COUNTRY_KSA) {
        TabbyRequest(
            locale,
            "cartlowksa", payment
        )
    } else if (appPreferences.getString(AppPreferences.Key.COUNTRY, null) == LocaleAwareCompatActivity.COUNTRY_KWT) {
        TabbyRequest(
            locale,
            "cartlowkwt", payment
        )
    } else {
        TabbyRequest(
            locale,
            "cartlowuae", payment
        )
    }
}

/**
 * Shows one alert with an OK button that does nothing on click. A missing or empty rejection
 * reason gets the stock amount-too-high message. A given reason has underscores turned into
 * spaces, so "not_available" becomes "not available. Please try another payment method". Any
 * exception thrown while reading the response or showing the first dialog falls back to a generic
 * retry message.
 */
fun Activity.showTabbyRejectionError(response: TabbyCheckoutSession) {
    try {
        var errorReason: String? = response.configuration.products?.installments?.rejectionReason
        if (errorReason.isNullOrEmpty()) {
            this.showAlertDialog(
                this.getString(R.string.tabby_payment),
                this.getString(R.string.order_amount_too_high_tabyy_msg),
                object : OkayClickListener {
                    override fun onOkayClicked() {

                    }
                })
        } else {
            // This re-reads the same field checked above, so here the value is known to be
            // non-empty.
            errorReason = response.configuration.products?.installments?.rejectionReason
            if (errorReason?.contains("_") == true) {
                errorReason = errorReason.replace("_", " ")
            }
            this.showAlertDialog(
                this.getString(R.string.tabby_payment),
                errorReason + ". Please try another payment method",
                object : OkayClickListener {
                    override fun onOkayClicked() {

                    }
                })
        }

    } catch (e: Exception) {
        this.showAlertDialog(
            this.getString(R.string.tabby_payment),
            this.getString(R.string.someting_went_wrong) + ". " + this.getString(R.string.please_try_again_later),
            object : OkayClickListener {
                override fun onOkayClicked() {

                }
            })
    }
}

/**
 * Only Kuwait hides the VAT-inclusive label. KSA, UAE, and a null or unknown country all show it.
 */
fun showBanksLayAndVat(appPreferences: AppPreferences, binding: ActivityPaymentBinding) {
    if (appPreferences.getString(AppPreferences.Key.COUNTRY, null) == LocaleAwareCompatActivity.COUNTRY_KWT) {
        binding.tvInclusiveVat.hide()
    } else if (appPreferences.getString(AppPreferences.Key.COUNTRY, null) == LocaleAwareCompatActivity.COUNTRY_KSA) {
        binding.tvInclusiveVat.show()
    } else {
        binding.tvInclusiveVat.show()
    }
}

/**
 * The delivery address wins when present, and the pickup address is used only when it is null.
 * Either way, a new Shipping is built from the address lines, city, country, full name, phone and
 * state. Both inputs null gives null.
 */
fun getOrderShippingData(shippingData: Shipping?, pickupAddressData: PickUpAddressesResult?): Shipping? {
    return if (shippingData != null) {
        Shipping(
            shippingData.address1,
            shippingData.address2,
            shippingData.city,
            shippingData.country,
            fullName = shippingData.fullName,
            phone = shippingData.phone,
            state = shippingData.state
        )
    } else {
        if (pickupAddressData != null) {
            Shipping(
                pickupAddressData.address1,
                pickupAddressData.address2,
                pickupAddressData.city,
                pickupAddressData.country,
                fullName = pickupAddressData.fullName,
                phone = pickupAddressData.phone,
                state = pickupAddressData.state
            )
        } else {
            null
        }
    }
}

/*
 * Formats the payment screen's summary amounts and switches its coupon, bank and credit controls
 * between active, locked and remove states, all through one ActivityPaymentBinding. The price
 * helpers read the stored country from AppPreferences to pick a currency label: UAE gives aed, KSA
 * gives sar and anything else gives kwt. They then print each amount with two decimals and pass
 * the label and text to that row's setCurrency and setPrice. The control helpers set enabled
 * flags, colours, backgrounds and message texts. Nothing is kept here and all state lives in the
 * views, so call order matters: usedCreditView and appliedCredit are written by several helpers,
 * and the last call wins.
 */
package com.dorrelin.android.v2.utils.extensions

import android.app.Activity
import android.view.View
import android.view.View.VISIBLE
import androidx.core.content.ContextCompat
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.ActivityPaymentBinding
import com.dorrelin.android.v2.models.paymentprocesswithservicesmodel.Result
import com.dorrelin.android.v2.network.responses.PaymentProcessWithServicesResponse
import com.dorrelin.android.v2.ui.activities.PaymentActivity
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.show
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity.Companion.COUNTRY_KSA
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity.Companion.COUNTRY_UAE
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity.Companion.LOCALE_AR
import java.util.Locale

/**
 * Fills only subTotalView. The stored country picks the currency label (UAE gives aed, KSA gives
 * sar, and any other country, including none stored, gives kwt), and the total is printed with two
 * decimals, so 12.5 becomes "12.50". A null total skips everything, so the row keeps whatever it
 * showed before.
 */
fun setTotalPriceInPaymentProcess(total: Double?, appPreferences: AppPreferences, binding: ActivityPaymentBinding, paymentActivity: PaymentActivity) {
    if (total != null) {

        // The Arabic and non-Arabic branches below set the same label and price for each country,
        // so in this method only the country changes the output.
        if (appPreferences.getString(AppPreferences.Key.LOCALE) == LOCALE_AR) {
            if (appPreferences.getString(AppPreferences.Key.COUNTRY, null) == COUNTRY_UAE) {
                binding.subTotalView.setCurrency(paymentActivity.getString(R.string.aed))
                // Locale.US keeps the dot separator and Latin digits even when the app runs in
                // Arabic, so the price text has the same shape in every locale. Formatter rounds
                // half-up, so 3.456 prints as "3.46".
                binding.subTotalView.setPrice(String.format(Locale.US, "%.2f", (total)))
            } else if (appPreferences.getString(AppPreferences.Key.COUNTRY, null) == COUNTRY_KSA) {
                binding.subTotalView.setCurrency(paymentActivity.getString(R.string.sar))
                binding.subTotalView.setPrice(String.format(Locale.US, "%.2f", (total)))
            } else {
                binding.subTotalView.setCurrency(paymentActivity.getString(R.string.kwt))
                binding.subTotalView.setPrice(String.format(Locale.US, "%.2f", (total)))
            }
        } else {
            if (appPreferences.getString(AppPreferences.Key.COUNTRY, null) == COUNTRY_UAE) {
                binding.subTotalView.setCurrency(paymentActivity.getString(R.string.aed))
                binding.subTotalView.setPrice(String.format(Locale.US, "%.2f", (total)))
            } else if (appPreferences.getString(AppPreferences.Key.COUNTRY, null) == COUNTRY_KSA) {
                binding.subTotalView.setCurrency(paymentActivity.getString(R.string.sar))
                binding.subTotalView.setPrice(String.format(Locale.US, "%.2f", (total)))
            } else {
                binding.subTotalView.setCurrency(paymentActivity.getString(R.string.kwt))
                binding.subTotalView.setPrice(String.format(Locale.US, "%.2f", (total)))
            }

        }
    }

}

/**
 * Fills the amount rows of the payment summary: used credit, cash-on-delivery charges, shipping,
 * currencyView's total, credit balance and totalCurrencyView's grand total, each with a currency
 * label chosen by country as in setTotalPriceInPaymentProcess. Used credit, COD charges and
 * totalCurrencyView read from response.result, while shipping and balance read from
 * paymentProcessResult. After the rows are filled, it shows or hides the credit-balance and COD
 * layouts.
 */
fun setCreditShipAndOtherPricesView(appPreferences: AppPreferences, binding: ActivityPaymentBinding, paymentActivity: PaymentActivity, response: PaymentProcessWithServicesResponse, paymentProcessResult: Result) {
    if (appPreferences.getString(AppPreferences.Key.LOCALE) == LOCALE_AR) {
        if (appPreferences.getString(AppPreferences.Key.COUNTRY, null) == COUNTRY_UAE) {
            binding.usedCreditView.setCurrency(paymentActivity.getString(R.string.aed))
            // Used credit is shown as a deduction with a "- " prefix, so a creditUsed of 3.456
            // gives "- 3.46". If response.result or creditUsed is null, Formatter prints null, and
            // the row reads "- null".
            binding.usedCreditView.setPrice("- " + String.format(Locale.US, "%.2f", (response.result?.creditUsed)))
            binding.codChargesView.setCurrency(paymentActivity.getString(R.string.aed))
            binding.codChargesView.setPrice(String.format(Locale.US, "%.2f", (response.result?.codCharges)))
            binding.shippingView.setCurrency(paymentActivity.getString(R.string.aed))
            // Shipping counts as paid only when shippingPrice is present and not 0.0; both null
            // and 0.0 take the free branch. The views are reused across renders, so the regular
            // text appearance here resets the medium style that applyFreeShippingView may have set
            // earlier.
            if(paymentProcessResult.shippingPrice != 0.0 && paymentProcessResult.shippingPrice != null){
                binding.shippingView.itemCurrency.setTextAppearance(R.style.textBaseRegularStyle)
                // When the result has no currency, a fixed zero text is written straight into
                // itemPrice and shown, bypassing setPrice, and the currency label set above stays.
                // When a currency is present, the real price is formatted instead, so 15.0 gives
                // "15.00".
                if (paymentProcessResult.currency == null) {
                    binding.shippingView.itemPrice.setText("0.0")
                    binding.shippingView.itemPrice.show()
                } else {
                    binding.shippingView.setCurrency(paymentActivity.getString(R.string.aed))
                    binding.shippingView.setPrice(String.format(Locale.US, "%.2f", (paymentProcessResult.shippingPrice)))
                }
            }else{
                // applyFreeShippingView replaces the currency label set above with the free text,
                // and itemPrice is hidden so no amount appears beside it.
                paymentActivity.applyFreeShippingView(binding)
                binding.shippingView.itemPrice.hide()
            }
            binding.currencyView.setCurrency(paymentActivity.getString(R.string.aed))
            binding.currencyView.setPrice(String.format(Locale.US, "%.2f", (paymentProcessResult.grandTotal)))
            binding.balanceView.setCurrency(paymentActivity.getString(R.string.aed))
            binding.balanceView.setPrice(String.format(Locale.US, "%.2f", (paymentProcessResult.totalCredit)))
            binding.totalCurrencyView.setCurrency(paymentActivity.getString(R.string.aed))
            // In every country branch of both locales, totalCurrencyView reads grandTotal from
            // response.result rather than from paymentProcessResult.
            binding.totalCurrencyView.setPrice(String.format(Locale.US, "%.2f", (response.result?.grandTotal)))
        } else if (appPreferences.getString(AppPreferences.Key.COUNTRY, null) == COUNTRY_KSA) {
            binding.usedCreditView.setCurrency(paymentActivity.getString(R.string.sar))
            binding.usedCreditView.setPrice("- " + String.format(Locale.US, "%.2f", (response.result?.creditUsed)))
            binding.codChargesView.setCurrency(paymentActivity.getString(R.string.sar))
            binding.codChargesView.setPrice(String.format(Locale.US, "%.2f", (response.result?.codCharges)))
            binding.shippingView.setCurrency(paymentActivity.getString(R.string.sar))
            if(paymentProcessResult.shippingPrice != 0.0 && paymentProcessResult.shippingPrice != null){
                binding.shippingView.itemCurrency.setTextAppearance(R.style.textBaseRegularStyle)
                if (paymentProcessResult.currency == null) {
                    binding.shippingView.itemPrice.setText("0.0")
                    binding.shippingView.itemPrice.show()
                } else {
                    binding.shippingView.setCurrency(paymentActivity.getString(R.string.sar))
                    binding.shippingView.setPrice(String.format(Locale.US, "%.2f", (paymentProcessResult.shippingPrice)))
                }
            }else{
                paymentActivity.applyFreeShippingView(binding)
                binding.shippingView.itemPrice.hide()
            }
            binding.currencyView.setCurrency(paymentActivity.getString(R.string.sar))
            binding.currencyView.setPrice(String.format(Locale.US, "%.2f", (response.result?.grandTotal)))
            binding.balanceView.setCurrency(paymentActivity.getString(R.string.sar))
            binding.balanceView.setPrice(String.format(Locale.US, "%.2f", (paymentProcessResult.totalCredit)))
            binding.totalCurrencyView.setCurrency(paymentActivity.getString(R.string.sar))
            binding.totalCurrencyView.setPrice(String.format(Locale.US, "%.2f", (response.result?.grandTotal)))
        } else {
            // Any country other than UAE or KSA, including a missing country preference, falls
            // through to the kwt label.
            binding.usedCreditView.setCurrency(paymentActivity.getString(R.string.kwt))
            binding.usedCreditView.setPrice("- " + String.format(Locale.US, "%.2f", (response.result?.creditUsed)))
            binding.codChargesView.setCurrency(paymentActivity.getString(R.string.kwt))
            binding.codChargesView.setPrice(String.format(Locale.US, "%.2f", (response.result?.codCharges)))
            binding.shippingView.setCurrency(paymentActivity.getString(R.string.kwt))
            if(paymentProcessResult.shippingPrice != 0.0 && paymentProcessResult.shippingPrice != null){
                binding.shippingView.itemCurrency.setTextAppearance(R.style.textBaseRegularStyle)
                if (paymentProcessResult.currency == null) {
                    binding.shippingView.itemPrice.setText("0")
                    binding.shippingView.itemPrice.show()
                } else {
                    binding.shippingView.setCurrency(paymentActivity.getString(R.string.kwt))
                    binding.shippingView.setPrice(String.format(Locale.US, "%.2f", (paymentProcessResult.shippingPrice)))
                }
            }else{
                paymentActivity.applyFreeShippingView(binding)
                binding.shippingView.itemPrice.hide()
            }
            binding.currencyView.setCurrency(paymentActivity.getString(R.string.kwt))
            binding.currencyView.setPrice(String.format(Locale.US, "%.2f", (paymentProcessResult.grandTotal)))
            binding.balanceView.setCurrency(paymentActivity.getString(R.string.kwt))
            binding.balanceView.setPrice(String.format(Locale.US, "%.2f", (paymentProcessResult.totalCredit)))
            binding.totalCurrencyView.setCurrency(paymentActivity.getString(R.string.kwt))
            binding.totalCurrencyView.setPrice(String.format(Locale.US, "%.2f", (response.result?.grandTotal)))
        }
    } else {

        // The non-Arabic branches repeat the per-country choice of currency label made above.
        if (appPreferences.getString(AppPreferences.Key.COUNTRY, null) == COUNTRY_UAE) {
            binding.usedCreditView.setCurrency(paymentActivity.getString(R.string.aed))
            binding.usedCreditView.setPrice("- " + String.format(Locale.US, "%.2f", (response.result?.creditUsed)))
            binding.codChargesView.setCurrency(paymentActivity.getString(R.string.aed))
            binding.codChargesView.setPrice(String.format(Locale.US, "%.2f", (response.result?.codCharges)))
            binding.shippingView.setCurrency(paymentActivity.getString(R.string.aed))
            if(paymentProcessResult.shippingPrice != 0.0 && paymentProcessResult.shippingPrice != null){
                binding.shippingView.itemCurrency.setTextAppearance(R.style.textBaseRegularStyle)
                if (paymentProcessResult.currency == null) {
                    binding.shippingView.itemPrice.setText("0.0")
                    binding.shippingView.itemPrice.show()
                } else {
                    binding.shippingView.setCurrency(paymentActivity.getString(R.string.aed))
                    binding.shippingView.setPrice(String.format(Locale.US, "%.2f", (paymentProcessResult.shippingPrice)))
                }
            }else{
                paymentActivity.applyFreeShippingView(binding)
                binding.shippingView.itemPrice.hide()
            }
            binding.currencyView.setCurrency(paymentActivity.getString(R.string.aed))
            binding.currencyView.setPrice(String.format(Locale.US, "%.2f", (paymentProcessResult.grandTotal)))
            binding.balanceView.setCurrency(paymentActivity.getString(R.string.aed))
            binding.balanceView.setPrice(String.format(Locale.US, "%.2f", (paymentProcessResult.totalCredit)))
            binding.totalCurrencyView.setCurrency(paymentActivity.getString(R.string.aed))
            binding.totalCurrencyView.setPrice(String.format(Locale.US, "%.2f", (response.result?.grandTotal)))
        } else if (appPreferences.getString(AppPreferences.Key.COUNTRY, null) == COUNTRY_KSA) {
            binding.usedCreditView.setCurrency(paymentActivity.getString(R.string.sar))
            binding.usedCreditView.setPrice("- " + String.format(Locale.US, "%.2f", (response.result?.creditUsed)))
            binding.codChargesView.setCurrency(paymentActivity.getString(R.string.sar))
            binding.codChargesView.setPrice(String.format(Locale.US, "%.2f", (response.result?.codCharges)))
            binding.shippingView.setCurrency(paymentActivity.getString(R.string.sar))
            if(paymentProcessResult.shippingPrice != 0.0 && paymentProcessResult.shippingPrice != null){
                binding.shippingView.itemCurrency.setTextAppearance(R.style.textBaseRegularStyle)
                if (paymentProcessResult.currency == null) {
                    binding.shippingView.itemPrice.setText("0")
                    binding.shippingView.itemPrice.show()
                } else {
                    binding.shippingView.setCurrency(paymentActivity.getString(R.string.sar))
                    binding.shippingView.setPrice(String.format(Locale.US, "%.2f", (paymentProcessResult.shippingPrice)))
                }
            }else{
                paymentActivity.applyFreeShippingView(binding)
                binding.shippingView.itemPrice.hide()
            }
            binding.currencyView.setCurrency(paymentActivity.getString(R.string.sar))
            binding.currencyView.setPrice(String.format(Locale.US, "%.2f", (paymentProcessResult.grandTotal)))
            binding.balanceView.setCurrency(paymentActivity.getString(R.string.sar))
            binding.balanceView.setPrice(String.format(Locale.US, "%.2f", (paymentProcessResult.totalCredit)))
            binding.totalCurrencyView.setCurrency(paymentActivity.getString(R.string.sar))
            binding.totalCurrencyView.setPrice(String.format(Locale.US, "%.2f", (response.result?.grandTotal)))
        } else {
            binding.usedCreditView.setCurrency(paymentActivity.getString(R.string.kwt))
            binding.usedCreditView.setPrice("- " + String.format(Locale.US, "%.2f", (response.result?.creditUsed)))
            binding.codChargesView.setCurrency(paymentActivity.getString(R.string.kwt))
            binding.codChargesView.setPrice(String.format(Locale.US, "%.2f", (response.result?.codCharges)))
            binding.shippingView.setCurrency(paymentActivity.getString(R.string.kwt))
            if(paymentProcessResult.shippingPrice != 0.0 && paymentProcessResult.shippingPrice != null){
                binding.shippingView.itemCurrency.setTextAppearance(R.style.textBaseRegularStyle)
                if (paymentProcessResult.currency == null) {
                    binding.shippingView.itemPrice.setText("0")
                    binding.shippingView.itemPrice.show()
                } else {
                    binding.shippingView.setCurrency(paymentActivity.getString(R.string.kwt))
                    binding.shippingView.setPrice(String.format(Locale.US, "%.2f", (paymentProcessResult.shippingPrice)))
                }
            }else{
                paymentActivity.applyFreeShippingView(binding)
                binding.shippingView.itemPrice.hide()
            }
            binding.currencyView.setCurrency(paymentActivity.getString(R.string.kwt))
            binding.currencyView.setPrice(String.format(Locale.US, "%.2f", (paymentProcessResult.grandTotal)))
            binding.balanceView.setCurrency(paymentActivity.getString(R.string.kwt))
            binding.balanceView.setPrice(String.format(Locale.US, "%.2f", (paymentProcessResult.totalCredit)))
            binding.totalCurrencyView.setCurrency(paymentActivity.getString(R.string.kwt))
            binding.totalCurrencyView.setPrice(String.format(Locale.US, "%.2f", (response.result?.grandTotal)))
        }
    }

    // Visibility is decided after the rows are filled. A totalCredit of zero or less hides the
    // credit-balance layout, a positive one shows it, and a null totalCredit leaves the layout's
    // current visibility unchanged.
    paymentProcessResult.totalCredit?.let {
        if (it <= 0.0) {
            binding.creditBalanceLay.hide()
        } else {
            binding.creditBalanceLay.show()
        }
    }

    // COD charges follow the same rule, but visibility is keyed on paymentProcessResult.codCharges
    // while the printed amount came from response.result. A null value again keeps the layout as
    // it was.
    paymentProcessResult.codCharges?.let {
        if (it <= 0.0) {
            binding.codChargesLay.hide()
        } else {
            binding.codChargesLay.show()
        }
    }
}

/**
 * Reuses the credit row to show a coupon discount. It makes discountLay visible, relabels it as
 * discount and writes couponDiscount as a deduction, so 2.0 gives "- 2.00". usedCreditView is also
 * written by setCreditShipAndOtherPricesView and settingUpCreditUsedViewExtension, so whichever of
 * them runs last decides what the row shows.
 */
fun Activity.settingUpCouponDiscountViewExtension(paymentProcessResult: Result, binding: ActivityPaymentBinding, appPreferences: AppPreferences) {
    binding.discountLay.show()
    binding.tvDiscountLabel.text = getString(R.string.discount)
    // Both locale branches give the same label per country. Only UAE and KSA get their own
    // currency; everything else shows kwt.
    if (appPreferences.getString(AppPreferences.Key.LOCALE) == LOCALE_AR) {
        if (appPreferences.getString(AppPreferences.Key.COUNTRY, null) == COUNTRY_UAE) {
            binding.usedCreditView.setCurrency(getString(R.string.aed))
            binding.usedCreditView.setPrice("- " + String.format(Locale.US, "%.2f", (paymentProcessResult.couponDiscount)))
        } else if (appPreferences.getString(AppPreferences.Key.COUNTRY, null) == COUNTRY_KSA) {
            binding.usedCreditView.setCurrency(getString(R.string.sar))
            binding.usedCreditView.setPrice("- " + String.format(Locale.US, "%.2f", (paymentProcessResult.couponDiscount)))
        } else {
            binding.usedCreditView.setCurrency(getString(R.string.kwt))
            binding.usedCreditView.setPrice("- " + String.format(Locale.US, "%.2f", (paymentProcessResult.couponDiscount)))
        }
    } else {
        if (appPreferences.getString(AppPreferences.Key.COUNTRY, null) == COUNTRY_UAE) {
            binding.usedCreditView.setCurrency(getString(R.string.aed))
            binding.usedCreditView.setPrice("- " + String.format(Locale.US, "%.2f", (paymentProcessResult.couponDiscount)))
        } else if (appPreferences.getString(AppPreferences.Key.COUNTRY, null) == COUNTRY_KSA) {
            binding.usedCreditView.setCurrency(getString(R.string.sar))
            binding.usedCreditView.setPrice("- " + String.format(Locale.US, "%.2f", (paymentProcessResult.couponDiscount)))
        } else {
            binding.usedCreditView.setCurrency(getString(R.string.kwt))
            binding.usedCreditView.setPrice("- " + String.format(Locale.US, "%.2f", (paymentProcessResult.couponDiscount)))
        }
    }
}

/**
 * Restores the coupon button's primary-colour text and outlined background after
 * disableCouponApplyButton greyed it. It does not touch isEnabled on the button or on the coupon
 * field.
 */
fun Activity.applyCouponBtnDrawable(binding: ActivityPaymentBinding) {
    binding.applyCouponBtn.setTextColor(ContextCompat.getColor(this, R.color.new_primaryColor))
    binding.applyCouponBtn.setBackgroundResource(R.drawable.background_primary_color_square)
}

/**
 * Returns the bank controls to their apply state, undoing the look set by disableBankApplyButton
 * and the red remove state from couponCodeFromBankSelectionExtension. It sets primary colours and
 * the apply text, hides the bank response message and enables the bank picker again.
 */
fun Activity.applyBankBtnDrawable(binding: ActivityPaymentBinding) {
    binding.applyBankBtn.setTextColor(ContextCompat.getColor(this, R.color.new_primaryColor))
    binding.tvBankResponse.hide()
    binding.selectBankBtn.isEnabled = true
    binding.applyBankBtn.text = getString(R.string.apply)
    binding.applyBankBtn.setBackgroundResource(R.drawable.background_primary_color_square)
}

/**
 * Styles the bank button as a red remove button with white text, the same colours that
 * couponCodeFromBankSelectionExtension applies.
 */
private fun Activity.removeBankBtnDrawable(binding: ActivityPaymentBinding) {
    binding.applyBankBtn.setTextColor(ContextCompat.getColor(this, R.color.white))
    binding.applyBankBtn.setBackgroundResource(R.drawable.background_red_color_square)
}

/**
 * Resets the credit area when neither credit nor coupon is shown. It hides discountLay, turns the
 * use-credit button back to an enabled primary-coloured state and sets usedCreditView to zero. The
 * zero is the fixed text "0.0", not a two-decimal formatted amount like the other rows.
 */
fun Activity.elseCaseOfAllCreditsTypeViewExtension(binding: ActivityPaymentBinding, appPreferences: AppPreferences) {
    binding.discountLay.hide()

    binding.btnUseCredit.setTextColor(ContextCompat.getColor(this, R.color.new_primaryColor))
    binding.btnUseCredit.isEnabled = true
    // Every branch writes the same "0.0"; only the currency label follows the country.
    if (appPreferences.getString(AppPreferences.Key.LOCALE) == LOCALE_AR) {
        if (appPreferences.getString(AppPreferences.Key.COUNTRY, null) == COUNTRY_UAE) {
            binding.usedCreditView.setCurrency(getString(R.string.aed))
            binding.usedCreditView.setPrice("0.0")
        } else if (appPreferences.getString(AppPreferences.Key.COUNTRY, null) == COUNTRY_KSA) {
            binding.usedCreditView.setCurrency(getString(R.string.sar))
            binding.usedCreditView.setPrice("0.0")
        } else {
            binding.usedCreditView.setCurrency(getString(R.string.kwt))
            binding.usedCreditView.setPrice("0.0")
        }
    } else {
        if (appPreferences.getString(AppPreferences.Key.COUNTRY, null) == COUNTRY_UAE) {
            binding.usedCreditView.setCurrency(getString(R.string.aed))
            binding.usedCreditView.setPrice("0.0")
        } else if (appPreferences.getString(AppPreferences.Key.COUNTRY, null) == COUNTRY_KSA) {
            binding.usedCreditView.setCurrency(getString(R.string.sar))
            binding.usedCreditView.setPrice("0.0")
        } else {
            binding.usedCreditView.setCurrency(getString(R.string.kwt))
            binding.usedCreditView.setPrice("0.0")
        }
    }
}

/**
 * Shows credit as the applied deduction and locks the coupon controls while it is shown.
 * discountLay gets the credit label, usedCreditView gets creditUsed as "- x.xx", appliedCredit
 * echoes the amount typed in etUseCredit, and btnUseCredit switches to its red remove look.
 */
fun Activity.settingUpCreditUsedViewExtension(paymentProcessResult: Result, binding: ActivityPaymentBinding, appPreferences: AppPreferences) {
    binding.discountLay.visibility = VISIBLE
    binding.tvDiscountLabel.text = getString(R.string.credit)
    if (appPreferences.getString(AppPreferences.Key.LOCALE) == LOCALE_AR) {
        if (appPreferences.getString(AppPreferences.Key.COUNTRY, null) == COUNTRY_UAE) {
            binding.usedCreditView.setCurrency(getString(R.string.aed))
            binding.usedCreditView.setPrice("- " + String.format(Locale.US, "%.2f", (paymentProcessResult.creditUsed)))
        } else if (appPreferences.getString(AppPreferences.Key.COUNTRY, null) == COUNTRY_KSA) {
            binding.usedCreditView.setCurrency(getString(R.string.sar))
            binding.usedCreditView.setPrice("- " + String.format(Locale.US, "%.2f", (paymentProcessResult.creditUsed)))
        } else {
            binding.usedCreditView.setCurrency(getString(R.string.kwt))
            binding.usedCreditView.setPrice("- " + String.format(Locale.US, "%.2f", (paymentProcessResult.creditUsed)))
        }
    } else {
        if (appPreferences.getString(AppPreferences.Key.COUNTRY, null) == COUNTRY_UAE) {
            binding.usedCreditView.setCurrency(getString(R.string.aed))
            binding.usedCreditView.setPrice("- " + String.format(Locale.US, "%.2f", (paymentProcessResult.creditUsed)))
        } else if (appPreferences.getString(AppPreferences.Key.COUNTRY, null) == COUNTRY_KSA) {
            binding.usedCreditView.setCurrency(getString(R.string.sar))
            binding.usedCreditView.setPrice("- " + String.format(Locale.US, "%.2f", (paymentProcessResult.creditUsed)))
        } else {
            binding.usedCreditView.setCurrency(getString(R.string.kwt))
            binding.usedCreditView.setPrice("- " + String.format(Locale.US, "%.2f", (paymentProcessResult.creditUsed)))
        }
    }
    binding.appliedCredit.visibility = VISIBLE

    binding.appliedCredit.setTextColor(resources.getColor(R.color.colorAccent, null))
    if (appPreferences.getString(AppPreferences.Key.LOCALE) == LOCALE_AR) {
        if (appPreferences.getString(AppPreferences.Key.COUNTRY, null) == COUNTRY_UAE) {
            binding.appliedCredit.text = "${getString(R.string.used_from_credit)} ${String.format(Locale.US, "%.2f", (binding.etUseCredit.text?.toString()?.toDouble()))} ${getString(R.string.aed)}"
        } else if (appPreferences.getString(AppPreferences.Key.COUNTRY, null) == COUNTRY_KSA) {
            // In Arabic, KSA gets the sar label here and any other country gets kwt. The message
            // order is label, amount, then currency.
            binding.appliedCredit.text = "${getString(R.string.used_from_credit)} ${String.format(Locale.US, "%.2f", (binding.etUseCredit.text?.toString()?.toDouble()))} ${getString(R.string.sar)}"
        } else {
            binding.appliedCredit.text = "${getString(R.string.used_from_credit)} ${String.format(Locale.US, "%.2f", (binding.etUseCredit.text?.toString()?.toDouble()))} ${getString(R.string.kwt)}"
        }
    } else {
        // Outside Arabic the order flips to currency, amount, label. The currency comes from the
        // result's own currency field rather than from the stored country, and a null currency
        // prints as the word null.
        binding.appliedCredit.text = "${paymentProcessResult.currency} ${String.format(Locale.US, "%.2f", (binding.etUseCredit.text?.toString()?.toDouble()))} ${getString(R.string.used_from_credit)}"
    }

    // Only the button's text and colour change to the remove state here; its click handling is not
    // touched.
    binding.btnUseCredit.text = getString(R.string.remove)
    binding.btnUseCredit.setTextColor(ContextCompat.getColor(this, R.color.red))

    // Coupon entry is disabled while credit is shown. disableCouponApplyButton also greys the
    // button and swaps in the plain square background, and the button is then made visible but
    // stays inactive.
    binding.etDiscountCoupon.isEnabled = false
    binding.applyCouponBtn.isEnabled = false
    disableCouponApplyButton(binding)

    binding.applyCouponBtn.visibility = VISIBLE
}

/**
 * Only greys the text of the use-credit button; isEnabled is not changed.
 */
fun Activity.disableUseCreditButton(binding: ActivityPaymentBinding) {
    binding.btnUseCredit.setTextColor(ContextCompat.getColor(this, R.color.border_color))
}

/**
 * Locks bank selection by disabling both the apply and select buttons and giving the apply button
 * grey text on the plain square background. applyBankBtnDrawable restores the colours, the text
 * and the picker.
 */
fun Activity.disableBankApplyButton(binding: ActivityPaymentBinding) {
    binding.applyBankBtn.isEnabled = false
    binding.selectBankBtn.isEnabled = false
    binding.applyBankBtn.setTextColor(ContextCompat.getColor(this, R.color.border_color))
    binding.applyBankBtn.setBackgroundResource(R.drawable.background_square)
}

/**
 * Locks coupon entry by disabling the field and the button and greying the button.
 * applyCouponBtnDrawable restores only the look, not the enabled flags.
 */
fun Activity.disableCouponApplyButton(binding: ActivityPaymentBinding) {
    binding.applyCouponBtn.isEnabled = false
    binding.etDiscountCoupon.isEnabled = false
    binding.applyCouponBtn.setTextColor(ContextCompat.getColor(this, R.color.border_color))
    binding.applyCouponBtn.setBackgroundResource(R.drawable.background_square)
}

/**
 * Handles a bank-linked coupon reply. It hides the bank spinner, shows the message in red under
 * the bank controls and turns applyBankBtn into a red remove button with white text.
 * applyBankBtnDrawable returns the controls from this state to apply.
 */
fun Activity.couponCodeFromBankSelectionExtension(binding: ActivityPaymentBinding, message: String) {
    binding.bankProgressBar.visibility = View.GONE
    binding.applyBankBtn.visibility = VISIBLE
    binding.tvBankResponse.visibility = VISIBLE
    binding.tvBankResponse.text = message
    binding.tvBankResponse.setTextColor(ContextCompat.getColor(this, R.color.red))
    binding.applyBankBtn.setTextColor(ContextCompat.getColor(this, R.color.white))
    binding.tvBankResponse.setTextColor(ContextCompat.getColor(this, R.color.red))
    binding.applyBankBtn.setBackgroundResource(R.drawable.background_red_color_square)
    binding.applyBankBtn.text = getString(R.string.remove)
}

/**
 * Shows a message in appliedCredit in the accent colour, overwriting any amount text that
 * settingUpCreditUsedViewExtension wrote into the same view.
 */
fun Activity.couponCodeCreditAppliedExtension(binding: ActivityPaymentBinding, message: String) {
    binding.appliedCredit.visibility = VISIBLE
    binding.appliedCredit.text = message
    binding.appliedCredit.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
}

/**
 * Delegates to applyETCouponDiscount, so the message appears in the coupon response area, not the
 * bank one.
 */
fun Activity.couponCodeBankNotSelectedExtension(binding: ActivityPaymentBinding, message: String) {
    applyETCouponDiscount(binding, message)
}

/**
 * Ends a coupon request in the UI. It sets the message text, hides the coupon spinner, brings back
 * the apply button and shows the message in red.
 */
private fun Activity.applyETCouponDiscount(binding: ActivityPaymentBinding, message: String) {
    binding.tvCouponResponse.text = message
    binding.couponProgressBar.visibility = View.GONE
    binding.applyCouponBtn.visibility = VISIBLE
    binding.tvCouponResponse.visibility = VISIBLE
    binding.tvCouponResponse.setTextColor(ContextCompat.getColor(this, R.color.red))
}

 /**
  * Marks shipping as free by putting the free string in the currency slot, with the accent colour
  * and the medium text style. It leaves itemPrice alone, which is why
  * setCreditShipAndOtherPricesView hides itemPrice right after calling it.
  */
 fun Activity.applyFreeShippingView(binding: ActivityPaymentBinding) {
     binding.shippingView.setCurrency(getString(R.string.free))
     binding.shippingView.itemCurrency.setTextColor(ContextCompat.getColor(this,R.color.colorAccent))
     binding.shippingView.itemCurrency.setTextAppearance(R.style.textBaseMediumStyle)
 }

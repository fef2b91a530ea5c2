/*
 * Part of a payment screen: it returns RESULT_OK when the home button closes the screen, maps a
 * payment type string to setup steps, and reacts to the result of deleting a saved payment token.
 * applyPaymentMethod calls makePaymentProcessWithServices for every recognised type; braintree and
 * checkout also set bank visibility and show the VAT label unless the stored country is
 * COUNTRY_KWT. observeDeleteToken ties mAlertDialog to the deleteToken states, so cardsItem must
 * hold the card being deleted before the request is sent.
 */
package com.dorrelin.android.v2.ui.activities

import android.app.Dialog
import android.content.Intent
import android.view.MenuItem
import android.view.View
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.ActivityPaymentBinding
import com.dorrelin.android.v2.listeners.OkayClickListener
import com.dorrelin.android.v2.listeners.PaymentBanksListener
import com.dorrelin.android.v2.listeners.PaymentListener
import com.dorrelin.android.v2.models.paymenttokensmodel.PaymentTokensResponseItem
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.utils.handleApiErrorWithToast
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.show
import com.dorrelin.android.v2.utils.showAlertDialog
import com.dorrelin.android.v2.utils.snackBar
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentActivity : Hilt_PaymentActivity(), View.OnClickListener, PaymentListener, OkayClickListener,
    PaymentBanksListener {
    private lateinit var binding: ActivityPaymentBinding

    /**
     * Nullable, so the removal after a successful delete is skipped when no list is held.
     */
    private var paymentCardsList: MutableList<PaymentTokensResponseItem>? = null
    /**
     * If this is null or not in the list, the removal after a delete changes nothing and only the
     * reload runs.
     */
    var cardsItem: PaymentTokensResponseItem? = null
    /**
     * Must be assigned before any deleteToken state arrives, since every handled state touches it.
     */
    private lateinit var mAlertDialog: Dialog

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            android.R.id.home -> {
                // The caller receives RESULT_OK with an empty Intent, so no extras come back.
                setResult(RESULT_OK, Intent())
                finish() //close the activity
            }
        }
        // Runs for every item, including home after finish(), and its value is returned.
        return super.onOptionsItemSelected(item)
    }

    private fun applyPaymentMethod(paymentType: String) {
        // Matching is exact and case-sensitive; an unknown type matches no branch and does
        // nothing.
        when (paymentType) {
            "braintree" -> {
                makePaymentProcessWithServices()
                // KSA and every other country both show the label, so only COUNTRY_KWT hides it.
                if (appPreferences.getString(AppPreferences.Key.COUNTRY, null) == LocaleAwareCompatActivity.COUNTRY_KWT) {
                    hide(binding.tvInclusiveVat)
                } else if (appPreferences.getString(AppPreferences.Key.COUNTRY, null) == LocaleAwareCompatActivity.COUNTRY_KSA) {
                    show(binding.tvInclusiveVat)
                } else {
                    show(binding.tvInclusiveVat)
                }

                setBanksVisibility()
            }
            "spotii" -> {
                makePaymentProcessWithServices()

            }
            "tamara" -> {
                makePaymentProcessWithServices()

            }
            "stc" -> {
                makePaymentProcessWithServices()

            }
            "tabby" -> {
                makePaymentProcessWithServices()
            }
            "checkout"->{
                makePaymentProcessWithServices()
                setBanksVisibility()
                if (appPreferences.getString(AppPreferences.Key.COUNTRY, null) == LocaleAwareCompatActivity.COUNTRY_KWT) {
                    hide(binding.tvInclusiveVat)
                } else if (appPreferences.getString(AppPreferences.Key.COUNTRY, null) == LocaleAwareCompatActivity.COUNTRY_KSA) {
                    show(binding.tvInclusiveVat)
                } else {
                    show(binding.tvInclusiveVat)
                }
            }
            "installment"->{
                makePaymentProcessWithServices()

            }

        }
    }

    private fun observeDeleteToken() {
        viewModel.deleteToken.observe(this) {
            when (it) {
                is Resource.Success -> {
                    mAlertDialog.dismiss()
                    // A null or false status both fall to the alert branch.
                    if (it.value.status == true) {
                        snackBar(
                            findViewById(android.R.id.content),
                            it.value.message.toString(),
                            findViewById(R.id.myCartStickyView)
                        )
                        // The local list drops the card before getPaymentTokens() reloads, so the
                        // removal holds even before the reload returns.
                        paymentCardsList?.remove(cardsItem)
                        getPaymentTokens()
                    } else {
                        showAlertDialog(
                            this,
                            getString(R.string.alert),
                            it.value.message.toString(),
                            DeleteTokenOkayListener()
                        )
                    }
                }
                is Resource.Failure -> {
                    mAlertDialog.dismiss()
                    handleApiErrorWithToast(this@PaymentActivity, it)
                }
                is Resource.Loading -> {
                    // Only Loading shows the dialog; Success and Failure both dismiss it.
                    mAlertDialog.show()
                }
                else -> {}
            }
        }
    }


    /**
     * Passed to the alert shown on a failed delete, so pressing Okay only closes that alert.
     */
    class DeleteTokenOkayListener : OkayClickListener {
        override fun onOkayButtonClick() {
        }
    }
}

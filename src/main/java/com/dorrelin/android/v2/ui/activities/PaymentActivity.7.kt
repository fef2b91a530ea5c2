/*
 * Keeps the payment screen in step with the view model's payment-process data. On loading it shows
 * a modal dialog. On success it closes the dialog, fills the payment-method list, recomputes
 * totals and shows or hides the free-shipping, upload-ID, bank and payment-method sections; on
 * failure it closes the dialog and shows a toast. The paymentMethods list outlives responses: it
 * is filled only while empty, and later responses only patch the COD row in place through
 * codMapper. binding and mAlertDialog are lateinit, so they must be assigned before the observer
 * first fires.
 */
package com.dorrelin.android.v2.ui.activities

import android.app.Dialog
import android.view.View
import androidx.activity.viewModels
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.adapters.PaymentMethodsAdapter
import com.dorrelin.android.v2.databinding.ActivityPaymentBinding
import com.dorrelin.android.v2.databinding.PaymentMethodsDialogLayoutBinding
import com.dorrelin.android.v2.listeners.OkayClickListener
import com.dorrelin.android.v2.listeners.PaymentBanksListener
import com.dorrelin.android.v2.listeners.PaymentListener
import com.dorrelin.android.v2.models.paymentprocesswithservicesmodel.Gateway
import com.dorrelin.android.v2.models.paymentprocesswithservicesmodel.Result
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.utils.extensions.disableBankApplyButton
import com.dorrelin.android.v2.utils.extensions.disableCouponApplyButton
import com.dorrelin.android.v2.utils.handleApiErrorWithToast
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.show
import com.dorrelin.android.v2.utils.toast
import com.dorrelin.android.v2.utils.extensions.setCreditShipAndOtherPricesView
import com.dorrelin.android.v2.utils.extensions.setTotalPriceInPaymentProcess
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PaymentActivity : AppActivity(), View.OnClickListener, PaymentListener, OkayClickListener,
    PaymentBanksListener {
    /**
     * Hilt fills this field during the activity's onCreate, so it is usable from then on.
     */
    @Inject
    lateinit var appPreferences: AppPreferences
    /**
     * Replaced on every successful response with that response's userEmail.
     */
    private var userEmail: String? = null
    /**
     * Nullable; when it is set, each successful response also rebinds its payment variable.
     */
    var paymentMethodsDialogView: PaymentMethodsDialogLayoutBinding? = null
    private lateinit var binding: ActivityPaymentBinding
    private var paymentType: String? = null
    private var customerIDUrl: String? = null
    private val viewModel: PaymentActivityViewModel by viewModels()
    private lateinit var mAlertDialog: Dialog

    private lateinit var paymentMethodsAdapter: PaymentMethodsAdapter
    var shippingPrice: String? = null
    /**
     * Holds the latest successful result and is overwritten on every success.
     */
    private var paymentProcessResult: Result? = null
    /**
     * A null or non-positive grand total hides the payment-method section.
     */
    var grandTotal: Double? = null
    var vatAmount: Double? = null
    /**
     * Computed as subTotal plus vatAmount, e.g. itemTotal 100.0 and vat 5.0 give 105.0; it stays
     * null when subTotal is null.
     */
    private var total: Double? = null
    private var subTotal: Double? = null
    /**
     * Stored as text, falling back to "N/A" when the response has no COD charge.
     */
    private var codCharges: String? = null
    /**
     * Index of the COD row in the adapter's list; while null, the COD patch is skipped.
     */
    private var codPaymentPosition: Int? = null
    private var isPhoneNumberVerified = false
    private var couponDiscount = 0.0
    private var creditUsed = 0.0
    /**
     * Set to true only when the response asks for an ID and no customer ID URL is held yet.
     */
    var needsUploadID = false
    var needsUploadMsg: String? = null

    /**
     * Filled from the first response that carries gateways; later responses do not replace its
     * entries.
     */
    private var paymentMethods : MutableList<Gateway>? = mutableListOf()

    private fun observePaymentProcessWithServices() {
        // The observer is tied to this activity's lifecycle, so updates arrive only while the
        // activity is started.
        viewModel.paymentProcessWithServices.observe(this) {
            when (it) {
                is Resource.Success -> {
                    runOnUiThread {
                        hide(binding.emptyView)
                    }
                    mAlertDialog.dismiss()
                    it.value.let {
                        // Only a truthy status updates the screen; otherwise the response message,
                        // if any, is shown as a toast.
                        if (it.status.toBoolean()) {

                            if (it.result?.freeShippingMessage.isNullOrEmpty()){
                                hide(binding.freeShippingMsgLay)
                            }else {
                                show(binding.freeShippingMsgLay)
                            }

                            it.result?.gateways?.let { gateways ->
                                if (paymentMethods.isNullOrEmpty()) {
                                    // Runs only while the list is still empty, so the mapped
                                    // gateways are appended just once.
                                    modifyPaymentProcessMethodsList(gateways, binding)?.let { it2 ->
                                        paymentMethods?.addAll(it2 as MutableList<Gateway>)
                                    }
                                }
                                // Runs on every response with gateways, including the one that
                                // first fills the list.
                                applyCodChangeOnlyInPaymentMethodsList(gateways)
                            }

                            show(binding.myCartStickyView)
                            // The !! throws if a successful status arrives without a result.
                            paymentProcessResult = it.result!!
                            paymentMethodsAdapter.submitList(paymentMethods)
                            shippingPrice = paymentProcessResult?.shippingPrice.toString()
                            binding.payment = paymentProcessResult
                            vatAmount = it.result.vatAmount
                            subTotal = it.result.itemTotal
                            // vatAmount!! is evaluated only when subTotal is non-null, so a
                            // missing VAT with a present item total throws.
                            total = subTotal?.plus(vatAmount!!)
                            grandTotal = it.result.grandTotal
                            codCharges = it.result.codCharges?.toString()
                                ?: "N/A"
                            total.setTotalPriceInPaymentProcess(appPreferences, binding, this)
                            paymentProcessResult?.let { paymentResult ->
                                appPreferences.setCreditShipAndOtherPricesView(
                                    binding,
                                    this,
                                    it,
                                    paymentResult
                                )
                            }
                            userEmail = paymentProcessResult?.userEmail

                            // With no customer ID URL yet, the URI is refreshed with null before
                            // the ID check below.
                            if (customerIDUrl == null) {
                                updateCustomerIDUri(null)
                            }
                            // needsId!! throws when the flag is absent; the upload layout stays
                            // visible only when an ID is needed and none is held.
                            if (paymentProcessResult?.needsId!!
                                && customerIDUrl == null
                            ) {
                                needsUploadID = true
                                needsUploadMsg = paymentProcessResult?.needsIdMessage
                            } else {
                                binding.uploadIDLayout.visibility = View.GONE
                            }
                            paymentProcessResult?.let { it1 -> setPaymentData(it1) }
                            if (paymentType == "tabby") {
                                tabbyDummyRequest()
                            }

                            setBanksVisibility()

                            // Null amounts count as zero, e.g. couponDiscount null and creditUsed
                            // 10.0 make resetBanks true.
                            val resetBanks: Boolean =
                                (it.result.couponDiscount ?: 0.0) > 0.0 || (it.result.creditUsed
                                    ?: 0.0) > 0.0

                            resetBankSelection(resetBanks)

                            // Any credit used locks both the bank and coupon apply buttons.
                            if ((it.result.creditUsed ?: 0.0) > 0.0) {
                                disableBankApplyButton(binding)
                                disableCouponApplyButton(binding)
                            }


                            // When credit or discounts bring the grand total to 0.0, there is
                            // nothing left to pay, so the method list is hidden.
                            if ((grandTotal ?: 0.0) <= 0.0) {
                                hide(binding.paymentMethodsLayNew)
                            } else {
                                show(binding.paymentMethodsLayNew)
                            }

                            paymentMethodsDialogView?.payment = paymentProcessResult
                        } else {
                            it.message?.let { message ->
                                toast(this, message)
                            }
                        }
                    }
                }
                is Resource.Failure -> {
                    // Closes the loading dialog and the empty view before reporting the error.
                    mAlertDialog.dismiss()
                    hide(binding.emptyView)
                    handleApiErrorWithToast(it)
                }
                is Resource.Loading ->
                    mAlertDialog.show()
            }
        }
    }

    // Copies the COD gateway data into the COD row of the list once the phone number is verified.
    private fun applyCodChangeOnlyInPaymentMethodsList(gateways: List<Gateway?>) {
        // The patch applies only to a COD selection after phone verification.
        if (paymentType == "cod" && isPhoneNumberVerified) {
            codPaymentPosition?.let { codPosition ->
                val codGateways =
                    gateways.filter { it?.paymentMethodType == "cod" }
                // Every COD gateway writes to the same row, so with several the last one wins; the
                // other rows are reset and the whole list is rebound on each pass.
                codGateways.forEach { mappedPayLoad ->
                    codMapper(codPosition, mappedPayLoad)
                    paymentMethodsAdapter.resetOtherMethods(codPosition)
                    paymentMethodsAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Mutates the item at codPosition in place rather than submitting a new list; an index outside
     * currentList throws. A null payload clears the copied fields, while the default and checked
     * flags and the cash-on-delivery icon are set regardless.
     */
    private fun codMapper(codPosition: Int, codPayload: Gateway?) {
        paymentMethodsAdapter.currentList[codPosition].id = codPayload?.id
        paymentMethodsAdapter.currentList[codPosition].paymentMethodName =
            codPayload?.paymentMethodName
        paymentMethodsAdapter.currentList[codPosition].paymentMethodType =
            codPayload?.paymentMethodType
        paymentMethodsAdapter.currentList[codPosition].paymentMethodComment =
            codPayload?.paymentMethodComment
        paymentMethodsAdapter.currentList[codPosition].paymentMethodiSDefault = true
        paymentMethodsAdapter.currentList[codPosition].paymentMethodIsChecked = true
        paymentMethodsAdapter.currentList[codPosition].paymentMethodAvailability =
            codPayload?.paymentMethodAvailability
        paymentMethodsAdapter.currentList[codPosition].paymentMethodImage =
            R.drawable.ic_cash_on_delivery
    }


}

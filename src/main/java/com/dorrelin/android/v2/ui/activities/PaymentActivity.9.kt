/*
 * Drives the payment step of checkout. The checkOrder observer shows or dismisses a progress
 * dialog and, when the server approves the order, picks how to create it from paymentType.
 * applyUseCredit validates a store-credit amount before it starts a payment recalculation.
 * getPaymentTokens requests saved cards for userEmail, and the tokens observer fills the adapter
 * and chooses a default card. The shared state is paymentType, paymentProcessResult,
 * paymentCardsList and the alert dialog, and it links these steps.
 */
package com.dorrelin.android.v2.ui.activities

import android.app.Dialog
import android.view.View
import androidx.lifecycle.Observer
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.adapters.PaymentTokensAdapter
import com.dorrelin.android.v2.databinding.ActivityPaymentBinding
import com.dorrelin.android.v2.listeners.OkayClickListener
import com.dorrelin.android.v2.listeners.PaymentBanksListener
import com.dorrelin.android.v2.listeners.PaymentListener
import com.dorrelin.android.v2.models.paymentprocesswithservicesmodel.Result
import com.dorrelin.android.v2.models.paymenttokensmodel.PaymentToken
import com.dorrelin.android.v2.models.paymenttokensmodel.PaymentTokensResponseItem
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.PaymentTokensRequest
import com.dorrelin.android.v2.utils.handleApiErrorWithToast
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.returnSelectedCardImage
import com.dorrelin.android.v2.utils.show
import com.dorrelin.android.v2.utils.showAlertDialog
import com.dorrelin.android.v2.utils.extensions.disableBankApplyButton
import com.dorrelin.android.v2.utils.extensions.elseCaseOfAllCreditsTypeViewExtension
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentActivity : Hilt_PaymentActivity() , View.OnClickListener, PaymentListener
    , OkayClickListener , PaymentBanksListener {
    private lateinit var binding: ActivityPaymentBinding

    // Refers to the same list instance that is sent to the adapter, so it also holds the empty
    // trailing item appended later. Null means no saved cards are shown.
    private var paymentCardsList:List<PaymentTokensResponseItem>? = null
    // Holds the raw text from etUseCredit and is set only after every check in applyUseCredit
    // passes.
    private var creditApplied: String? = null
    var couponCode: String? = null
    // applyUseCredit reads this with !!, so it must be assigned before that method runs.
    private var paymentProcessResult: Result? = null
    private lateinit var paymentTokensAdapter: PaymentTokensAdapter
    // Chooses the order-creation route in observeCheckOrder and whether the first saved card is
    // preselected.
    private var paymentType: String? = null
    var paymentCardTokenResponseData: PaymentToken? =  null

    private var userEmail: String? = null
    // creditUsed and couponDiscount are written only by setPaymentData, and at most one of them
    // changes per call.
    private var creditUsed: Double = 0.0
    private var couponDiscount: Double = 0.0

    private var codAllowed:Boolean = false
    // lateinit and used by every branch of the checkOrder observer, so it must be initialised
    // before checkOrder emits.
    private lateinit var mAlertDialog: Dialog


    private fun observeCheckOrder() {
        // Tied to this activity's lifecycle. Loading shows the dialog, and both Success and
        // Failure dismiss it before doing anything else.
        viewModel.checkOrder.observe(this) {
            when (it) {
                is Resource.Success -> {
                    mAlertDialog.dismiss()
                    val checkOrderResponse = it.value
                    // status goes through toBoolean, so only a value that reads as true (any case)
                    // proceeds to order creation. Anything else shows the server message.
                    if (checkOrderResponse.status.toBoolean()) {
                        // The six named gateways all call createOrder with the same path and a
                        // null second argument. "installment" skips createOrder. Any other value,
                        // null included, uses a different path and an empty-string second
                        // argument.
                        when (paymentType) {
                            "braintree" -> {
                                val paymentUrl = "https://api.shop.example/payment/createOrderWithServices"

                                createOrder(paymentUrl, null)
                            }
                            "spotii" -> {
                                val paymentUrl = "https://api.shop.example/payment/createOrderWithServices"

                                createOrder(paymentUrl, null)
                            }
                            "tamara" -> {
                                val paymentUrl = "https://api.shop.example/payment/createOrderWithServices"

                                createOrder(paymentUrl, null)
                            }
                            "stc" -> {
                                val paymentUrl = "https://api.shop.example/payment/createOrderWithServices"

                                createOrder(paymentUrl, null)
                            }
                            "tabby" -> {
                                val paymentUrl = "https://api.shop.example/payment/createOrderWithServices"

                                createOrder(paymentUrl, null)
                            }
                            "checkout" -> {
                                val paymentUrl = "https://api.shop.example/payment/createOrderWithServices"

                                createOrder(paymentUrl, null)
                            }
                            "installment" -> {
                                creditCardInstallmentCheckout()
                            }
                            else -> {
                                val paymentUrl = "https://api.shop.example/api/createOrderWithServices"

                                createOrder(paymentUrl, "")
                            }
                        }
                    } else {
                        val alertMessage = checkOrderResponse.message.toString()
                        val mAlert = getString(R.string.alert)
                        // When the status is false, a dialog appears with the failure message.
                        showAlertDialog(this, mAlert, alertMessage, object : OkayClickListener {
                            // The OK handler does nothing further, so a failed check only informs
                            // the user.
                            override fun onOkayClick() {}
                        })
                    }
                }
                is Resource.Failure -> {
                    mAlertDialog.dismiss()
                    handleApiErrorWithToast(this, it)
                }
                Resource.Loading -> {
                    mAlertDialog.show()
                }
            }
        }

    }

    private fun applyUseCredit() {
        // Throws if paymentProcessResult or its grandTotal is null. If credit was already used it
        // is added back, so the limit is the total before credit. Example: grandTotal 80 with
        // creditUsed 20 gives a limit of 100.
        var grandTotal = paymentProcessResult!!.grandTotal!!.toFloat()
        if ((paymentProcessResult?.creditUsed ?: 0.0) != 0.0) {
            grandTotal += paymentProcessResult!!.creditUsed!!.toFloat()
        }

        binding.tvCouponResponse.hide()

        // Checks run in order: empty or non-numeric input, no credit balance, more than the
        // balance, more than the order total. Only the first failing check is reported.
        if (binding.etUseCredit.text.toString().toFloatOrNull() == null) {
            binding.etUseCredit.error = getString(R.string.amount_should_not_empty)
        } else if (paymentProcessResult?.totalCredit == 0.0) {
            val mAlert = getString(R.string.alert)
            val alertMessage = getString(R.string.credit_zero)

            showAlertDialog(this, mAlert, alertMessage, object : OkayClickListener {
                override fun onOkayClick() {}
            })
        } else if (binding.etUseCredit.text.toString().toFloat() > paymentProcessResult!!.totalCredit!!.toFloat()) {
            val mAlert = getString(R.string.alert)
            val alertMessage = getString(R.string.credit_low)

            showAlertDialog(this, mAlert, alertMessage, object : OkayClickListener {
                override fun onOkayClick() {}
            })
        } else if (binding.etUseCredit.text.toString().toFloat() > grandTotal) {
            val mAlert = getString(R.string.alert)
            val alertMessage = getString(R.string.credit_equal_less)

            showAlertDialog(this, mAlert, alertMessage, object : OkayClickListener {
                override fun onOkayClick() {}
            })
        } else {

            // Bank select and apply are disabled once credit goes through, both directly and
            // through disableBankApplyButton.
            binding.selectBankBtn.isEnabled = false
            binding.applyBankBtn.isEnabled = false
            disableBankApplyButton(this, binding)

            // couponCode is emptied before the recalculation call, so a coupon is not carried
            // along with the credit.
            couponCode = ""
            creditApplied = binding.etUseCredit.text.toString()
            makePaymentProcessWithServices()

            // The view swaps as soon as the request is started, without waiting for its result.
            binding.creditEnterLay.visibility = View.GONE
            binding.appliedCredit.visibility = View.VISIBLE
        }

    }

            // lets get our payment methods
    private fun getPaymentTokens() {
        //lets make the api request, with the clients details

        if ((userEmail != null) && (userEmail?.isNotEmpty() ==true)){
            // Sends the request only for a non-null, non-empty email. Otherwise no request is made
            // here and the tokens observer gets nothing from this call.
            viewModel.getPaymentTokensResponse (PaymentTokensRequest (userEmail))
        }
    }

    private fun observePaymentTokens (){
        viewModel.paymentTokensResponse.observe (this, Observer {
            when (it) {
                is Resource.Success -> {
                    // The cast lets the code append to the response list below, which changes the
                    // same list held in paymentCardsList.
                    val paymentTokenList= it.value as MutableList<PaymentTokensResponseItem>
                    //lets load the data
                    if (paymentTokenList.isNotEmpty ()) {
                        paymentCardsList = paymentTokenList
                        initPaymentCardsAndAdapter()
                        // For types other than checkout and braintree, the card group is shown but
                        // no card is preselected. For those two, the first card is checked,
                        // displayed and selected.
                        if (paymentType != "checkout" && paymentType != "braintree") {
                            paymentCardsList.let {
                                if (paymentCardsList != null) {
                                    if (it?.size!! > 0) {
                                        binding.paymentCardsGroup.show ()
                                    }
                                    else {
                                        hidePaymentTokenViewWithNull ()
                                    }
                                } else {
                                    hidePaymentTokenViewWithNull ()
                                }
                            }
                        } else {
                            binding.paymentCardsGroup.show ()
                            paymentCardsList.let {
                                if (paymentCardsList != null) {
                                    if (it?.size!! > 0) {
                                        binding.paymentCardsGroup.show ()
                                        // If the first card has no tokensData,
                                        // hidePaymentTokenViewWithNull clears paymentCardsList,
                                        // but the code below still appends the trailing item and
                                        // submits the list to the adapter.
                                        paymentTokenList [0].isChecked = true
                                        setPaymentCardData (paymentTokenList [0])
                                        paymentTokenList [0].tokensData ?.let {
                                            selectPaymentCard (it)
                                        } ?: run {
                                            hidePaymentTokenViewWithNull ()
                                        }
                                    }
                                    else {
                                        hidePaymentTokenViewWithNull ()
                                    }
                                } else {
                                    hidePaymentTokenViewWithNull ()
                                }
                            }
                        }

                        // empty trailing item after the saved cards
                        val option = PaymentTokensResponseItem (null, null, null, null, null, null, null, null, null, null, null, null)
                        // Appended after the selection logic, so index 0 is still the first saved
                        // card. All twelve constructor arguments are null.
                        paymentTokenList.add(option)

                        // The same mutated list instance is submitted, and notifyDataSetChanged
                        // then forces a full rebind.
                        paymentTokensAdapter.submitList(paymentTokenList)
                        paymentTokensAdapter.notifyDataSetChanged()

                    }
                    else {

                        hidePaymentTokenViewWithNull ()

                    }
                }
                is Resource.Failure -> {
                    // On failure the card group is hidden and the selection cleared before the
                    // error toast. Loading changes nothing.
                    hidePaymentTokenViewWithNull ()
                    handleApiErrorWithToast (this, it)
                }
                Resource.Loading -> {

                }
            }
        })
    }

    private fun hidePaymentTokenViewWithNull (){
        // Clears the chosen token as well as the list, so no card data stays after the group is
        // hidden.
        paymentCardTokenResponseData = null
        paymentCardsList = null
        binding.paymentCardsGroup.hide ()
    }

    private fun setPaymentData(paymentProcessResult: Result) {
        // Set to true on every call, whatever branch runs below.
        codAllowed =
            true
        // A null creditUsed counts as zero. Credit takes priority over coupon. Example: creditUsed
        // 10 with couponDiscount 5 sets only the credit view and creditUsed, and couponDiscount
        // keeps its old value.
        if ((paymentProcessResult.creditUsed ?: 0.0) != 0.0) {
            settingUpCreditUsedView(paymentProcessResult)
            creditUsed = paymentProcessResult.creditUsed!!

        } else if (paymentProcessResult.couponDiscount != 0.0) {
            //when coupon applied
            settingUpCouponDiscountView(paymentProcessResult)
            couponDiscount = paymentProcessResult.couponDiscount!!
        } else {
            // Runs only when neither credit nor coupon applies.
            elseCaseOfAllCreditsTypeViewExtension(this, binding, appPreferences)
        }

    }


    private fun setPaymentCardData(response: PaymentTokensResponseItem?, payWithOtherCard: Boolean = false) {
        // When true, response is ignored and a fixed label and card image are shown.
        if (payWithOtherCard) {
            binding.tvCardNum.text = getString(R.string.pay_with_other_card)
            binding.ivDebitCard.setImageResource(R.drawable.ic_visa_card_selected)

        } else {
            binding.tvCardNum.text = response?.cardNumber
            // The image is replaced only when returnSelectedCardImage gives a non-null resource.
            // Otherwise the previous image stays.
            response?.cardType?.returnSelectedCardImage ()?.let{
               binding.ivDebitCard.setImageResource(it)
            }

            // as soon we select a new card, let's set the payment data here
            response?.tokensData?.let {
                selectPaymentCard(it)
            }
        }
    }

}

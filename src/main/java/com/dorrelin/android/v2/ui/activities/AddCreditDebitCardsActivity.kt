/*
 * Shows a user's saved payment tokens in a list. onCreate reads the user's email from the
 * launching intent, attaches the adapter, starts observing the view model's response and then
 * requests the tokens for that email. Success results go to the adapter, while failure and loading
 * each show a toast. The payment listener callbacks the adapter can fire are all empty, so taps on
 * card items do nothing.
 */
package com.dorrelin.android.v2.ui.activities

import android.os.Bundle

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.adapters.PaymentTokensAdapter
import com.dorrelin.android.v2.databinding.ActivityAddCreditDebitCardsBinding
import com.dorrelin.android.v2.listeners.PaymentListener
import com.dorrelin.android.v2.models.paymenttokensmodel.PaymentTokensResponseItem
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.PaymentTokensRequest
import com.dorrelin.android.v2.utils.toast
import com.dorrelin.android.v2.viewmodels.PaymentTokensViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class AddCreditDebitCardsActivity: Hilt_AddCreditDebitCardsActivity(), PaymentListener {

    private val viewModel: PaymentTokensViewModel by viewModels()
    private lateinit var binding: ActivityAddCreditDebitCardsBinding
    /**
     * Built when the activity is constructed, before onCreate runs, with this activity passed as
     * both the context and the payment listener.
     */
    private val adapter = PaymentTokensAdapter(this, this)


    private var userEmail: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_credit_debit_cards)
        // Stays null if the intent has no "userEmail" extra, and the request below is then built
        // with a null email.
        userEmail = intent.extras?.getString("userEmail", null)
        binding.rvCards.adapter = adapter
        // Registered before the request is sent, so each state the view model posts for that
        // request reaches this screen.
        viewModel.paymentTokensResponse.observe(this) { resource ->
            when (resource) {
                is Resource.Success -> {
                    val list = resource.value
                    adapter.submitList(list)

                }
                is Resource.Failure -> {
                    toast("something went wrong")
                }
                // Loading is matched as a single object rather than a type because it carries no
                // value.
                Resource.Loading -> {
                    toast("Loading...")
                }
            }
        }

        val paymentTokensRequest = PaymentTokensRequest(userEmail)
        viewModel.getPaymentTokensResponse(paymentTokensRequest)
    }

    override fun onPayWithCardClicked(
        item: PaymentTokensResponseItem,
        position: Int
    ) {
    }

    override fun onCodPlaceOrderClicked(paymentMethod: String) {
    }

    override fun onPayWithOtherCardClicked() {
    }

    override fun onDeleteButtonClicked(
        tokenName: String,
        position: Int,
        item: PaymentTokensResponseItem
    ) {
    }

    override fun onCodCancelButtonClick() {
    }
}

/*
 * Runs a Google Pay checkout. requestGooglePayment builds a request from googlePaymentMethod and
 * the amount, and opens the Google Pay sheet through a PaymentsClient. When the sheet closes, it
 * either passes the PaymentData to handleGooglePaymentSuccess or emits the exception on
 * googleException. The success path turns the tokenized payload into a PayLoad, and payGooglePay
 * sends it through GooglePayUseCase, then publishes payResponse or an error. googlePaymentMethod
 * must be assigned before requestGooglePayment, because both the request and the payment call read
 * it.
 */
package com.obremex.obremex_sdk.ui.payment_methods.google_pay

import android.content.Context
import android.os.SystemClock
import androidx.lifecycle.viewModelScope
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import com.google.gson.Gson
import com.obremex.obremex_sdk.data.model.request.googlePay.IntermediateSigningKey
import com.obremex.obremex_sdk.data.model.request.googlePay.PayGooglePayRequest
import com.obremex.obremex_sdk.data.model.request.googlePay.PayLoad
import com.obremex.obremex_sdk.data.model.request.googlePay.Source
import com.obremex.obremex_sdk.data.model.response.googlePay.PayGooglePayResponse
import com.obremex.obremex_sdk.data.remote.ResponseWrapper
import com.obremex.obremex_sdk.domain.model.PaymentMethod
import com.obremex.obremex_sdk.domain.usecase.GooglePayUseCase
import com.obremex.obremex_sdk.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class GooglePayViewModel(private val googlePayUseCase: GooglePayUseCase) : BaseViewModel() {
  /**
   * Starts at zero, so the first tap passes. For example, if a tap is accepted at 5000 ms, a tap
   * at 5600 ms gives 600 < 1000 and is dropped.
   */
  var lastClickTimeOnGooglePayBtn: Long = 0
  private val _payResponse: MutableStateFlow<PayGooglePayResponse?> = MutableStateFlow(null)
  val payResponse: StateFlow<PayGooglePayResponse?> get() = _payResponse

  /**
   * Supplies the live flag, merchant id, currency, key and integration id. Reading it before it is
   * assigned throws.
   */
  lateinit var googlePaymentMethod: PaymentMethod

  /**
   * Is false while the Google Pay sheet is open and true otherwise.
   */
  val googlePayRunning = MutableStateFlow(true)

  /**
   * Has no replay, so an exception emitted while nothing is collecting is not kept.
   */
  val googleException = MutableSharedFlow<Exception?>()

  fun requestGooglePayment(amount: Int, context: Context) {
    // Ignore repeated taps within one second
    if (SystemClock.elapsedRealtime() - lastClickTimeOnGooglePayBtn < 1_000) return
    lastClickTimeOnGooglePayBtn = SystemClock.elapsedRealtime()

    googlePayRunning.value = false

    // Must run before paymentDataRequest is read, because that getter builds its price from
    // stringAmount.
    this.amount = amount

    val walletOption = Wallet.WalletOptions.Builder()
      .setEnvironment(
        if (!googlePaymentMethod.live) {
          WalletConstants.ENVIRONMENT_TEST
        } else WalletConstants.ENVIRONMENT_PRODUCTION
      )
      .build()

    val paymentsClient: PaymentsClient = Wallet.getPaymentsClient(context, walletOption)

    val task = paymentsClient.loadPaymentData(paymentDataRequest)

    // Runs once when the sheet closes. googlePayRunning is reset on both branches, and on success
    // only after the handler has run.
    task.addOnCompleteListener { completedTask ->
      if (completedTask.isSuccessful) {
        completedTask.result.let(this::handleGooglePaymentSuccess)
      } else {
        // emit suspends, so it is launched in viewModelScope from this callback.
        viewModelScope.launch {
          googleException.emit(completedTask.exception)
        }
      }
      googlePayRunning.value = true
    }

  }

  fun handleGooglePaymentSuccess(paymentData: PaymentData) {
    val details = paymentData.toJson()
    try {
      val paymentMethodData =
        JSONObject(details).getJSONObject("paymentMethodData")

      // optString gives an empty string when token is absent. Parsing it below then throws
      // JSONException, which the catch logs, so no payment is sent.
      val token = paymentMethodData.getJSONObject("tokenizationData")
        .optString("token")

      // token is itself a JSON string, and it is parsed again for each field it holds.
      val signature = JSONObject(token).getString("signature")

      val signedMessage = JSONObject(
        token
      ).getString("signedMessage")

      val protocolVersion = JSONObject(
        token
      ).getString("protocolVersion")

      val signedKey = JSONObject(token)
        .getJSONObject("intermediateSigningKey")
        .getString("signedKey")

      // The signatures value is a JSON array; each of its strings becomes one list element.
      val signatures = JSONObject(token)
        .getJSONObject("intermediateSigningKey")
        .getJSONArray("signatures").let { array -> List(array.length()) { array.getString(it) } }

      val intermediateGoogle = IntermediateSigningKey(
        signedKey = signedKey,
        signatures = signatures
      )

      val googlePayLoad = PayLoad(
        signature = signature,
        intermediateSigningKey = intermediateGoogle,
        signedMessage = signedMessage,
        protocolVersion = protocolVersion
      )

      // The signature also serves as the source identifier, and the method's key is sent as
      // paymentToken.
      payGooglePay(
        signature.orEmpty(), googlePayLoad, googlePaymentMethod.key,
        googlePaymentMethod.integrationId
      )
    } catch (e: JSONException) {
      Timber.tag("handlePaymentSuccess").e("Error: %s", e)
    }
  }

  fun payGooglePay(
    identifier: String,
    googlePayPayload: PayLoad,
    paymentToken: String,
    integrationId: String
  ) {
    _loading.value = true

    viewModelScope.launch {
      val payGooglePayRequest = PayGooglePayRequest(
        source = Source(
          identifier = identifier,
          googlePayPayload = googlePayPayload,
          subtype = "GOOGLE_PAY"
        ),
        paymentToken = paymentToken,
        integrationId = integrationId
      )

      // Both branches clear the loading flag set above. Success publishes the data, and an error
      // forwards its message to setError.
      when (val response = googlePayUseCase.payWithGooglePay(payGooglePayRequest)) {
        is ResponseWrapper.Success -> {
          _loading.value = false
          _payResponse.value = response.data
        }
        is ResponseWrapper.Error -> {
          _loading.value = false
          setError(response.message)
        }
      }
    }
  }


  /**
   * Rebuilt on every read from the current googlePaymentMethod and stringAmount. It is serialized
   * with Gson and then parsed back by the Wallet library.
   */
  private val paymentDataRequest: PaymentDataRequest
    get() {
      val request =
        GooglePaymentDataRequest(
          googlePaymentMethod.googleMerchantId, stringAmount, googlePaymentMethod.currency
        )
      return PaymentDataRequest.fromJson(Gson().toJson(request))
    }
}

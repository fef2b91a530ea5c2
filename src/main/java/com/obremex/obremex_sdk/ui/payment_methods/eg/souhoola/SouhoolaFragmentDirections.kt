/*
 * Builds the navigation actions the Souhoola screen can take. One action is local to this screen:
 * it packs the installment plans response and the payment method into a Bundle under fixed keys.
 * The other two pass straight through to the main graph's fail and success actions. Callers get
 * every action from the companion functions, because the class cannot be instantiated.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.obremex.obremex_sdk.MainNavGraphDirections
import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.data.model.response.souhoola3.Souhoola3InstallmentPlansResponse
import com.obremex.obremex_sdk.domain.model.PaymentMethod

import java.io.Serializable

class SouhoolaFragmentDirections private constructor() {
  /**
   * Holds the two values until Navigation reads arguments, so the bundle is rebuilt on each read.
   */
  private data class NavigationOpenOptionsFromSouhoola(
    public val tenorsKey: Souhoola3InstallmentPlansResponse,
    public val paymentMethod: PaymentMethod
  ) : NavDirections {
    public override val actionId: Int = R.id.navigation_open_options_from_souhoola

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Each argument is stored as Parcelable if its class implements it, otherwise as
        // Serializable. If the class is neither, reading arguments throws
        // UnsupportedOperationException rather than failing at construction.
        if (Parcelable::class.java.isAssignableFrom(Souhoola3InstallmentPlansResponse::class.java)) {
          result.putParcelable("tenorsKey", this.tenorsKey as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Souhoola3InstallmentPlansResponse::class.java)) {
          result.putSerializable("tenorsKey", this.tenorsKey as Serializable)
        } else {
          throw UnsupportedOperationException(Souhoola3InstallmentPlansResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
          // The keys "tenorsKey" and "payment_method" must match the names the destination reads.
          result.putParcelable("payment_method", this.paymentMethod as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
          result.putSerializable("payment_method", this.paymentMethod as Serializable)
        } else {
          throw UnsupportedOperationException(PaymentMethod::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun navigationOpenOptionsFromSouhoola(tenorsKey: Souhoola3InstallmentPlansResponse,
        paymentMethod: PaymentMethod): NavDirections = NavigationOpenOptionsFromSouhoola(tenorsKey,
        paymentMethod)

    public fun navigationOpenFragmentFail():
        NavDirections = MainNavGraphDirections.navigationOpenFragmentFail()

    /**
     * The defaults of 0 and null are forwarded unchanged to the main graph action.
     */
    public fun navigationOpenFragmentSuccess(paidAmount: Int = 0, payResponse: String? = null):
        NavDirections = MainNavGraphDirections.navigationOpenFragmentSuccess(paidAmount, payResponse)
  }
}

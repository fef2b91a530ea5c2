/*
 * Carries the two arguments the Souhoola options screen needs, an installment plans response and a
 * payment method, to and from a Bundle or a SavedStateHandle. Writers store each value under the
 * keys "tenorsKey" and "payment_method", and readers look up those same keys, so the strings must
 * match on both sides. Each value is stored as Parcelable if its class implements that interface,
 * otherwise as Serializable; if it implements neither, an UnsupportedOperationException is thrown.
 * Readers reject a missing key or a null value with IllegalArgumentException, so both properties
 * are non-null once an instance is built.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.options

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.obremex.obremex_sdk.data.model.response.souhoola3.Souhoola3InstallmentPlansResponse
import com.obremex.obremex_sdk.domain.model.PaymentMethod
import java.io.Serializable

data class SouhoolaOptionsFragmentArgs(
  val tenorsKey: Souhoola3InstallmentPlansResponse,
  val paymentMethod: PaymentMethod
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is made on the declared class, not the runtime object, so every instance takes the
    // same branch; Parcelable is tried before Serializable.
    if (Parcelable::class.java.isAssignableFrom(Souhoola3InstallmentPlansResponse::class.java)) {
      result.putParcelable("tenorsKey", this.tenorsKey as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Souhoola3InstallmentPlansResponse::class.java)) {
      result.putSerializable("tenorsKey", this.tenorsKey as Serializable)
    } else {
      throw UnsupportedOperationException(Souhoola3InstallmentPlansResponse::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The payment method goes under "payment_method", not under its property name, and fromBundle
    // reads that same key back.
    if (Parcelable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
      result.putParcelable("payment_method", this.paymentMethod as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
      result.putSerializable("payment_method", this.paymentMethod as Serializable)
    } else {
      throw UnsupportedOperationException(PaymentMethod::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle with the same keys and type checks, but puts the values into a
   * SavedStateHandle instead of a Bundle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Souhoola3InstallmentPlansResponse::class.java)) {
      result.set("tenorsKey", this.tenorsKey as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Souhoola3InstallmentPlansResponse::class.java)) {
      result.set("tenorsKey", this.tenorsKey as Serializable)
    } else {
      throw UnsupportedOperationException(Souhoola3InstallmentPlansResponse::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
      result.set("payment_method", this.paymentMethod as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
      result.set("payment_method", this.paymentMethod as Serializable)
    } else {
      throw UnsupportedOperationException(PaymentMethod::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SouhoolaOptionsFragmentArgs {
      // Setting the class loader lets the bundle rebuild Parcelable objects of this module's
      // classes when values are read; without it, unparcelling could fail to find those classes.
      bundle.classLoader = SouhoolaOptionsFragmentArgs::class.java.classLoader
      val __tenorsKey : Souhoola3InstallmentPlansResponse?
      if (bundle.containsKey("tenorsKey")) {
        if (Parcelable::class.java.isAssignableFrom(Souhoola3InstallmentPlansResponse::class.java) ||
            Serializable::class.java.isAssignableFrom(Souhoola3InstallmentPlansResponse::class.java)) {
          // The stored value is cast to the expected type, so a value of another type under this
          // key throws ClassCastException.
          __tenorsKey = bundle.get("tenorsKey") as Souhoola3InstallmentPlansResponse?
        } else {
          throw UnsupportedOperationException(Souhoola3InstallmentPlansResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tenorsKey\" is missing and does not have an android:defaultValue")
      }
      // Example: a bundle with "tenorsKey" mapped to null passes the containsKey check above but
      // is rejected here.
      if (__tenorsKey == null) {
        throw IllegalArgumentException("Argument \"tenorsKey\" is marked as non-null but was passed a null value.")
      }
      val __paymentMethod : PaymentMethod?
      if (bundle.containsKey("payment_method")) {
        if (Parcelable::class.java.isAssignableFrom(PaymentMethod::class.java) ||
            Serializable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
          __paymentMethod = bundle.get("payment_method") as PaymentMethod?
        } else {
          throw UnsupportedOperationException(PaymentMethod::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"payment_method\" is missing and does not have an android:defaultValue")
      }
      if (__paymentMethod == null) {
        throw IllegalArgumentException("Argument \"payment_method\" is marked as non-null but was passed a null value.")
      }
      // Only reached when both keys were present with non-null values of supported types.
      return SouhoolaOptionsFragmentArgs(__tenorsKey, __paymentMethod)
    }

    /**
     * Applies the same key, type and null rules as fromBundle, but reads the values through the
     * handle instead.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SouhoolaOptionsFragmentArgs {
      val __tenorsKey : Souhoola3InstallmentPlansResponse?
      if (savedStateHandle.contains("tenorsKey")) {
        if (Parcelable::class.java.isAssignableFrom(Souhoola3InstallmentPlansResponse::class.java) ||
            Serializable::class.java.isAssignableFrom(Souhoola3InstallmentPlansResponse::class.java)) {
          __tenorsKey = savedStateHandle.get<Souhoola3InstallmentPlansResponse?>("tenorsKey")
        } else {
          throw UnsupportedOperationException(Souhoola3InstallmentPlansResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tenorsKey\" is missing and does not have an android:defaultValue")
      }
      if (__tenorsKey == null) {
        throw IllegalArgumentException("Argument \"tenorsKey\" is marked as non-null but was passed a null value")
      }
      val __paymentMethod : PaymentMethod?
      if (savedStateHandle.contains("payment_method")) {
        if (Parcelable::class.java.isAssignableFrom(PaymentMethod::class.java) ||
            Serializable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
          __paymentMethod = savedStateHandle.get<PaymentMethod?>("payment_method")
        } else {
          throw UnsupportedOperationException(PaymentMethod::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"payment_method\" is missing and does not have an android:defaultValue")
      }
      if (__paymentMethod == null) {
        throw IllegalArgumentException("Argument \"payment_method\" is marked as non-null but was passed a null value")
      }
      return SouhoolaOptionsFragmentArgs(__tenorsKey, __paymentMethod)
    }
  }
}

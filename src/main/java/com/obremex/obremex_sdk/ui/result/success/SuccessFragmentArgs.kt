/*
 * Carries the success screen's two navigation arguments, paidAmount and payResponse, and converts
 * them to and from a Bundle or a SavedStateHandle under the same keys. Missing keys fall back to
 * the constructor defaults, 0 and null. Because of this, a round trip through toBundle and
 * fromBundle returns an equal object.
 */
package com.obremex.obremex_sdk.ui.result.success

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SuccessFragmentArgs(
  val paidAmount: Int = 0,
  val payResponse: String? = null
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("paidAmount", this.paidAmount)
    result.putString("payResponse", this.payResponse)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("paidAmount", this.paidAmount)
    result.set("payResponse", this.payResponse)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SuccessFragmentArgs {
      // Set so that the bundle unparcels its values with this module's class loader.
      bundle.classLoader = SuccessFragmentArgs::class.java.classLoader
      val __paidAmount : Int
      if (bundle.containsKey("paidAmount")) {
        __paidAmount = bundle.getInt("paidAmount")
      } else {
        __paidAmount = 0
      }
      val __payResponse : String?
      if (bundle.containsKey("payResponse")) {
        __payResponse = bundle.getString("payResponse")
      } else {
        __payResponse = null
      }
      return SuccessFragmentArgs(__paidAmount, __payResponse)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SuccessFragmentArgs {
      // Declared nullable because the handle may hold an explicit null for this key. That case is
      // rejected below with an exception, while an absent key gives 0.
      val __paidAmount : Int?
      if (savedStateHandle.contains("paidAmount")) {
        __paidAmount = savedStateHandle["paidAmount"]
        if (__paidAmount == null) {
          throw IllegalArgumentException("Argument \"paidAmount\" of type integer does not support null values")
        }
      } else {
        __paidAmount = 0
      }
      val __payResponse : String?
      if (savedStateHandle.contains("payResponse")) {
        __payResponse = savedStateHandle["payResponse"]
      } else {
        __payResponse = null
      }
      return SuccessFragmentArgs(__paidAmount, __payResponse)
    }
  }
}

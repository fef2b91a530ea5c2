/*
 * A Parcelable stored card holding its masked number, token and CreditCard details.
 */
package com.obremex.obremex_sdk.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SavedCard(
  val maskedPan: String,
  val token: String,
  val creditCard: CreditCard
) : Parcelable

/*
 * Holds one bank entry decoded by Moshi from JSON, with every server field nullable.
 */
package com.dorrelin.android.v2.models.redeemwallet.walletbank

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WalletBanksList(
	@Json(name = "country")
	var country: String?,
	@Json(name = "country_id")
	var countryId: String?,
	@Json(name = "created_at")
	var createdAt: String?,
	@Json(name = "id")
	var id: Int?,
	@Json(name = "name")
	var name: String?,
	@Json(name = "updated_at")
	var updatedAt: String?,
	@Transient
	var isChecked: Boolean = false,
)

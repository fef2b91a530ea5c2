/*
 * Wraps a tracking-history reply: a status string and a nullable list of events whose entries may
 * themselves be null.
 */
package com.dorrelin.android.v2.models.ordertrackingmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderTrackingHistoryResponse (

	@Json(name = "data")
	var orderTrackingData: List<OrderTrackingData?>?,
	@Json(name = "status")
	var status: String?
)

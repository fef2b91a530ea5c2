/*
 * Describes one tracking event that Moshi parses from JSON, mapping snake_case keys such as
 * tracking_no to camelCase properties; any field may be null.
 */
package com.dorrelin.android.v2.models.ordertrackingmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderTrackingData (

	@Json(name = "activity")
	var activity: String?,
	@Json(name = "courier")
	var courier: String?,
	@Json(name = "date")
	var date: String?,
	@Json(name = "id")
	var id: Int?,
	@Json(name = "link_code")
	var linkCode: String?,
	@Json(name = "tracking_no")
	var trackingNo: String?
)

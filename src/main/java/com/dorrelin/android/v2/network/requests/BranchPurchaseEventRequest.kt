/*
 * A purchase event request body that Moshi serializes through a generated adapter, writing each
 * nullable property under the snake_case key given in its Json annotation.
 */
package com.dorrelin.android.v2.network.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BranchPurchaseEventRequest(
    @Json(name = "branch_key") var branchKey: String?,
    @Json(name = "content_items") var contentItems: List<ContentItem>?,
    @Json(name = "event_data") var eventData: EventData?,
    @Json(name = "name") var name: String?,
    @Json(name = "user_data") var userData: UserData?,
    @Json(name = "device_id") var device_id: String?
)

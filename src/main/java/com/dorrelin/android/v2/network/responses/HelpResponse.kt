/*
 * Moshi model of the help reply: status and message, the help entries, the contact topics, and the
 * email, phone and address to show.
 */
package com.dorrelin.android.v2.network.responses

import com.dorrelin.android.v2.models.helpmodel.HelpResult
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field defaults to null, so a key missing from the JSON leaves that field null.
 */
@JsonClass(generateAdapter = true)
data class HelpResponse(
    @Json(name = "status")
    val status: String? = null,
    @Json(name = "message")
    val message: String? = null,
    @Json(name = "result")
    val result: List<HelpResult>? = null,
    @Json(name = "contact_topics")
    val contactTopics: List<String>? = null,
    @Json(name = "email")
    val email: String? = null,
    @Json(name = "phone")
    val phone: String? = null,
    @Json(name = "address")
    val address: String? = null
)

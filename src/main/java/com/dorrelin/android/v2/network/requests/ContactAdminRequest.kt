/*
 * Gathers a message to the admin: the sender's full name, user id, user name and email, plus a
 * topic, the message and an order number, each nullable and mapped by Moshi to a snake_case key.
 */
package com.dorrelin.android.v2.network.requests

import com.squareup.moshi.Json

data class ContactAdminRequest(
        @Json(name = "full_name")
        var fullName: String?,
        @Json(name = "user_id")
        var userID: String?,
        @Json(name = "user_name")
        var userName: String?,
        @Json(name = "topic")
        var topic: String?,
        @Json(name = "message")
        var message: String?,
        @Json(name = "email")
        var email: String?,
        @Json(name = "order_no")
        var orderNo: String?
)

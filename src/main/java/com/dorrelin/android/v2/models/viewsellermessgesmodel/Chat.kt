/*
 * Models one chat thread about a shop item, with its message list, parsed by Moshi and passable
 * between Android components as a Parcelable.
 */
package com.dorrelin.android.v2.models.viewsellermessgesmodel

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes the Parcelable code from the constructor properties, so Message must be
 * Parcelable too; every field defaults to null when its key is absent.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class Chat(
    @Json(name = "chat_id") val chatId: Int? = null,
    @Json(name = "image") val image: String? = null,
    @Json(name = "item_id") val itemId: Int? = null,
    @Json(name = "item_title") val itemTitle: String? = null,
    @Json(name = "messages") val messages: List<Message>? = null,
    @Json(name = "shop_id") val shopId: Int? = null,
    @Json(name = "shop_image") val shopImage: String? = null,
    @Json(name = "shop_name") val shopName: String? = null,
    @Json(name = "subject") val subject: String? = null
) : Parcelable

/*
 * Moshi decodes a ViewSellerMessagesResponse that arrives as a JSON string token whose text is
 * itself JSON, handing that text to the delegate adapter.
 */
package com.dorrelin.android.v2.moshiadapter

import com.dorrelin.android.v2.network.responses.ViewSellerMessagesResponse
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

class ViewSellerMessagesResponseAdapter {

    @FromJson
    fun fromJson(
        jsonReader: JsonReader,
        delegate: JsonAdapter<ViewSellerMessagesResponse>
    ): ViewSellerMessagesResponse? {
        // Reading the string consumes the whole value, so the reader moves past it even when null
        // is returned.
        val value = jsonReader.nextString()
        // A value starting with "true" carries no messages
        if (value.startsWith("true")) {
            return null
        }
        // The delegate parses the string's text as a separate JSON document.
        return delegate.fromJson(value)
    }
}

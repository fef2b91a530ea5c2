/*
 * Puts the chat id from a seller-messages response into an intent as the "chatID" string extra. A
 * null chat or id becomes the text "null".
 */
package com.dorrelin.android.v2.ui.activities

import android.content.Intent

import com.dorrelin.android.v2.network.responses.ViewSellerMessagesResponse

private class OrderDetailsActivityGetSellerMessageResponse1(private val response: ViewSellerMessagesResponse): Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        intent.putExtra("chatID", response.chat?.chatId.toString())
    }
}

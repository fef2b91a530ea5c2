/*
 * Puts the response's chat id on an Intent as the string extra "chatID"; a null chat gives the
 * text "null".
 */
package com.dorrelin.android.v2.ui.fragments

import android.content.Intent
import com.dorrelin.android.v2.network.responses.ViewSellerMessagesResponse

internal class SellerChatIntentExtras(
    private val response: ViewSellerMessagesResponse
) : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        intent.putExtra("chatID", response.chat?.chatId.toString())
    }
}

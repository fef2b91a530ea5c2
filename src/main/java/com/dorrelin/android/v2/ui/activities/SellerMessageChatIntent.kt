/*
 * Copies the chat id from a seller messages response into the Intent as a string extra.
 */
package com.dorrelin.android.v2.ui.activities

import android.content.Intent
import com.dorrelin.android.v2.network.responses.ViewSellerMessagesResponse

internal class SellerMessageChatIntent(
    private val response: ViewSellerMessagesResponse
) : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        // A null chat or chatId becomes the text "null", so the extra is always present.
        intent.putExtra("chatID", response.chat?.chatId.toString())
    }
}

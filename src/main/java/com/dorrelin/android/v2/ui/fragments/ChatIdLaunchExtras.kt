/*
 * Fills an Intent with a "chatID" extra taken from a seller-messages response, as a launch
 * callback.
 */
package com.dorrelin.android.v2.ui.fragments

import android.content.Intent

import com.dorrelin.android.v2.network.responses.ViewSellerMessagesResponse

internal class ChatIdLaunchExtras(val response: ViewSellerMessagesResponse) : Function1<Intent, Unit> {

    override fun invoke(intent: Intent) {
        // A null chat gives the string "null" rather than no extra.
        intent.putExtra("chatID", response.chat?.chatId.toString())
    }
}

/*
 * Logs the message at the given index and renders it as a MessageBubble, passing the view model
 * and mutable message list straight through.
 */
package presentation.ui.chat

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import utils.applogger.AppLogger

@Composable
fun LazyItemScope.MessageListItem(
    items: List<ChatMessage>,
    index: Int,
    viewModel:CustomerChatViewModel,
    messages:MutableList<ChatMessage>
) {

    val message = items[index]
    AppLogger.log("Message : $message")

    MessageBubble(
        message = message,
        viewModel = viewModel,
        messages = messages
    )
}

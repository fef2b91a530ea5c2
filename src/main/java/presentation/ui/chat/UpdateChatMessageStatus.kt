/*
 * After sending, replaces the entry with the message's id by a copy holding the returned status.
 */
package presentation.ui.chat

suspend fun updateChatMessageStatus(
    viewModel: CustomerChatViewModel,
    newMessage: ChatMessage,
    messages: MutableList<ChatMessage>
) {
    val sendChatMessageStatus = viewModel.sendChatMessageToServer(newMessage)

    val messageIndex = messages.indexOfFirst { it.id == newMessage.id }
    // If no entry has that id, nothing changes.
    if (messageIndex != -1) {
        messages[messageIndex] = messages[messageIndex].copy(status = sendChatMessageStatus)
    }
}

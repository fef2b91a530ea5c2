package presentation.ui.chat

/**
 * Sends the message through the ViewModel and updates its status.
 * @param index The index of the message to update in the 'messages' list.
 */
suspend fun updateMessageStatusAt(
    viewModel: CustomerChatViewModel,
    messages: MutableList<ChatMessage>,
    index: Int
) {
    // Get the message to send
    val messageToSend = messages[index]

    // Simulate the backend call using the ViewModel's suspend function
    val finalStatus = viewModel.sendChatMessageToServer(messageToSend)

    // Update the message list with the final status
    // Create a new copy of the message to trigger Compose recomposition safely
    val currentIndex = messages.indexOfFirst { it === messageToSend }
    if (currentIndex >= 0) messages[currentIndex] = messages[currentIndex].copy(status = finalStatus)
}

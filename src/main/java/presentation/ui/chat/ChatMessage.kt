/*
 * Immutable chat message; senderName and status default to null when not given.
 */
package presentation.ui.chat

data class ChatMessage(
    val id: String,
    val content: String,
    val time: String,
    val senderType: SenderType,
    val senderName: String? = null,
    val date: String,
    val status: ChatMessageStatus? = null
)

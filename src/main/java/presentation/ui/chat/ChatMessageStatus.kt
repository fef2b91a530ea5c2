/*
 * Delivery states of a chat message: sending, sent or failed.
 */
package presentation.ui.chat

enum class ChatMessageStatus {
    SENDING,
    SENT,
    FAILED
}

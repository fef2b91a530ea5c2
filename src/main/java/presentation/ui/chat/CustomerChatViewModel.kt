/*
 * Fakes sending a chat message: the suspend call waits 1.5 seconds, then reports SENT or FAILED at
 * random.
 */
package presentation.ui.chat

import androidx.lifecycle.ViewModel

import kotlinx.coroutines.delay

import kotlin.random.Random

class CustomerChatViewModel : ViewModel() {

    suspend fun sendChatMessageToServer(message: ChatMessage): ChatMessageStatus {
        delay(1_500) // simulate network
        val isSuccess = Random.nextBoolean()
        return if (isSuccess) ChatMessageStatus.SENT else ChatMessageStatus.FAILED
    }
}

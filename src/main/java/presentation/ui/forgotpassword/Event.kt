package presentation.ui.forgotpassword

/**
 * Wraps a message for the UI; each new Event is a new message even when the content repeats.
 */
class Event<out T>(private val content: T) {
    fun peekContent(): T = content
}

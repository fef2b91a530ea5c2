package presentation.ui.forgotpassword

/**
 * Wraps a message for the UI; each new Event is a new message even when the content repeats.
 */
class Event<out T>(private val content: T) {
    private var hasBeenHandled = false

    /** The content the first time it is asked for, then null. */
    fun getContentIfNotHandled(): T? {
        if (hasBeenHandled) return null
        hasBeenHandled = true
        return content
    }

    fun peekContent(): T = content
}

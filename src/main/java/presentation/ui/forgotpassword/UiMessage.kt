package presentation.ui.forgotpassword

/**
 * Represents the result of a UI operation.
 */
sealed class UiMessage {
    /**
     * Success and Error differ only by type; both carry display text.
     */
    data class Success(val message: String) : UiMessage()
    data class Error(val message: String) : UiMessage()
}

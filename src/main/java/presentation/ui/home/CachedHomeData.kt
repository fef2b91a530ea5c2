package presentation.ui.home

/**
 * Home payload decoded when no server answer is at hand: an empty response.
 */
fun getCachedHomeData(): String = "{}"

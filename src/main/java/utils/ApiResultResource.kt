package utils

/**
 * Result of one API call: Loading while it runs, then Success with the decoded body or Error with
 * the HTTP status (null or -2 when there is none) and a message fit to show.
 */
sealed class ApiResultResource<out T> {
    data class Success<out T>(val value: T) : ApiResultResource<T>()
    data class Error(val code: Int?, val message: String?) : ApiResultResource<Nothing>()
    data object Loading : ApiResultResource<Nothing>()
}

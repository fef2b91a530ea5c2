/*
 * Models a UI load as success with a value, error, or loading.
 */
package utils

sealed class UiStatesResource<out T> {
    data class Success<T>(val value: T) : UiStatesResource<T>()
    data class Error(val message: String?) : UiStatesResource<Nothing>()
    object Loading : UiStatesResource<Nothing>()
}

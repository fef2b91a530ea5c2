/*
 * Authentication outcome: loading, an error message, or success holding the user and token.
 */
package data.remote.dto.auth

sealed class AuthResult {
    data class Success(val user: User,val authToken: AuthToken) : AuthResult()
    object Loading : AuthResult()
    data class Error(val message: String) : AuthResult()
}

package com.dorrelin.android.v2.models

/**
 * UI state for the Authentication screen
 */
data class AuthUiModel(
    val showProgress: Boolean,
    val error: Boolean,
    val success:Boolean,
    val authenticationFailed:Boolean
)

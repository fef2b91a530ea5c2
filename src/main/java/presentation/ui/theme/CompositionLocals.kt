package presentation.ui.theme

import androidx.compose.runtime.staticCompositionLocalOf

import domain.model.user.User

/**
 * Has no default: reading it without a provider above throws IllegalStateException.
 */
val LocalUser = staticCompositionLocalOf<User?> { error("No user provided") }

val localUser = LocalUser

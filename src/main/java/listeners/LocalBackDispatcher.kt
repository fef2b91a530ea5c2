package listeners

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The back dispatcher the activity provides to its composables; null outside one.
 */
val LocalBackDispatcher = staticCompositionLocalOf<Any?> { null }

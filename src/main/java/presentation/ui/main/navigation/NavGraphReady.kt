package presentation.ui.main.navigation

import kotlinx.coroutines.CoroutineScope

/**
 * Runs the callback signalling that the navigation graph is ready.
 */
suspend fun CoroutineScope.navGraphReady(onNavGraphReady: () -> Unit) {
    // Runs in the caller's coroutine; nothing here suspends or launches.
    onNavGraphReady()
}

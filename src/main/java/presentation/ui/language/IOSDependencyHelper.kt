/*
 * Exposes UserManager through Koin, and the getter queries Koin on each access.
 */
package presentation.ui.language

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

import storage.UserManager

internal class IOSDependencyHelper : KoinComponent {
    val userManager: UserManager get() = get()
}

/*
 * Adapts a removal callback into a SettingsListener whose deactivate runs it.
 */
package com.russhwolf.settings.observable

import com.russhwolf.settings.SettingsListener

@JvmInline
internal value class Listener(
    private val removeListener: () -> Unit,
) : SettingsListener {
    override fun deactivate(): Unit = removeListener()
}

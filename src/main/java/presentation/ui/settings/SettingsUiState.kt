/*
 * Models the settings screen as idle, as a settings list, or as a titled page of HTML content.
 */
package presentation.ui.settings

sealed class SettingsUiState {
        object Idle : SettingsUiState()
        object SettingsList : SettingsUiState()
        data class WebViewContent(
            val title: String,
            val html: String
        ) : SettingsUiState()
    }

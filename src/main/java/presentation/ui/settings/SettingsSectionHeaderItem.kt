/*
 * Draws a lazy-list header row that shows the section's title.
 */
package presentation.ui.settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import data.remote.dto.Settings.SettingsSection

@Composable
fun LazyItemScope.SettingsSectionHeaderItem(section: SettingsSection) {
    SettingsSectionHeader(section.title)
}

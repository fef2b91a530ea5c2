/*
 * Models one settings row; type defaults to NAVIGATE, and the other optional fields default to
 * null.
 */
package data.remote.dto.Settings

import androidx.compose.ui.graphics.vector.ImageVector

data class SettingsItem(
    val id: String,
    val title: String,
    val icon: ImageVector? = null,
    val iconPath: String? = null,  // for custom icons
    val type: SettingsItemType = SettingsItemType.NAVIGATE,
    val isToggleOn: Boolean? = null
) {
    /**
     * Computed alias of iconPath; it stores no value of its own.
     */
    val iconUrl: String? get() = iconPath
}

/*
 * Groups settings rows under one section title, in list order.
 */
package data.remote.dto.Settings

data class SettingsSection(
    val title: String,
    val items: List<SettingsItem>
)

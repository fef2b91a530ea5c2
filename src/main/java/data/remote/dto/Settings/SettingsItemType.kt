package data.remote.dto.Settings

/**
 * SettingsItem falls back to NAVIGATE when no type is passed.
 */
enum class SettingsItemType {
    NAVIGATE,    // Regular navigation row
    TOGGLE,      // Switch/toggle row
    ACTION       // Button action
}

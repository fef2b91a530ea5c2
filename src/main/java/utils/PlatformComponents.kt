/*
 * Composable helpers: one pins the font scale for its content, the other reports right-to-left
 * layout from the saved language.
 */
package utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

/**
 * Text inside content ignores the system font-size setting, while the screen's pixel density is
 * kept.
 */
@Composable
fun FixedFontScaleApp(content: @Composable () -> Unit) {
    val density = LocalDensity.current
    CompositionLocalProvider(
        LocalDensity provides Density(
            density = density.density,
            fontScale = 1f // Always use fontScale = 1
        )
    ) {
        content()
    }
}

@Composable
fun isRtl(): Boolean {
    // Read once and kept by remember, so a later language change is not seen here until this call
    // leaves composition.
    val currentLang = remember { getSavedLanguage() }
    val rtlLanguages = listOf("ar")
    // Only "ar" counts as right-to-left; any other value gives false.
    return rtlLanguages.contains(currentLang)
}

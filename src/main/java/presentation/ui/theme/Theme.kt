/*
 * Wraps content in MaterialTheme and picks a dark or light color scheme from one flag. The dark
 * scheme sets most roles explicitly, while the light scheme overrides only three, so every other
 * light role keeps the Material 3 default.
 */
package presentation.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Only primary, secondary and tertiary are black here; backgrounds, surfaces and on-colors come
 * from lightColorScheme defaults.
 */
private val LightColorScheme = lightColorScheme(
    primary = Color.Black,
    secondary = Color.Black,
    tertiary = Color.Black
)

private val DarkColorScheme = darkColorScheme(
    primary = Color(0xFFBB86FC),
    secondary = Color(0xFF03DAC5),
    tertiary = Color(0xFF3700B3),
    background = Color(0xFF121212),
    surface = Color(0xFF121212),
    onPrimary = Color.Black,
    onSecondary = Color.Black,
    onBackground = Color.White,
    onTertiary = Color.White,
    onSurface = Color.White,
    surfaceVariant = Color(0xFF323232),
    onSurfaceVariant = Color.White,
    outline = Color(0xFF9A9A9A),
    primaryContainer = Color(0xFF3700B3),
    onPrimaryContainer = Color.White,
    secondaryContainer = Color(0xFF9A9A9A),
    onSecondaryContainer = Color.Black
)
@Composable
fun MyAppTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    MaterialTheme(
        colorScheme = if (darkTheme) DarkColorScheme else LightColorScheme,
        content = content
    )
}

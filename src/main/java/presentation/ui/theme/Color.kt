/*
 * Shared color constants for the Compose UI, each an ARGB value written as a hex literal. They are
 * plain top-level values, so screens import and use them directly instead of reading them from the
 * theme's color scheme.
 */
package presentation.ui.theme

import androidx.compose.ui.graphics.Color

val PrimaryColor = Color(0xFF1A193D)
val CounterSectionHeaderBG = Color(0xFF1D2F42)

val ColorPrimaryDark = Color(0xFFFFFFFF)
val ColorAccent = Color(0xFF4EAF4A)

val SecondaryColor = Color(0xFF7D879C)
val OopsColor = Color(0xFFFF9A00)
val BorderColor = Color(0xFFDFE0E4)
val LightBackgroundColor = Color(0xFFF7F7F7)

val PrimaryTextColor = Color(0xFF1D2F42)
val PrimaryYellow = Color(0xFFFFFF00)
val HintColor = Color(0x99FFFFFF)
val LightSoftYellow = Color(0xFFFAFAD2)
val LinkBlue = Color(0xFF1E62A2)

val InProcessColor = Color(0xFF4EAF4A)
val DeliveredColor = Color(0xFFF7941D)
val CanceledColor = Color(0xFFDD3737)
val ReturnColor = Color(0xFFFB87F4D)
val NotesColor = Color(0xFFFFF7E6)
val AcceptColor = Color(0xFF12AF56)
/**
 * AwaitingColor, DispatchedColor and PendingColor share one value, as do AcceptColor and
 * ReceivedColor, so changing one of them leaves its twins unchanged.
 */
val AwaitingColor = Color(0xFFEFB308)
val DispatchedColor = Color(0xFFEFB308)
val DeclinedColor = Color(0xFFE11D48)
val PendingColor = Color(0xFFEFB308)
val ReceivedColor = Color(0xFF12AF56)

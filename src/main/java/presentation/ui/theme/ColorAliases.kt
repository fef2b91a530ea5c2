/*
 * Only forwards to existing colours: each val and function returns the same Color as the name it
 * points to, so either spelling can be used.
 */
package presentation.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Other names the screens use for the colours in Color.kt.
 */
val Primary = PrimaryColor
val primaryColor = PrimaryColor
val colorAccent = ColorAccent
val secondaryColor = SecondaryColor
val oopsColor = OopsColor
val borderColor = BorderColor
val lightBackgroundColor = LightBackgroundColor
val primaryTextColor = PrimaryTextColor
val linkBlue = LinkBlue
val inProcessColor = InProcessColor
val deliveredColor = DeliveredColor
val canceledColor = CanceledColor
val returnColor = ReturnColor
val notesColor = NotesColor
val acceptColor = AcceptColor
val transparent = Color.Transparent

@JvmName("colorAccentValue") fun getColorAccent() = ColorAccent
@JvmName("secondaryColorValue") fun getSecondaryColor() = SecondaryColor
@JvmName("lightBackgroundColorValue") fun getLightBackgroundColor() = LightBackgroundColor
@JvmName("primaryTextColorValue") fun getPrimaryTextColor() = PrimaryTextColor
fun getPrimaryYellow() = PrimaryYellow
@JvmName("inProcessColorValue") fun getInProcessColor() = InProcessColor

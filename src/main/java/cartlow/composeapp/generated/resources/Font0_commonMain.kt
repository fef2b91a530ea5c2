/*
 * Declares the app's eight shared fonts. Each init function builds a FontResource from an id and
 * one file path, and each Res.font extension property returns the lazy instance held in
 * CommonMainFont0. The collect function registers all eight under their names. The extensions and
 * the map read the same lazy fields, so a font is built only once, whichever path reaches it
 * first.
 */
@file:OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)

package cartlow.composeapp.generated.resources

import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

/**
 * Fills the caller's map with name-to-font pairs. Because put overwrites, a second call on the
 * same map still leaves eight entries, and reading the fields here forces each lazy font to be
 * built.
 */
@InternalResourceApi
internal fun _collectCommonMainFont0Resources(map: MutableMap<String, FontResource>) {
  map.put("font_ar_bold", CommonMainFont0.font_ar_bold)
  map.put("font_ar_medium", CommonMainFont0.font_ar_medium)
  map.put("font_ar_regular", CommonMainFont0.font_ar_regular)
  map.put("font_en_bold", CommonMainFont0.font_en_bold)
  map.put("font_en_medium", CommonMainFont0.font_en_medium)
  map.put("font_en_regular", CommonMainFont0.font_en_regular)
  map.put("font_new_dirham_symbol", CommonMainFont0.font_new_dirham_symbol)
  map.put("font_new_saudi_riyal_symbol", CommonMainFont0.font_new_saudi_riyal_symbol)
}

/**
 * Public entry point Res.font.font_ar_bold; the getter keeps no state of its own and returns the
 * cached singleton every time.
 */
public val Res.font.font_ar_bold: FontResource
  get() = CommonMainFont0.font_ar_bold

/**
 * A single ResourceItem with an empty qualifier set, so its one file is the only candidate for any
 * locale. The two -1 values give no offset or size, unlike the string items, which point at a
 * slice of a shared file.
 */
internal fun init_font_ar_bold(): FontResource = FontResource(
  "font:font_ar_bold",
    setOf(
      ResourceItem(setOf(),
        "composeResources/cartlow.composeapp.generated.resources/font/font_ar_bold.ttf", -1, -1),
    )
)

public val Res.font.font_ar_medium: FontResource
  get() = CommonMainFont0.font_ar_medium

internal fun init_font_ar_medium(): FontResource = FontResource(
  "font:font_ar_medium",
    setOf(
      ResourceItem(setOf(),
        "composeResources/cartlow.composeapp.generated.resources/font/font_ar_medium.ttf", -1, -1),
    )
)

public val Res.font.font_ar_regular: FontResource
  get() = CommonMainFont0.font_ar_regular

internal fun init_font_ar_regular(): FontResource = FontResource(
  "font:font_ar_regular",
    setOf(
      ResourceItem(setOf(),
        "composeResources/cartlow.composeapp.generated.resources/font/font_ar_regular.ttf", -1, -1),
    )
)

public val Res.font.font_en_bold: FontResource
  get() = CommonMainFont0.font_en_bold

internal fun init_font_en_bold(): FontResource = FontResource(
  "font:font_en_bold",
    setOf(
      ResourceItem(setOf(),
        "composeResources/cartlow.composeapp.generated.resources/font/font_en_bold.ttf", -1, -1),
    )
)

public val Res.font.font_en_medium: FontResource
  get() = CommonMainFont0.font_en_medium

internal fun init_font_en_medium(): FontResource = FontResource(
  "font:font_en_medium",
    setOf(
      ResourceItem(setOf(),
        "composeResources/cartlow.composeapp.generated.resources/font/font_en_medium.ttf", -1, -1),
    )
)

public val Res.font.font_en_regular: FontResource
  get() = CommonMainFont0.font_en_regular

internal fun init_font_en_regular(): FontResource = FontResource(
  "font:font_en_regular",
    setOf(
      ResourceItem(setOf(),
        "composeResources/cartlow.composeapp.generated.resources/font/font_en_regular.ttf", -1, -1),
    )
)

public val Res.font.font_new_dirham_symbol: FontResource
  get() = CommonMainFont0.font_new_dirham_symbol

internal fun init_font_new_dirham_symbol(): FontResource = FontResource(
  "font:font_new_dirham_symbol",
    setOf(
      ResourceItem(setOf(),
        "composeResources/cartlow.composeapp.generated.resources/font/font_new_dirham_symbol.ttf", -1,
        -1),
    )
)

public val Res.font.font_new_saudi_riyal_symbol: FontResource
  get() = CommonMainFont0.font_new_saudi_riyal_symbol

/**
 * Same pattern as the other fonts, except this one points at an .otf file rather than a .ttf file.
 */
internal fun init_font_new_saudi_riyal_symbol(): FontResource = FontResource(
  "font:font_new_saudi_riyal_symbol",
    setOf(
      ResourceItem(setOf(),
        "composeResources/cartlow.composeapp.generated.resources/font/font_new_saudi_riyal_symbol.otf",
        -1, -1),
    )
)

/*
 * Declares three strings that each have an ar-SA variant and a default, both read as byte slices
 * of compiled .cvr files. The Res.string extensions and the collect function both hand out the
 * lazy instances held in CommonMainString0.
 */
@file:OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)

package cartlow.composeapp.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

@InternalResourceApi
internal fun _collectCommonMainString0Resources(map: MutableMap<String, StringResource>) {
  map.put("app_name", CommonMainString0.app_name)
  map.put("choose_language", CommonMainString0.choose_language)
  map.put("what_are_you_looking_for", CommonMainString0.what_are_you_looking_for)
}

public val Res.string.app_name: StringResource
  get() = CommonMainString0.app_name

/**
 * The ar-SA item serves that locale, and the unqualified item is the fallback. In both files this
 * entry starts at byte 10 and spans 36 bytes.
 */
internal fun init_app_name(): StringResource = StringResource(
  "string:app_name", "app_name",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ar"), RegionQualifier("SA")),
        "composeResources/cartlow.composeapp.generated.resources/values-ar-rSA/strings.commonMain.cvr",
        10, 36),
      ResourceItem(setOf(),
        "composeResources/cartlow.composeapp.generated.resources/values/strings.commonMain.cvr", 10,
        36),
    )
)

public val Res.string.choose_language: StringResource
  get() = CommonMainString0.choose_language

/**
 * Both files put this entry at byte 47, but the sizes differ, 51 for ar-SA and 43 for the default,
 * so the later offsets in the two files drift apart.
 */
internal fun init_choose_language(): StringResource = StringResource(
  "string:choose_language", "choose_language",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ar"), RegionQualifier("SA")),
        "composeResources/cartlow.composeapp.generated.resources/values-ar-rSA/strings.commonMain.cvr",
        47, 51),
      ResourceItem(setOf(),
        "composeResources/cartlow.composeapp.generated.resources/values/strings.commonMain.cvr", 47,
        43),
    )
)

public val Res.string.what_are_you_looking_for: StringResource
  get() = CommonMainString0.what_are_you_looking_for

/**
 * Here each entry starts one byte past the end of the one before: 47 + 51 + 1 = 99 in the ar-SA
 * file, and 47 + 43 + 1 = 91 in the default.
 */
internal fun init_what_are_you_looking_for(): StringResource = StringResource(
  "string:what_are_you_looking_for", "what_are_you_looking_for",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ar"), RegionQualifier("SA")),
        "composeResources/cartlow.composeapp.generated.resources/values-ar-rSA/strings.commonMain.cvr",
        99, 68),
      ResourceItem(setOf(),
        "composeResources/cartlow.composeapp.generated.resources/values/strings.commonMain.cvr", 91,
        68),
    )
)

package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Decoding matches the SerialName strings, not the constant names, so renaming a string breaks
 * existing payloads; by default an unlisted string fails decoding.
 */
@Serializable
enum class HomeSectionType {
    @SerialName("image_carousel") IMAGE_CAROUSEL,
    @SerialName("featured_collections") FEATURED_COLLECTIONS,
    @SerialName("static_content") STATIC_CONTENT,
    @SerialName("category_carousel") CATEGORY_CAROUSEL,
    @SerialName("product_carousel") PRODUCT_CAROUSEL,
    @SerialName("cartlow_grades") CARTLOW_GRADES,

    @SerialName("stat_image_section") STAT_IMAGE_SECTION,
    @SerialName("two_image_section") TWO_IMAGE_SECTION,
    @SerialName("six_image_section") SIX_IMAGE_SECTION,
    @SerialName("four_image_section") FOUR_IMAGE_SECTION,

    // Макеты (layout_1..layout_4)
    @SerialName("layout_1") LAYOUT_1,
    @SerialName("layout_2") LAYOUT_2,
    @SerialName("layout_3") LAYOUT_3,
    @SerialName("layout_4") LAYOUT_4,

    @SerialName("image_cards") IMAGE_CARDS
}

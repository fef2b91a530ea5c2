/*
 * Models the home screen's sections as one sealed family of serializable data classes, so a list
 * of mixed sections decodes into typed objects and each object's class comes from its
 * discriminator tag. The interface exposes the fields every section shares, such as position, size
 * and expiry, so callers can read them without knowing the concrete class. Only the `data` payload
 * differs in type between sections, so reaching the content needs a `when` over the subtypes;
 * because the interface is sealed, such a `when` can be exhaustive and stops compiling when a
 * subtype is added. Every property is nullable and defaults to null, so a key missing from the
 * input decodes as null rather than failing.
 */
package unnamed

import data.remote.dto.home.HomeFeaturedSectionItem
import data.remote.dto.productListing.request.FilterModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A section of the home screen. Decoding picks the subtype by its serial name (the section's
 * "type"), e.g. "image_cards" becomes ECardSection.
 */
@Serializable
sealed interface HomeSection {
    val id: Int?
    val type: String?
    val name: String?
    val filters: FilterModel?
    val ratio: Float?
    val row: Int?
    val column: Int?
    val isCounter: Boolean?
    val expiry: Long?

    // Six image section
    @Serializable
    @SerialName("six_image_section")
    data class CardBoxSection(
        override val id: Int? = null,
        override val type: String? = null,
        override val name: String? = null,
        override val filters: FilterModel? = null,
        override val ratio: Float? = null,
        override val row: Int? = null,
        override val column: Int? = null,
        override val isCounter: Boolean? = null,
        override val expiry: Long? = null,
        val data: List<ImageCardItem>? = null
    ) : HomeSection

    /**
     * Adds backgroundType, read from the snake_case key background_type, and carries a list of
     * Category items instead of image cards.
     */
    @Serializable
    @SerialName("category_carousel")
    data class CategoryCarouselSection(
        override val id: Int? = null,
        override val filters: FilterModel? = null,
        override val name: String? = null,
        override val type: String? = null,
        @SerialName("background_type") val backgroundType: String? = null,
        override val ratio: Float? = null,
        override val row: Int? = null,
        override val column: Int? = null,
        override val isCounter: Boolean? = null,
        override val expiry: Long? = null,
        val data: List<Category>? = null
    ) : HomeSection

    /**
     * aspectRatio and ratio are independent keys and neither falls back to the other. For example,
     * input with aspect_ratio 1.5 and no ratio yields aspectRatio = 1.5 and ratio = null.
     * Constructor order differs from the other sections, but input key order does not affect
     * decoding.
     */
    @Serializable
    @SerialName("image_cards")
    data class ECardSection(
        override val id: Int? = null,
        override val type: String? = null,
        override val name: String? = null,
        override val filters: FilterModel? = null,
        @SerialName("aspect_ratio") val aspectRatio: Float? = null,
        override val ratio: Float? = null,
        override val row: Int? = null,
        override val column: Int? = null,
        val data: List<ImageCardItem>? = null,
        override val isCounter: Boolean? = null,
        override val expiry: Long? = null
    ) : HomeSection

    /**
     * Has the same fields as ECardSection and ImageCardSection, so a given body decodes into this
     * class or those only because of its tag. Changing the tag string changes which JSON sections
     * are accepted here.
     */
    @Serializable
    @SerialName("four_image_section")
    data class FourImageCardSection(
        override val id: Int? = null,
        override val type: String? = null,
        override val name: String? = null,
        override val filters: FilterModel? = null,
        @SerialName("aspect_ratio") val aspectRatio: Float? = null,
        override val ratio: Float? = null,
        override val row: Int? = null,
        override val column: Int? = null,
        override val isCounter: Boolean? = null,
        override val expiry: Long? = null,
        val data: List<ImageCardItem>? = null
    ) : HomeSection

    /**
     * Unlike most sections, its data is a single GradeSectionData object rather than a list. A
     * list under data fails to decode for this tag.
     */
    @Serializable
    @SerialName("cartlow_grades")
    data class GradeSection(
        override val id: Int? = null,
        override val type: String? = null,
        override val name: String? = null,
        override val filters: FilterModel? = null,
        override val ratio: Float? = null,
        override val row: Int? = null,
        override val column: Int? = null,
        override val isCounter: Boolean? = null,
        override val expiry: Long? = null,
        val data: GradeSectionData? = null,
    ) : HomeSection

    /**
     * Its items use HomeFeaturedSectionItem from the remote DTO package, not the ImageCardItem
     * type that the image sections share.
     */
    @Serializable
    @SerialName("featured_collections")
    data class HomeFeaturedSection(
        override val id: Int? = null,
        override val filters: FilterModel? = null,
        override val name: String?=null,
        override val type: String?=null,
        override val ratio: Float?=null,
        override val row: Int?=null,
        override val column: Int? = null,
        val data: List<HomeFeaturedSectionItem>? = null, // Nullable data list
        override val isCounter: Boolean? = null,
        override val expiry: Long? = null,
    ) : HomeSection

    /**
     * Has the same shape as FourImageCardSection, including the aspect_ratio key, which
     * CardBoxSection lacks. A body sent with the six-image tag therefore loses any aspect_ratio
     * value.
     */
    @Serializable
    @SerialName("two_image_section")
    data class ImageCardSection(
        override val id: Int? = null,
        override val type: String? = null,
        override val name: String? = null,
        override val filters: FilterModel? = null,
        @SerialName("aspect_ratio") val aspectRatio: Float? = null,
        override val ratio: Float? = null,
        override val row: Int? = null,
        override val column: Int? = null,
        override val isCounter: Boolean? = null,
        override val expiry: Long? = null,
        val data: List<ImageCardItem>? = null
    ) : HomeSection

    /**
     * A home section showing a carousel of images.
     *
     * All properties are nullable and default to null, so any of them may be missing.
     */
    @Serializable
    // Serial name of the image carousel section type
    @SerialName("image_carousel")
    data class ImageCarouselSection(
        override val id: Int? = null,
        override val filters: FilterModel? = null,
        override val name: String? = null,
        override val type: String? = null,
        override val ratio: Float? = null,
        override val row: Int? = null,
        override val column: Int? = null,
        val data: List<ImageItem>? = null,
        override val isCounter: Boolean? = null,
        override val expiry: Long? = null
    ) : HomeSection

    @Serializable
    @SerialName("layout_4")
    data class LayoutFourSection(
        override val id: Int? = null,
        override val type: String? = null,
        override val name: String? = null,
        override val filters: FilterModel? = null,
        val title: String? = null,
        override val row: Int? = null,
        override val column: Int? = null,
        override val ratio: Float? = null,
        @SerialName("data") val data: List<ImageCardItem>? = null,
        override val isCounter: Boolean? = null,
        override val expiry: Long? = null,
    ) : HomeSection

    /**
     * Decodes the same fields as the other layout classes; only the tag layout_1 selects it.
     */
    @Serializable
    @SerialName("layout_1")
    data class LayoutOneSection(
        override val id: Int? = null,
        override val type: String? = null,
        override val name: String? = null,
        override val filters: FilterModel? = null,
        val title: String? = null,
        override val row: Int? = null,
        override val column: Int? = null,
        override val ratio: Float? = null,
        override val isCounter: Boolean? = null,
        override val expiry: Long? = null,
        val data: List<ImageCardItem>? = null
    ) : HomeSection

    @Serializable
    @SerialName("layout_3")
    data class LayoutThreeSection(
        override val id: Int? = null,
        override val type: String? = null,
        override val name: String? = null,
        override val filters: FilterModel? = null,
        val title: String? = null,
        override val row: Int? = null,
        override val column: Int? = null,
        override val ratio: Float? = null,
        val data: List<ImageCardItem>? = null,
        override val isCounter: Boolean? = null,
        override val expiry: Long? = null,
    ) : HomeSection

    /**
     * Selected by the tag layout_2. As in LayoutFourSection, the explicit data name equals the
     * default, so renaming the property would still need that annotation kept to keep the key.
     */
    @Serializable
    @SerialName("layout_2")
    data class LayoutTwoSection(
        override val id: Int? = null,
        override val type: String? = null,
        override val name: String? = null,
        override val filters: FilterModel? = null,
        val title: String? = null,
        override val row: Int? = null,
        override val column: Int? = null,
        override val ratio: Float? = null,
        @SerialName("data")
        val data: List<ImageCardItem>? = null,
        override val isCounter: Boolean? = null,
        override val expiry: Long? = null,
    ) : HomeSection

    /**
     * Its data holds HomeSectionProduct entries, so it is the one carousel here whose items are
     * products rather than images or categories.
     */
    @Serializable
    @SerialName("product_carousel")
    data class ProductCarouselSection(
        override val id: Int? = null,
        override val filters: FilterModel? = null,
        override val name: String? = null,
        override val type: String? = null,
        override val ratio: Float? = null,
        override val row: Int? = null,
        override val column: Int? = null,
        override val isCounter: Boolean? = null,
        override val expiry: Long? = null,
        val data: List<HomeSectionProduct>? = null
    ) : HomeSection

    // region Stat Image Section
    @SerialName("stat_image_section")
    @Serializable
    data class StatImageSectionResponse(
        override val id: Int? = null,
        override val type: String? = null,
        override val name: String? = null,
        @SerialName("stat_url")
        val statUrl: String? = null,
        override val filters: FilterModel? = null,
        override val ratio: Float? = null,
        override val row: Int? = null,
        override val column: Int? = null,
        override val isCounter: Boolean? = null,
        override val expiry: Long? = null,
        val data: StatImageSectionData? = null
    ) : HomeSection
    // endregion

    /** A home section holding static content, serialized as "static_content". */
    @Serializable
    @SerialName("static_content")
    data class StaticContentSection(
        override val id: Int? = null,
        override val filters: FilterModel? = null,
        override val name: String? = null,
        override val type: String? = null,
        override val ratio: Float? = null,
        override val row: Int? = null,
        override val column: Int? = null,
        override val isCounter: Boolean? = null,
        override val expiry: Long? = null,
        val data: StaticContentData? = null
    ) : HomeSection
}

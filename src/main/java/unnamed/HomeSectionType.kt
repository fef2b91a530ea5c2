/*
 * Turns raw home-page section records into typed section models. HomeSectionType lists the known
 * section kinds and their wire names. toHomeSectionType maps a type string to one of them, and
 * toTypedSection switches on the result. Each branch decodes the record's JSON payload into the
 * matching model and wraps it in a HomeSection subtype, together with the fields every record
 * shares. A record with an unknown or null type, a missing payload, or a payload that fails to
 * decode yields null instead of throwing, so the caller gets null for any section that cannot be
 * built.
 */
package unnamed

import data.remote.dto.home.HomeFeaturedSectionItem
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import utils.applogger.AppLogger


/**
 * Each constant's serial name is its constant name in lower case, for example IMAGE_CAROUSEL and
 * image_carousel. toHomeSectionType depends on this pattern, because it upper-cases the string and
 * looks up the constant name, not the serial name. A new constant whose serial name breaks the
 * pattern would still decode through kotlinx.serialization but would never be found by
 * toHomeSectionType.
 */
@Serializable
enum class HomeSectionType {
    /**
     * The payload for this kind is a JSON array of ImageItem.
     */
    @SerialName("image_carousel") IMAGE_CAROUSEL,
    @SerialName("featured_collections") FEATURED_COLLECTIONS,
    @SerialName("static_content") STATIC_CONTENT,
    @SerialName("category_carousel") CATEGORY_CAROUSEL,
    @SerialName("product_carousel") PRODUCT_CAROUSEL,
    /**
     * Unlike the carousels above it, this kind's payload is a single GradeSectionData object, not
     * an array.
     */
    @SerialName("cartlow_grades") CARTLOW_GRADES,

    /**
     * A single StatImageSectionData object, not an array.
     */
    @SerialName("stat_image_section") STAT_IMAGE_SECTION,
    /**
     * The two-, six- and four-image kinds all decode the same ImageCardItem array but produce
     * different model classes.
     */
    @SerialName("two_image_section") TWO_IMAGE_SECTION,
    @SerialName("six_image_section") SIX_IMAGE_SECTION,
    @SerialName("four_image_section") FOUR_IMAGE_SECTION,

    // Макеты (layout_1..layout_4)
    @SerialName("layout_1") LAYOUT_1,
    @SerialName("layout_2") LAYOUT_2,
    @SerialName("layout_3") LAYOUT_3,
    @SerialName("layout_4") LAYOUT_4,

    /**
     * Decodes an ImageCardItem array and builds ECardSection.
     */
    @SerialName("image_cards") IMAGE_CARDS
}

/**
 * Matching is case-insensitive: "Product_Carousel" becomes "PRODUCT_CAROUSEL" and resolves to
 * PRODUCT_CAROUSEL. uppercase() does not depend on the device locale, so the system language
 * cannot change the match. A null receiver becomes an empty string, which names no constant.
 * valueOf then throws IllegalArgumentException, as it does for any unknown name such as "banner",
 * and the catch turns each of these failures into null.
 */
fun String?.toHomeSectionType(): HomeSectionType? =
    try {
        HomeSectionType.valueOf(this?.uppercase() ?: "")
    } catch (e: Exception) {
        null
    }

/**
 * Every branch follows the same order. A null payload short-circuits to null. Otherwise the
 * payload is decoded with that kind's serializer, a decode failure is logged and becomes null, and
 * only a successful decode is wrapped in the model with id, name, filters, isCounter, expiry and
 * the record's raw type value. An empty JSON array decodes to an empty list, which is not a
 * failure, so the section is still built with no items.
 */
fun RawSectionDto.toTypedSection(): HomeSection? {

    // A new Json instance is built on every call. ignoreUnknownKeys skips fields the models do not
    // declare, and isLenient accepts relaxed syntax such as unquoted strings. coerceInputValues
    // replaces a null or unknown enum value with the property's default, where one exists, instead
    // of failing. prettyPrint only affects encoding and has no effect on these decodes.
    val json = Json {
        ignoreUnknownKeys = true
        prettyPrint = true
        isLenient = true
        coerceInputValues = true
    }

    // The resolved enum is used only to pick a branch. Each model still receives the record's
    // original type value, not this enum.
    val sectionType = type.toHomeSectionType()

    // The else arm catches a null type. It also catches any enum constant added without its own
    // branch, so such a constant compiles but silently yields null.
    return when (sectionType) {

        // The payload must be a JSON array here. An object or a scalar makes the list decode
        // throw, so the section becomes null.
        HomeSectionType.IMAGE_CAROUSEL -> {

            data?.let {
                try {
                    json.decodeFromJsonElement(ListSerializer(ImageItem.serializer()), it)
                } catch (e: Exception) {
                    // Catching Exception covers serialization errors and illegal-argument errors
                    // alike. A malformed payload therefore drops only this section and never
                    // propagates to the code handling the other records.
                    AppLogger.log("decode FeaturedCollections failed: ${e.message}")
                    null
                }
            }?.let {
                HomeSection.ImageCarouselSection(
                    id = id,
                    name = name,
                    data = it,
                    filters = filters,
                    isCounter = isCounter,
                    expiry = expiry,
                    type = this.type
                )
            }

        }


        // HomeFeaturedSectionItem comes from the remote DTO package, while the other branches
        // decode into types from this package.
        HomeSectionType.FEATURED_COLLECTIONS -> {
            data?.let {
                try {
                    json.decodeFromJsonElement(
                        ListSerializer(HomeFeaturedSectionItem.serializer()),
                        it
                    )
                } catch (e: Exception) {
                    AppLogger.log("decode FeaturedCollections failed: ${e.message}")
                    null
                }
            }?.let {
                HomeSection.HomeFeaturedSection(
                    id = id,
                    name = name,
                    type = type,
                    data = it,
                    filters = filters,
                    isCounter = isCounter,
                    expiry = this.expiry
                )
            }
        }

        // The payload is decoded as one StaticContentData object, so a JSON array here fails and
        // yields null.
        HomeSectionType.STATIC_CONTENT -> {
            data
                ?.let {
                    try {
                        json.decodeFromJsonElement(StaticContentData.serializer(), it)
                    } catch (e: Exception) {
                        AppLogger.log("decode FeaturedCollections failed: ${e.message}")
                        null
                    }
                }
                ?.let {
                    HomeSection.StaticContentSection(
                        id = id,
                        name = name,
                        type = type,
                        data = it,
                        filters = filters,
                        isCounter = isCounter,
                        expiry = expiry
                    )
                }
        }

        // Decodes a Category array. Unlike the image-card branches, no row, column or ratio fields
        // are passed on.
        HomeSectionType.CATEGORY_CAROUSEL -> {
            data
                ?.let {
                    try {
                        json.decodeFromJsonElement(ListSerializer(Category.serializer()), it)
                    } catch (e: Exception) {
                        AppLogger.log("decode FeaturedCollections failed: ${e.message}")
                        null
                    }
                }
                ?.let {
                    HomeSection.CategoryCarouselSection(
                        id = id,
                        name = name,
                        data = it,
                        isCounter = isCounter,
                        expiry = expiry,
                        type = type,
                        filters = filters,
                    )
                }
        }

        // Decodes a HomeSectionProduct array and builds ProductCarouselSection with only the
        // shared fields.
        HomeSectionType.PRODUCT_CAROUSEL -> {

            data?.let {
                try {
                    json.decodeFromJsonElement(ListSerializer(HomeSectionProduct.serializer()), it)
                } catch (e: Exception) {
                    AppLogger.log("decode FeaturedCollections failed: ${e.message}")
                    null
                }
            }?.let {
                HomeSection.ProductCarouselSection(
                    id = id,
                    name = name,
                    data = it,
                    isCounter = isCounter,
                    expiry = expiry,
                    type = type,
                    filters = filters,
                )
            }

        }

        // The payload is one GradeSectionData object, which is wrapped in GradeSection with the
        // shared fields.
        HomeSectionType.CARTLOW_GRADES -> {

            data?.let {
                try {
                    json.decodeFromJsonElement(GradeSectionData.serializer(), it)
                } catch (e: Exception) {
                    AppLogger.log("decode FeaturedCollections failed: ${e.message}")
                    null
                }
            }?.let {
                HomeSection.GradeSection(
                    id = id,
                    type = type,
                    name = name,
                    filters = filters,
                    data = it,
                    expiry = expiry,
                    isCounter = isCounter
                )
            }

        }

        // The payload is decoded as one StatImageSectionData object, not a list.
        HomeSectionType.STAT_IMAGE_SECTION -> {

            data?.let {
                try {
                    json.decodeFromJsonElement(StatImageSectionData.serializer(), it)
                } catch (e: Exception) {
                    AppLogger.log("decode FeaturedCollections failed: ${e.message}")
                    null
                }
            }?.let {
                HomeSection.StatImageSectionResponse(
                    id = id,
                    type = this.type,
                    name = name,
                    data = it,
                    filters = filters,
                    isCounter = isCounter,
                    expiry = expiry,
                )
            }

        }

        // This branch, the two-, four- and six-image branches and the four layout branches all
        // decode the same ImageCardItem array. They differ only in the model class and in which
        // size fields they copy: aspectRatio, ratio, column and row.
        HomeSectionType.IMAGE_CARDS -> {
            data
                ?.let {
                    // The log is written before decoding, so it appears even when the decode then
                    // fails.
                    AppLogger.log("IMAGE_CARD assigning values to model: $name")

                    try {
                        json.decodeFromJsonElement(ListSerializer(ImageCardItem.serializer()), it)
                    } catch (e: Exception) {
                        AppLogger.log("decode FeaturedCollections failed: ${e.message}")
                        null
                    }
                }
                ?.let {
                    // aspectRatio and ratio are both set from the same aspectRatio value.
                    HomeSection.ECardSection(
                        id = id,
                        type = this.type,
                        name = name,
                        filters = filters,
                        aspectRatio = aspectRatio,
                        ratio = aspectRatio,
                        column = column,
                        row = row,
                        data = it,
                        isCounter = isCounter,
                        expiry = this.expiry
                    )
                }

        }

        // Uses the same decode and the same fields as IMAGE_CARDS, but builds ImageCardSection
        // instead of ECardSection.
        HomeSectionType.TWO_IMAGE_SECTION -> {
            data
                ?.let {
                    AppLogger.log("IMAGE_CARD assigning values to model")
                    try {
                        json.decodeFromJsonElement(ListSerializer(ImageCardItem.serializer()), it)
                    } catch (e: Exception) {
                        AppLogger.log("decode FeaturedCollections failed: ${e.message}")
                        null
                    }
                }
                ?.let {
                    HomeSection.ImageCardSection(
                        id = id,
                        type = this.type,
                        name = name,
                        filters = filters,
                        aspectRatio = aspectRatio,
                        ratio = aspectRatio,
                        column = column,
                        row = row,
                        data = it,
                        isCounter = isCounter,
                        expiry = this.expiry
                    )
                }

        }

        // Uses the same decode and the same fields as IMAGE_CARDS, but builds
        // FourImageCardSection.
        HomeSectionType.FOUR_IMAGE_SECTION -> {
            data
                ?.let {
                    AppLogger.log("IMAGE_CARD assigning values to model")
                    try {
                        json.decodeFromJsonElement(ListSerializer(ImageCardItem.serializer()), it)
                    } catch (e: Exception) {
                        AppLogger.log("decode FeaturedCollections failed: ${e.message}")
                        null
                    }
                }
                ?.let {
                    HomeSection.FourImageCardSection(
                        id = id,
                        type = this.type,
                        name = name,
                        filters = filters,
                        aspectRatio = aspectRatio,
                        ratio = aspectRatio,
                        column = column,
                        row = row,
                        data = it,
                        isCounter = isCounter,
                        expiry = this.expiry
                    )
                }

        }

        // Builds CardBoxSection. Column and row are copied as in the other image-card branches.
        HomeSectionType.SIX_IMAGE_SECTION -> {
            data
                ?.let {
                    AppLogger.log("IMAGE_CARD_BOX assigning values to model")
                    try {
                        json.decodeFromJsonElement(ListSerializer(ImageCardItem.serializer()), it)
                    } catch (e: Exception) {
                        AppLogger.log("decode FeaturedCollections failed: ${e.message}")
                        null
                    }
                }
                ?.let {
                    // Six-image sections receive only the aspect ratio.
                    HomeSection.CardBoxSection(
                        id = id,
                        type = this.type,
                        name = name,
                        filters = filters,
                        ratio = aspectRatio,
                        column = column,
                        row = row,
                        data = it,
                        isCounter = isCounter,
                        expiry = this.expiry
                    )
                }

        }

        // Each layout branch copies the record's row, column and ratio and decodes the
        // ImageCardItem array. Only the model class changes from LAYOUT_1 to LAYOUT_4.
        HomeSectionType.LAYOUT_1 -> {
            data
                ?.let {
                    AppLogger.log("LAYOUT_1 assigning values to model")
                    try {
                        json.decodeFromJsonElement(ListSerializer(ImageCardItem.serializer()), it)
                    } catch (e: Exception) {
                        AppLogger.log("decode FeaturedCollections failed: ${e.message}")
                        null
                    }
                }
                ?.let {
                    // Layout sections take ratio as their ratio, whereas the image-card sections
                    // take aspectRatio.
                    HomeSection.LayoutOneSection(
                        id = id,
                        type = this.type,
                        name = name,
                        filters = filters,
                        row = row,
                        column = column,
                        ratio = ratio,
                        data = it,
                        isCounter = isCounter,
                        expiry = this.expiry
                    )
                }

        }


        // Same decode and fields as LAYOUT_1. Only the model class, LayoutTwoSection, differs.
        HomeSectionType.LAYOUT_2 -> {
            data
                ?.let {
                    AppLogger.log("LAYOUT_1 assigning values to model")
                    try {
                        json.decodeFromJsonElement(ListSerializer(ImageCardItem.serializer()), it)
                    } catch (e: Exception) {
                        AppLogger.log("decode FeaturedCollections failed: ${e.message}")
                        null
                    }
                }
                ?.let {
                    HomeSection.LayoutTwoSection(
                        id = id,
                        type = this.type,
                        name = name,
                        filters = filters,
                        row = row,
                        column = column,
                        ratio = ratio,
                        data = it,
                        isCounter = isCounter,
                        expiry = this.expiry
                    )
                }

        }

        // Same as LAYOUT_1, but builds LayoutThreeSection.
        HomeSectionType.LAYOUT_3 -> {
            data
                ?.let {
                    AppLogger.log("LAYOUT_1 assigning values to model")
                    try {
                        json.decodeFromJsonElement(ListSerializer(ImageCardItem.serializer()), it)
                    } catch (e: Exception) {
                        AppLogger.log("decode FeaturedCollections failed: ${e.message}")
                        null
                    }
                }
                ?.let {
                    HomeSection.LayoutThreeSection(
                        id = id,
                        type = this.type,
                        name = name,
                        filters = filters,
                        row = row,
                        column = column,
                        ratio = ratio,
                        data = it,
                        isCounter = isCounter,
                        expiry = this.expiry
                    )
                }

        }
        // This is the last typed branch and mirrors LAYOUT_1 with LayoutFourSection. Any type not
        // listed above falls through to the else arm below.
        HomeSectionType.LAYOUT_4 -> {

            data
                ?.let {
                    AppLogger.log("LAYOUT_1 assigning values to model")
                    try {
                        json.decodeFromJsonElement(ListSerializer(ImageCardItem.serializer()), it)
                    } catch (e: Exception) {
                        AppLogger.log("decode FeaturedCollections failed: ${e.message}")
                        null
                    }
                }
                ?.let {
                    HomeSection.LayoutFourSection(
                        id = id,
                        type = this.type,
                        name = name,
                        filters = filters,
                        row = row,
                        column = column,
                        ratio = ratio,
                        data = it,
                        isCounter = isCounter,
                        expiry = this.expiry
                    )
                }

        }

        else -> null
    }
}

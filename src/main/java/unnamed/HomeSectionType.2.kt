/*
 * Turns raw home-feed section records into typed HomeSection models. The section's type string is
 * first matched to a HomeSectionType constant. The matching branch decodes the JsonElement in data
 * into the payload shape that layout expects, then wraps it with the fields every section shares:
 * id, name, filters, the counter flag and expiry. An unknown type, absent data or a payload that
 * fails to decode yields null instead of an exception, so a caller receives null for any section
 * it cannot render. Decoding goes through a lenient Json configuration built inside the mapper.
 */
package unnamed

import data.remote.dto.home.HomeFeaturedSectionItem
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import utils.applogger.AppLogger

/**
 * Maps a raw type string to its enum constant, returning null for anything that is not a constant
 * name, including a null receiver.
 */
fun String?.toHomeSectionType(): HomeSectionType? =
    try {
        // valueOf matches constant names exactly and is case-sensitive, so the string is
        // upper-cased first; for example "layout_1" becomes "LAYOUT_1" and resolves to LAYOUT_1,
        // while "carousel" has no constant and throws.
        HomeSectionType.valueOf(this?.uppercase() ?: "")
    } catch (e: Exception) {
        // The IllegalArgumentException from valueOf for an unmatched name ends here as null, which
        // the mapper below treats as an unsupported section.
        null
    }

/**
 * Returns a HomeSection only when the type is recognised, data is present and the payload decodes
 * into the shape chosen for that type; otherwise returns null.
 */
fun RawSectionDto.toTypedSection(): HomeSection? {

    // A new Json instance is built on every call. ignoreUnknownKeys lets payloads carry fields the
    // models do not declare. isLenient accepts loosely formatted input. coerceInputValues replaces
    // nulls or unknown enum values for non-nullable properties that have defaults. prettyPrint
    // only affects encoding, which never happens here.
    val json = Json {
        ignoreUnknownKeys = true
        prettyPrint = true
        isLenient = true
        coerceInputValues = true
    }

    // Null when the string has no enum constant, which sends the when below to its else branch.
    val sectionType = type.toHomeSectionType()

    // Every branch repeats one pattern: a null data short-circuits to null, a decode failure is
    // logged and becomes null, and only a decoded payload reaches the section constructor. Enum
    // constants without a branch of their own, and unrecognised types, also return null.
    return when (sectionType) {

        HomeSectionType.IMAGE_CAROUSEL -> {

            // The payload must be a JSON array of ImageItem objects; a single object or a
            // mismatched element fails the decode.
            data?.let {
                try {
                    json.decodeFromJsonElement(ListSerializer(ImageItem.serializer()), it)
                } catch (e: Exception) {
                    // Decode errors are logged and converted to null so that this call returns
                    // null instead of throwing.
                    AppLogger.log("decode FeaturedCollections failed: ${e.message}")
                    null
                }
            }?.let {
                // type receives the raw string from the record rather than the resolved enum, so
                // its casing is whatever the source sent.
                HomeSection.ImageCarouselSection(
                    id = id,
                    title = name,
                    homeSectionData = it,
                    filters = filters,
                    enableCounter = isCounter,
                    endDate = expiry,
                    type = this.type
                )
            }

        }


        // Featured collections decode into the remote DTO type HomeFeaturedSectionItem rather than
        // a type from this package.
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
                    title = name,
                    type = type,
                    homeSectionData = it,
                    filters = filters,
                    enableCounter = isCounter,
                    endDate = this.expiry
                )
            }
        }

        // Unlike the list-based branches, static content expects data to be a single JSON object
        // decoded as StaticContentData.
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
                        title = name,
                        type = type,
                        homeSectionData = it,
                        filters = filters,
                        enableCounter = isCounter,
                        endDate = expiry
                    )
                }
        }

        // The payload must be an array of Category objects.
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
                        title = name,
                        homeSectionData = it,
                        enableCounter = isCounter,
                        endDate = expiry,
                        type = type,
                        filters = filters,
                    )
                }
        }

        // The payload must be an array of HomeSectionProduct objects.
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
                    title = name,
                    homeSectionData = it,
                    enableCounter = isCounter,
                    endDate = expiry,
                    type = type,
                    filters = filters,
                )
            }

        }

        // This branch expects a single GradeSectionData object. GradeSection takes different
        // parameter names: id goes to sectionId, type to layoutType and the payload to
        // bannerImages.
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
                    sectionId = id,
                    layoutType = type,
                    title = name,
                    filters = filters,
                    bannerImages = it,
                    endDate = expiry,
                    enableCounter = isCounter
                )
            }

        }

        // This branch expects a single StatImageSectionData object. The constructor uses
        // sectionId, layoutType, bannerData and isCounterEnabled in place of the usual names.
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
                    sectionId = id,
                    layoutType = this.type,
                    title = name,
                    bannerData = it,
                    filters = filters,
                    isCounterEnabled = isCounter,
                    endDate = expiry,
                )
            }

        }

        // Image cards carry grid geometry as well: column and row give the grid size, and the
        // single ratio value is passed to both imageHeight and imageWidth.
        HomeSectionType.IMAGE_CARDS -> {
            data
                ?.let {
                    // Logged before decoding starts, so this line appears even when the decode
                    // then fails.
                    AppLogger.log("IMAGE_CARD assigning values to model: $name")

                    try {
                        json.decodeFromJsonElement(ListSerializer(ImageCardItem.serializer()), it)
                    } catch (e: Exception) {
                        AppLogger.log("decode FeaturedCollections failed: ${e.message}")
                        null
                    }
                }
                ?.let {
                    HomeSection.ECardSection(
                        id = id,
                        type = this.type,
                        title = name,
                        filters = filters,
                        imageHeight = ratio,
                        imageWidth = ratio,
                        columnCount = column,
                        rowCount = row,
                        homeSectionData = it,
                        enableCounter = isCounter,
                        endDate = this.expiry
                    )
                }

        }

        // Two-image, four-image and six-image sections, like the LAYOUT branches, all decode the
        // same ImageCardItem list; they differ only in the section class and grid fields they
        // build.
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
                    // The decoded list goes to sectionData here, whereas ECardSection receives it
                    // as homeSectionData.
                    HomeSection.ImageCardSection(
                        id = id,
                        type = this.type,
                        title = name,
                        filters = filters,
                        imageHeight = ratio,
                        imageWidth = ratio,
                        columnCount = column,
                        rowCount = row,
                        sectionData = it,
                        enableCounter = isCounter,
                        endDate = this.expiry
                    )
                }

        }

        // Same inputs as the two-image branch, with ratio again used for both dimensions, but the
        // result is a FourImageCardSection.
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
                        title = name,
                        filters = filters,
                        imageHeight = ratio,
                        imageWidth = ratio,
                        columnCount = column,
                        rowCount = row,
                        sectionData=it,
                        enableCounter = isCounter,
                        endDate = this.expiry
                    )
                }

        }

        // The six-image branch builds a CardBoxSection and passes ratio only as imageHeight; no
        // width is set from the record.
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
                    HomeSection.CardBoxSection(
                        id = id,
                        type = this.type,
                        title = name,
                        filters = filters,
                        imageHeight = ratio,
                        columnCount = column,
                        rowCount = row,
                        sectionData = it,
                        enableCounter = isCounter,
                        endDate = this.expiry
                    )
                }

        }

        // The numbered layout branches read ratio1 instead of ratio and pass it through as a
        // single ratio, together with row and column counts.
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
                    // LayoutOneSection gets the same field set as the other three layout sections;
                    // only the class chosen differs.
                    HomeSection.LayoutOneSection(
                        id = id,
                        type = this.type,
                        title = name,
                        filters = filters,
                        rowCount = row,
                        columnCount = column,
                        ratio = ratio1,
                        sectionData = it,
                        enableCounter = isCounter,
                        endDate = this.expiry
                    )
                }

        }


        // Same decoding and field mapping as LAYOUT_1, producing a LayoutTwoSection.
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
                        title = name,
                        filters = filters,
                        rowCount = row,
                        columnCount = column,
                        ratio = ratio1,
                        sectionData = it,
                        enableCounter = isCounter,
                        endDate = this.expiry
                    )
                }

        }

        // Same decoding and field mapping as LAYOUT_1, producing a LayoutThreeSection.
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
                        title = name,
                        filters = filters,
                        rowCount = row,
                        columnCount = column,
                        ratio = ratio1,
                        sectionData = it,
                        enableCounter = isCounter,
                        endDate = this.expiry
                    )
                }

        }
        // Same decoding and field mapping as LAYOUT_1, producing a LayoutFourSection. This is the
        // last supported type; anything after it falls to the null default.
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
                        title = name,
                        filters = filters,
                        rowCount = row,
                        columnCount = column,
                        ratio = ratio1,
                        sectionData = it,
                        enableCounter = isCounter,
                        endDate = this.expiry
                    )
                }

        }

        else -> null
    }
}

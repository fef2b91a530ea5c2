/*
 * Lower-case keys naming home section kinds, each value the lower-cased form of its constant name.
 */
package utils

object HomeSectionTypes {
    const val IMAGE_CAROUSEL = "image_carousel"
    const val PRODUCT_CAROUSEL = "product_carousel"
    const val CATEGORY_CAROUSEL = "category_carousel"
    const val STATIC_CONTENT = "static_content"
    const val FOOTER_LINKS = "footer_links"
    const val SERVICES_CONTENT = "services_content"
}

/*
 * Holds optional banner attributes for events, each defaulting to null.
 */
package analytics

data class BannerDataForEvents(
    val bannerID: String? = null,
    val name: String? = null,
    val location: String? = null,
    val position: String? = null,
    val sectionID: String? = null
)

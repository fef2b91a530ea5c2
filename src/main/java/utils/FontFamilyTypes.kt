/*
 * String keys for font weights, with Arabic variants marked by an AR suffix.
 */
package utils

object FontFamilyTypes {
    const val BOLD = "BOLD"
    const val LIGHT = "LIGHT"
    const val MEDIUM = "MEDIUM"

    // Arabic fonts
    const val BOLD_AR = "BOLD_AR"
    const val LIGHT_AR = "LIGHT_AR"
    const val MEDIUM_AR = "MEDIUM_AR"
}

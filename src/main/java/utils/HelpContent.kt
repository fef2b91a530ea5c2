/*
 * Slug keys for help pages; separators are hyphens, except CONTACT_US, which uses an underscore.
 */
package utils

object HelpContent {
    const val TERMS_AND_CONDITIONS = "terms-conditions"
    const val RETURN_POLICY = "return-policy"
    const val WARRANTY_POLICY = "warranty-policy"
    const val PRIVACY_POLICY = "privacy-policy"
    const val CONTACT_US = "contact_us"
    const val FAQ = "faqs"
    const val TERM_OF_USE = "terms-of-use"
    const val ABOUT_US = "about-us"
}

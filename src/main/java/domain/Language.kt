/*
 * Enumerates supported languages, each paired with its two-letter ISO code.
 */
package domain

enum class Language(val iso: String) {
    English(iso = "en"), Arabic(iso = "ar")
}

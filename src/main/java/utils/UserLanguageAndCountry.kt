/*
 * Holds shared country codes, currency codes, locale codes and a language key as string constants.
 */
package utils

object UserLanguageAndCountry {
    const val COUNTRY_SA = "ZA"
    const val COUNTRY_INTL = "INTL"
    const val COUNTRY_KSA = "KSA"
    const val COUNTRY_UAE = "UAE"
    const val CURRENCY_SAR = "SAR"
    const val CURRENCY_AED = "AED"
    const val CURRENCY_INTL = "USD"
    const val LOCALE_AR = "ar"
    const val LOCALE_EN = "en"
    const val LANGUAGE = "language"
}

/*
 * Resolves country, currency, flag and phone-hint data for the app, and checks phone numbers.
 * Country lookups try the channel list held in AppSession first, then a hard-coded table keyed by
 * short country codes. Country lists for pickers and gift cards come from CountryManager using ISO
 * codes, and a built-in list is used when that result is empty. Phone checks add the country's
 * dialing code to the number, pass it to CountryManager and turn its error type into an English or
 * Arabic message. A filtered country list is also decoded from bundled JSON once, when the object
 * is first initialized.
 */
package extensions

import data.remote.dto.countries.ISOCountries
import domain.model.user.Country
import domain.model.user.UserCountryAndLanguage
import kotlinx.serialization.json.Json
import phonevalidator.CountryManager
import phonevalidator.ValidationErrorType
import presentation.ui.buyback.AppSession
import presentation.ui.resources.DrawableResource
import storage.UserManager
import utils.applogger.AppLogger
import utils.countries.getCountriesJson
import utils.getSavedLanguage

object UserCountryAndLanguageManager {
    /**
     * Flag paths are read from DrawableResource once, when the object initializes, and then shared
     * by both hard-coded tables below.
     */
    private val UAE_FLAG = DrawableResource.UAE_FLAG.path
    private val KSA_FLAG = DrawableResource.SAUDIA_FLAG.path
    private val INTL_FLAG = DrawableResource.INTL_FLAG.path
    private val SA_FLAG = DrawableResource.SA_FLAG.path

    /**
     * Only an exact, lower-case "ar" counts as Arabic; any other saved value, such as "AR", gives
     * false.
     */
    fun selectedLanguageIsAr() = getSavedLanguage() == "ar"

    /**
     * Accepts either the picker code (such as "AE") or the locale-aware name (such as "UAE"),
     * compared case-insensitively.
     */
    fun getCountryDetails(country: String?): UserCountryAndLanguage {
        // The first channel whose picker code or locale-aware name matches wins. A null channel
        // list or no match falls through to the hard-coded table.
        AppSession.channelsList?.firstOrNull {
            it.countryPhonePickerName.equals(country, ignoreCase = true) ||
                    it.countryFromLocaleAware.equals(country, ignoreCase = true)
        }?.let {
            return it
        }

        // The input is upper-cased before the fallback lookup, so "ksa" becomes "KSA" and gets the
        // Saudi entry. "ae" with no channel match becomes "AE", which no branch handles, so it
        // gets the International entry.
        return toGetFallbackCountryDetail(country?.uppercase())
    }

    fun toGetFallbackCountryDetail(country: String?): UserCountryAndLanguage {
        // Matches exact upper-case strings only. Null and any unlisted code get the International
        // entry. Each entry reads getSavedLanguage() at call time, so it reflects the current
        // language setting.
        return when (country) {
            "UAE" -> UserCountryAndLanguage(
                countryName = "United Arab Emirates",
                countryCode = "+971",
                currency = "AED",
                countryImage = UAE_FLAG,
                countryID = 1,
                countryFromLocaleAware = "UAE",
                countryNameAr = "الإمارات العربية المتحدة",
                countryCodeWithoutPlusSymbol = "971",
                countryHint = "e.g 05xxxxxxxx or 5xxxxxxxx",
                countryPhonePickerName = "AE",
                selectedLanguage = getSavedLanguage(),
                isArabicEnabled = true
            )

            "KSA" -> UserCountryAndLanguage(
                countryName = "Saudi Arabia",
                countryCode = "+966",
                currency = "SAR",
                countryImage = KSA_FLAG,
                countryID = 2,
                countryFromLocaleAware = "KSA",
                countryNameAr = "السعودية",
                countryCodeWithoutPlusSymbol = "966",
                countryHint = "e.g 05xxxxxxxx or 5xxxxxxxx",
                countryPhonePickerName = "SA",
                selectedLanguage = getSavedLanguage(),
                isArabicEnabled = true
            )

            "ZA" -> UserCountryAndLanguage(
                countryName = "South Africa",
                countryCode = "+27",
                currency = "R",
                countryImage = SA_FLAG,
                countryID = 3,
                countryFromLocaleAware = "ZA",
                countryNameAr = "جنوب أفريقيا",
                countryCodeWithoutPlusSymbol = "27",
                countryHint = "e.g 06xxxxxxxx or 7xxxxxxxx",
                countryPhonePickerName = "ZA",
                selectedLanguage = getSavedLanguage(),
                isArabicEnabled = false
            )

            else -> UserCountryAndLanguage(
                countryName = "International",
                countryCode = "+971",
                currency = "USD",
                countryImage = INTL_FLAG,
                countryID = 2,
                countryFromLocaleAware = "INTL",
                countryNameAr = "دولي",
                countryCodeWithoutPlusSymbol = "971",
                countryHint = "e.g 05xxxxxxxx or 5xxxxxxxx",
                countryPhonePickerName = "NT",
                selectedLanguage = getSavedLanguage(),
                isArabicEnabled = true
            )
        }
    }

    fun getCountryForApp(): List<UserCountryAndLanguage> {
        // Returns the session's channel list unchanged, or an empty list when it has not been set.
        AppLogger.log("Channels List getCountryForApp : " + AppSession.channelsList)
        return (AppSession.channelsList) ?: emptyList()
    }

    /**
     * Must stay declared above filteredCountries. Object properties initialize in source order, so
     * moving it below would leave it unset when the filter runs.
     */
    val allowedCountries = listOf("AE", "SA", "IQ", "OM", "EG", "PK")
    /**
     * Computed once, on first access to the object. A JSON decode failure here makes the whole
     * object fail to initialize, not just this property.
     */
    val filteredCountries: List<Country> =
        filterCountriesByCode(getCountriesJson(), allowedCountries)

    /**
     * Builds the picker list from the ISO codes and language stored by UserManager. A missing
     * country list gives no codes, and a missing user defaults to "en".
     */
    fun getAvailableCountries(userManager: UserManager): List<UserCountryAndLanguage> {
        val isoList: List<String> = userManager.getCountriesList()?.iso2List ?: emptyList()

        val userLanguage: String = userManager.getUser()?.userLanguage ?: "en"

        // The result is reversed from the order CountryManager returns.
        val list = CountryManager.getUserCountriesByIso(
            codes = isoList, savedLanguage = userLanguage
        ).reversed()

        // The hard-coded fallback list is used only when CountryManager yields nothing. also()
        // logs the final list without changing it.
        return list.ifEmpty {
            getAvailableFallBackCountries()
        }.also {
            AppLogger.log("Country List:$it")
        }
    }

   fun getAllAvailableCountriesForGiftCard(excludeList:List<ISOCountries>?, userLang:String):List<UserCountryAndLanguage>{

       // Entries with a null iso2 are dropped, and a null list gives an empty code list.
       val isoList = excludeList?.mapNotNull { it.iso2 } ?: emptyList()

       val list = CountryManager.getUserCountriesListForECard(
           codes = isoList, savedLanguage = userLang
       )

        AppLogger.log("getUserCountriesListForECard List: $list")

       // Sorting uses lower-cased names, so ordering is alphabetical regardless of case.
       return list.sortedBy { it.countryName.lowercase() }

    }

    // The flag emoji is passed positionally (11th constructor argument).
    private fun getAvailableFallBackCountries() = listOf(
        UserCountryAndLanguage(
            countryName = "United Arab Emirates",
            countryCode = "+971",
            countryImage = UAE_FLAG,
            currency = "AED",
            countryHint = "e.g. 501234567",
            countryCodeWithoutPlusSymbol = "971",
            countryID = 1,
            countryFromLocaleAware = "UAE",
            countryPhonePickerName = "AE",
            selectedLanguage = "en",
            "\uD83C\uDDE6\uD83C\uDDEA",
            startsWith = listOf("5"),
            validLengths = listOf(9),
            regex = """^5[0-9]{8}$""".toRegex(),
        ),
        UserCountryAndLanguage(
            countryName = "Saudi Arabia",
            countryCode = "+966",
            countryImage = KSA_FLAG,
            currency = "SAR",
            countryHint = "e.g. 501234567",
            countryCodeWithoutPlusSymbol = "966",
            countryID = 2,
            countryFromLocaleAware = "KSA",
            countryPhonePickerName = "SA",
            selectedLanguage = "en",
            "\uD83C\uDDF8\uD83C\uDDE6",
            startsWith = listOf("5"),
            validLengths = listOf(9),
            regex = """^5[0-9]{8}$""".toRegex(),
        ),

        UserCountryAndLanguage(
            countryName = "South Africa",
            countryCode = "+27",
            countryImage = SA_FLAG,
            currency = "USD",
            countryID = 3,
            countryFromLocaleAware = "ZA",
            countryNameAr = "جنوب أفريقيا",
            countryCodeWithoutPlusSymbol = "27",
            countryHint = "e.g 06xxxxxxxx or 7xxxxxxxx",
            countryPhonePickerName = "ZA",
            selectedLanguage = getSavedLanguage(),
        ),

        UserCountryAndLanguage(
            countryName = "Bahrain",
            countryCode = "+973",
            countryImage = "BH_FLAG",
            currency = "BHD",
            countryHint = "e.g 3xxxxxxx",
            countryCodeWithoutPlusSymbol = "973",
            countryID = 4,
            countryFromLocaleAware = "COUNTRY_BH",
            countryPhonePickerName = "BH",
            selectedLanguage = "en",
            "\uD83C\uDDE7\uD83C\uDDED",
            startsWith = listOf("3"),
            validLengths = listOf(8),
            regex = """^3[0-9]{7}$""".toRegex(),
        ),
        UserCountryAndLanguage(
            countryName = "Oman",
            countryCode = "+968",
            countryImage = "OM_FLAG",
            currency = "OMR",
            countryHint = "e.g 9xxxxxxx",
            countryCodeWithoutPlusSymbol = "968",
            countryID = 5,
            countryFromLocaleAware = "COUNTRY_OM",
            countryPhonePickerName = "OM",
            selectedLanguage = "en",
            "\uD83C\uDDF4\uD83C\uDDF2",
            startsWith = listOf("9"),
            validLengths = listOf(8),
            regex = """^9[0-9]{7}$""".toRegex(),
        ),
        UserCountryAndLanguage(
            countryName = "Qatar",
            countryCode = "+974",
            countryImage = "QA_FLAG",
            currency = "QAR",
            countryHint = "e.g 3xxxxxxx, 5xxxxxxx, 6xxxxxxx, 7xxxxxxx",
            countryCodeWithoutPlusSymbol = "974",
            countryID = 6,
            countryFromLocaleAware = "COUNTRY_QA",
            countryPhonePickerName = "QA",
            selectedLanguage = "en",
            "\uD83C\uDDF6\uD83C\uDDE6",
            startsWith = listOf("3", "5", "6", "7"),
            validLengths = listOf(8),
            regex = """^[3567][0-9]{7}$""".toRegex(),
        ),
        UserCountryAndLanguage(
            countryName = "Egypt",
            countryCode = "+20",
            countryImage = "EG_FLAG",
            currency = "EGP",
            countryHint = "e.g 1xxxxxxxxx",
            countryCodeWithoutPlusSymbol = "20",
            countryID = 7,
            countryFromLocaleAware = "COUNTRY_EG",
            countryPhonePickerName = "EG",
            selectedLanguage = "en",
            "\uD83C\uDDEA\uD83C\uDDEC",
            startsWith = listOf("10", "11", "12", "15"),
            validLengths = listOf(10),
            regex = """^(10|11|12|15)[0-9]{8}$""".toRegex(),
        ),
        UserCountryAndLanguage(
            countryName = "Iraq",
            countryCode = "+964",
            countryImage = "IQ_FLAG",
            currency = "IQD",
            countryHint = "e.g 7xxxxxxxxx",
            countryCodeWithoutPlusSymbol = "964",
            countryID = 8,
            countryFromLocaleAware = "COUNTRY_IQ",
            countryPhonePickerName = "IQ",
            selectedLanguage = "en",
            "\uD83C\uDDEE\uD83C\uDDF6",
            startsWith = listOf("7"),
            validLengths = listOf(10),
            regex = """^7[0-9]{9}$""".toRegex(),
        )
    )

    /**
     * Validates a phone number for a country.
     *
     * @param country Country data class.
     * @param phoneNumber User input number (without prefix).
     * @param lang Language for error message ("en" or "ar").
     * @return Localized error message or null if valid.
     */
    fun validatePhoneNumber(
        country: UserCountryAndLanguage,
        phoneNumber: String,
        lang: String = "en"
    ): String? {
        // 1. Auto prepend country code and prevent blank input
        AppLogger.log("validatePhoneNumber: $phoneNumber")
        // A blank input (empty or whitespace only) returns a message straight out of the function.
        // In that case neither the validator nor the second log runs, so result only ever holds
        // the validator's output.
        val result = if (phoneNumber.isBlank()) {
            // Only "ar" yields Arabic; every other lang value yields the English text.
            return if (lang == "ar") "رقم الهاتف فارغ"
            else "Phone number is empty"
        } else {
            // The number is sent with its dialing code. For example, "+971" plus "501234567" gives
            // "+971501234567", checked against the rules for the "AE" picker code.
            CountryManager.validateNumber(
                isoCode = country.countryPhonePickerName,
                number = country.countryCode + phoneNumber,
            )
        }

        AppLogger.log("validatePhoneNumber: $result")

        // The when is the return value and has no else branch, so any new ValidationErrorType
        // value must get a branch here.
        return when (result.errorType) {
            // Null is the success signal callers test for.
            ValidationErrorType.NONE -> null

            // The allowed prefixes from the validator are interpolated as they are into the
            // message.
            ValidationErrorType.PREFIX -> if (lang == "ar") {
                "رقم الهاتف يجب أن يبدأ بـ  ${result.allowedPrefixes}"
            } else {
                "Phone must start with  ${result.allowedPrefixes}"
            }

            ValidationErrorType.LENGTH -> if (lang == "ar") {
                "أدخل رقم هاتف صالح"
            } else {
                "Enter valid Phone number"
            }

            ValidationErrorType.FORMAT -> if (lang == "ar") {
                "تنسيق رقم الهاتف غير صحيح"
            } else {
                "Phone format is invalid"
            }
        }
    }

    // Filters countries by code (case-insensitive)
    fun filterCountriesByCode(fullJson: String, allowedCodes: List<String>): List<Country> {
        // Uses the default Json settings, so malformed JSON, or keys the Country type does not
        // declare, throw instead of being skipped.
        val all = Json.decodeFromString<List<Country>>(fullJson)
        // Both sides are upper-cased, so an allowed code "ae" matches a Country whose code is "AE"
        // or "ae".
        val codes = allowedCodes.map { it.uppercase() }
        return all.filter { it.code.uppercase() in codes }
    }

}

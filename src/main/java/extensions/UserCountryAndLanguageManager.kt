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
    private val UAE_FLAG = DrawableResource.UAE_FLAG.path
    private val KSA_FLAG = DrawableResource.SAUDIA_FLAG.path
    private val INTL_FLAG = DrawableResource.INTL_FLAG.path
    private val SA_FLAG = DrawableResource.SA_FLAG.path

    /**
     * Only the exact saved value "ar" counts as Arabic.
     */
    fun selectedLanguageIsAr() = getSavedLanguage() == "ar"

    /**
     * The first channel whose picker name or locale-aware name equals country, ignoring case,
     * wins. A null country also matches a channel whose compared name is null.
     */
    fun getCountryDetails(country: String?): UserCountryAndLanguage {
        AppSession.channelsList?.firstOrNull {
            it.countryPhonePickerName.equals(country, ignoreCase = true) ||
                    it.countryFromLocaleAware.equals(country, ignoreCase = true)
        }?.let {
            return it
        }

        // This is reached when channelsList is null or nothing matched. The name is uppercased so
        // "uae" still finds the "UAE" entry.
        return toGetFallbackCountryDetail(country?.uppercase())
    }

    /**
     * Keys are uppercase short names. Any other value, including null, gets the International
     * entry.
     */
    fun toGetFallbackCountryDetail(country: String?): UserCountryAndLanguage {
        return when (country) {
            "UAE" -> UserCountryAndLanguage(
                countryName = "United Arab Emirates",
                countryCode = "+971",
                currency = "AED",
                countryFlag = UAE_FLAG,
                countryId = 1,
                countryShort = "UAE",
                countryShortLocaleAware = "الإمارات العربية المتحدة",
                countryCallingCode = "971",
                phonePickerFormat = "e.g 05xxxxxxxx or 5xxxxxxxx",
                countryShort3LetterCode = "AE",
                userLanguage = getSavedLanguage(),
                isDefaultEnabled = true
            )

            "KSA" -> UserCountryAndLanguage(
                countryName = "Saudi Arabia",
                countryCode = "+966",
                currency = "SAR",
                countryFlag = KSA_FLAG,
                countryId = 2,
                countryShort = "KSA",
                countryShortLocaleAware = "السعودية",
                countryCallingCode = "966",
                phonePickerFormat = "e.g 05xxxxxxxx or 5xxxxxxxx",
                countryShort3LetterCode = "SA",
                userLanguage = getSavedLanguage(),
                isDefaultEnabled = true
            )

            "ZA" -> UserCountryAndLanguage(
                countryName = "South Africa",
                countryCode = "+27",
                currency = "R",
                countryFlag = SA_FLAG,
                countryId = 3,
                countryShort = "ZA",
                countryShortLocaleAware = "جنوب أفريقيا",
                countryCallingCode = "27",
                phonePickerFormat = "e.g 06xxxxxxxx or 7xxxxxxxx",
                countryShort3LetterCode = "ZA",
                userLanguage = getSavedLanguage(),
                isDefaultEnabled = false
            )

            else -> UserCountryAndLanguage(
                countryName = "International",
                countryCode = "+971",
                currency = "USD",
                countryFlag = INTL_FLAG,
                countryId = 2,
                countryShort = "INTL",
                countryShortLocaleAware = "دولي",
                countryCallingCode = "971",
                phonePickerFormat = "e.g 05xxxxxxxx or 5xxxxxxxx",
                countryShort3LetterCode = "NT",
                userLanguage = getSavedLanguage(),
                isDefaultEnabled = true
            )
        }
    }

    fun getCountryForApp(): List<UserCountryAndLanguage> {
        AppLogger.log("Channels List getCountryForApp : " + AppSession.channelsList)
        // A null channel list is reported as empty so callers need no null check.
        return (AppSession.channelsList) ?: emptyList()
    }

    /**
     * This must stay declared above filteredCountries, because property initializers run in
     * declaration order and the filter reads this list.
     */
    val allowedCountries = listOf("AE", "SA", "IQ", "OM", "EG", "PK")
    /**
     * This is decoded once, when the object is first initialized. If getCountriesJson is not valid
     * Country JSON, that first access throws.
     */
    val filteredCountries: List<Country> =
        filterCountriesByCode(getCountriesJson(), allowedCountries)

    fun getAvailableCountries(userManager: UserManager): List<UserCountryAndLanguage> {
        // A missing countries list gives an empty ISO list. The fallback below then applies if
        // CountryManager returns nothing for it.
        val isoList: List<String> = userManager.countriesList?.iso2List ?: emptyList()

        // Without a stored user, names are requested in English.
        val userLanguage: String = userManager.user?.userLanguage ?: "en"

        val list = CountryManager.getUserCountriesByIso(
            isoList = isoList, lang = userLanguage
        ).reversed()

        // The hard-coded list is used only when CountryManager yields no country.
        return list.ifEmpty {
            getAvailableFallBackCountries()
        }.also {
            AppLogger.log("Country List:$it")
        }
    }

   fun getAllAvailableCountriesForGiftCard(excludeList:List<ISOCountries>?, userLang:String):List<UserCountryAndLanguage>{

       // Entries without iso2 are dropped, and a null excludeList excludes nothing.
       val isoList = excludeList?.mapNotNull { it.iso2 } ?: emptyList()

       val list = CountryManager.getUserCountriesListForECard(
           exclude = isoList, lang = userLang
       )

        AppLogger.log("getUserCountriesListForECard List: $list")

       // Names are compared lowercased, so "egypt" and "Egypt" sort together regardless of case.
       return list.sortedBy { it.countryName.lowercase() }

    }

    // The flag emoji is passed positionally (11th constructor argument).
    private fun getAvailableFallBackCountries() = listOf(
        UserCountryAndLanguage(
            countryName = "United Arab Emirates",
            countryCode = "+971",
            countryFlag = UAE_FLAG,
            currency = "AED",
            phonePickerFormat = "e.g. 501234567",
            countryCallingCode = "971",
            countryId = 1,
            countryShort = "UAE",
            countryShort3LetterCode = "AE",
            userLanguage = "en",
            "\uD83C\uDDE6\uD83C\uDDEA",
            prefixes = listOf("5"),
            phoneLength = listOf(9),
            regexPattern = """^5[0-9]{8}$""".toRegex(),
        ),
        UserCountryAndLanguage(
            countryName = "Saudi Arabia",
            countryCode = "+966",
            countryFlag = KSA_FLAG,
            currency = "SAR",
            phonePickerFormat = "e.g. 501234567",
            countryCallingCode = "966",
            countryId = 2,
            countryShort = "KSA",
            countryShort3LetterCode = "SA",
            userLanguage = "en",
            "\uD83C\uDDF8\uD83C\uDDE6",
            prefixes = listOf("5"),
            phoneLength = listOf(9),
            regexPattern = """^5[0-9]{8}$""".toRegex(),
        ),

        UserCountryAndLanguage(
            countryName = "South Africa",
            countryCode = "+27",
            countryFlag = SA_FLAG,
            currency = "USD",
            countryId = 3,
            countryShort = "ZA",
            countryShortLocaleAware = "جنوب أفريقيا",
            countryCallingCode = "27",
            phonePickerFormat = "e.g 06xxxxxxxx or 7xxxxxxxx",
            countryShort3LetterCode = "ZA",
            userLanguage = getSavedLanguage(),
        ),

        UserCountryAndLanguage(
            countryName = "Bahrain",
            countryCode = "+973",
            countryFlag = "BH_FLAG",
            currency = "BHD",
            phonePickerFormat = "e.g 3xxxxxxx",
            countryCallingCode = "973",
            countryId = 4,
            countryShort = "COUNTRY_BH",
            countryShort3LetterCode = "BH",
            userLanguage = "en",
            "\uD83C\uDDE7\uD83C\uDDED",
            prefixes = listOf("3"),
            phoneLength = listOf(8),
            regexPattern = """^3[0-9]{7}$""".toRegex(),
        ),
        UserCountryAndLanguage(
            countryName = "Oman",
            countryCode = "+968",
            countryFlag = "OM_FLAG",
            currency = "OMR",
            phonePickerFormat = "e.g 9xxxxxxx",
            countryCallingCode = "968",
            countryId = 5,
            countryShort = "COUNTRY_OM",
            countryShort3LetterCode = "OM",
            userLanguage = "en",
            "\uD83C\uDDF4\uD83C\uDDF2",
            prefixes = listOf("9"),
            phoneLength = listOf(8),
            regexPattern = """^9[0-9]{7}$""".toRegex(),
        ),
        UserCountryAndLanguage(
            countryName = "Qatar",
            countryCode = "+974",
            countryFlag = "QA_FLAG",
            currency = "QAR",
            phonePickerFormat = "e.g 3xxxxxxx, 5xxxxxxx, 6xxxxxxx, 7xxxxxxx",
            countryCallingCode = "974",
            countryId = 6,
            countryShort = "COUNTRY_QA",
            countryShort3LetterCode = "QA",
            userLanguage = "en",
            "\uD83C\uDDF6\uD83C\uDDE6",
            prefixes = listOf("3", "5", "6", "7"),
            phoneLength = listOf(8),
            regexPattern = """^[3567][0-9]{7}$""".toRegex(),
        ),
        UserCountryAndLanguage(
            countryName = "Egypt",
            countryCode = "+20",
            countryFlag = "EG_FLAG",
            currency = "EGP",
            phonePickerFormat = "e.g 1xxxxxxxxx",
            countryCallingCode = "20",
            countryId = 7,
            countryShort = "COUNTRY_EG",
            countryShort3LetterCode = "EG",
            userLanguage = "en",
            "\uD83C\uDDEA\uD83C\uDDEC",
            prefixes = listOf("10", "11", "12", "15"),
            phoneLength = listOf(10),
            regexPattern = """^(10|11|12|15)[0-9]{8}$""".toRegex(),
        ),
        UserCountryAndLanguage(
            countryName = "Iraq",
            countryCode = "+964",
            countryFlag = "IQ_FLAG",
            currency = "IQD",
            phonePickerFormat = "e.g 7xxxxxxxxx",
            countryCallingCode = "964",
            countryId = 8,
            countryShort = "COUNTRY_IQ",
            countryShort3LetterCode = "IQ",
            userLanguage = "en",
            "\uD83C\uDDEE\uD83C\uDDF6",
            prefixes = listOf("7"),
            phoneLength = listOf(10),
            regexPattern = """^7[0-9]{9}$""".toRegex(),
        )
    )

    /**
     * Validates a phone number for a country.
     *
     * @param country Country data class.
     * @param number User input number (without prefix).
     * @param lang Language for error message ("en" or "ar").
     * @return Localized error message or null if valid.
     */
    fun validatePhoneNumber(
        country: UserCountryAndLanguage,
        number: String,
        lang: String = "en"
    ): String? {
        // 1. Auto prepend country code and prevent blank input
        AppLogger.log("validatePhoneNumber: $number")
        // Blank input, including whitespace only, returns the message straight from the function,
        // so result always comes from validateNumber.
        val result = if (number.isBlank()) {
            return if (lang == "ar") "رقم الهاتف فارغ"
            else "Phone number is empty"
        } else {
            // The dial code is prepended, e.g. "+971" + "501234567" becomes "+971501234567", so
            // number must come without its country prefix.
            CountryManager.validateNumber(
                iso2 = country.countryPhonePickerName,
                number = country.countryCode + number,
            )
        }

        AppLogger.log("validatePhoneNumber: $result")

        // The when is the return value, so every ValidationErrorType case needs a branch here;
        // only NONE means valid and yields null.
        return when (result.errorType) {
            ValidationErrorType.NONE -> null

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
        // This throws if fullJson is not a JSON array that decodes to Country.
        val all = Json.decodeFromString<List<Country>>(fullJson)
        // Both sides are uppercased, so "ae" in allowedCodes matches a country code of "AE".
        val codes = allowedCodes.map { it.uppercase() }
        return all.filter { it.code.uppercase() in codes }
    }

}

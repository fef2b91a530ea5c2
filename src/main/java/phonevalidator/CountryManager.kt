package phonevalidator

import domain.model.user.UserCountryAndLanguage
import utils.applogger.AppLogger

object CountryManager {

    private val allCountries: List<Country> =
        AfricaCountries.countries +
                AmericasCountries.countries +
                AsiaCountries.countries +
                EuropeCountries.countries

    /**
     * If two regions share an iso2, the later one wins, in the order Africa, Americas, Asia,
     * Europe.
     */
    private val allValidations: Map<String, ValidationRule> =
        (AfricaCountries.validations + AmericasCountries.validations +
                AsiaCountries.validations + EuropeCountries.validations).associateBy { it.iso2 }

    fun filterCountriesByIso(codes: List<String>) = allCountries.filter { codes.contains(it.iso2) }

    // Convert Country to UserCountryAndLanguage
    fun getUserCountriesByIso(codes: List<String>,savedLanguage : String,): List<UserCountryAndLanguage> {
        // The countryId values are positions within this filtered list, in allCountries order. The
        // same country can get a different id for a different codes list.
        val filteredCountry = allCountries.filter { codes.contains(it.iso2) }

        // Map each Country to UserCountryAndLanguage, with counter for countryId
        return filteredCountry.mapIndexed { index, country ->
            val countryId = index + 1  // Start with countryId=1, increment for each item
            // Retrieve validation for current country
            val validation = allValidations[country.iso2] ?: ValidationRule(
                iso2 = country.iso2,
                lengths = emptyList(),
                prefixes = emptyList(),
                e164Regex = ".*".toRegex() // Default regex if no validation exists
            )

            // Convert each Country to UserCountryAndLanguage
            country.toUserCountryAndLanguage(
                countryId = countryId,
                countryFromLocaleAware = country.iso2,
                savedLanguage = savedLanguage,
                validation = validation
            )
        }
    }

    // Convert Country to UserCountryAndLanguage
    fun getUserCountriesListForECard(
        codes: List<String>,
        savedLanguage: String
    ): List<UserCountryAndLanguage> {
        // If codes is empty, return all countries
        val filteredCountry = if (codes.isEmpty()) {
            // A non-empty codes list excludes those countries, the inverse of
            // getUserCountriesByIso.
            allCountries // Return all countries if codes is empty
        } else {
            // Exclude countries whose code is in the provided list
            allCountries.filter { !codes.contains(it.iso2) }
        }

        // Map each Country to UserCountryAndLanguage, with counter for countryId
        return filteredCountry.mapIndexed { index, country ->
            val countryId = index + 1  // Start with countryId=1, increment for each item
            // Retrieve validation for current country
            val validation = allValidations[country.iso2] ?: ValidationRule(
                iso2 = country.iso2,
                lengths = emptyList(),
                prefixes = emptyList(),
                e164Regex = ".*".toRegex() // Default regex if no validation exists
            )

            // Convert each Country to UserCountryAndLanguage
            country.toUserCountryAndLanguage(
                countryId = countryId,
                countryFromLocaleAware = country.iso2,
                savedLanguage = savedLanguage,
                validation = validation
            )
        }
    }

    /**
     * An unknown isoCode returns a failed result with no error type.
     */
    fun isValidNumber(isoCode: String, number: String): ValidationResult {
        AppLogger.log("validateNumber called with isoCode: $isoCode, number: " + number + ", " + number.length)

        // Retrieve the validation rules for the given ISO code
        val validation = allValidations[isoCode] ?: return ValidationResult(false)

        AppLogger.log("validateNumber : isoCode= " + isoCode + "  number = " + number)

        // 1. Remove any + sign from the number
        var normalizedNumber = number.replace("+", "")

        // 2. Retrieve country code from the e164Regex
        var countryCodeFromRegex = validation.e164Regex.pattern.substringAfter("^\\+").substringBefore("(")

        // 3. Keep only the leading digits of the country code
        countryCodeFromRegex = countryCodeFromRegex.takeWhile { it.isDigit() }

        // 4. Remove country code from the normalized number if it starts with the country code
        if (normalizedNumber.startsWith(countryCodeFromRegex)) {
            // The code is cut from e164Regex's pattern as the digits between "^\+" and the first
            // "(". For example, "^\+44(7\d{9})$" gives "44", and "+447911123456" becomes
            // "7911123456" (length 10). A pattern without "^\+" yields no leading digits here, so
            // nothing is stripped.
            normalizedNumber = normalizedNumber.removePrefix(countryCodeFromRegex)
        }

        // 5. Check if number starts with valid prefixes and the length is valid
        val prefixValid = validation.prefixes.any { prefix ->
            normalizedNumber.startsWith(prefix)
        }
        val lengthValid = validation.lengths.contains(normalizedNumber.length)
        // This matches the original input, or the number rebuilt as "+", the country code and the
        // normalized digits.
        val formatValid = validation.e164Regex.matches(number) ||
                validation.e164Regex.matches("+$countryCodeFromRegex$normalizedNumber")

        // Only the first failing check is reported, in the order prefix, length, format. An empty
        // prefixes list always gives PREFIX, and an empty lengths list always gives LENGTH.
        return when {
            !prefixValid -> ValidationResult(false, ValidationErrorType.PREFIX, allowedPrefixes = validation.prefixes.joinToString(", "))
            !lengthValid -> ValidationResult(false, ValidationErrorType.LENGTH, expectedLengths = validation.lengths.joinToString(", "))
            !formatValid -> ValidationResult(false, ValidationErrorType.FORMAT, allowedPrefixes = validation.prefixes.joinToString(", "), expectedLengths = validation.lengths.joinToString(", "))
            else -> ValidationResult(true)
        }
    }

    /**
     * This ignores the country's prefixes, lengths and regex. It only needs a known isoCode and 5
     * to 11 digits after the country code is stripped.
     */
    fun validateNumber(isoCode: String, number: String): ValidationResult {
        AppLogger.log("validateNumber called with isoCode: $isoCode, number: " + number + ", " + number.length)

        // Retrieve the validation rules for the given ISO code
        val validation = allValidations[isoCode] ?: return ValidationResult(false)

        AppLogger.log("validateNumber : isoCode= " + isoCode + "  number = " + number)

        // 1. Remove any + sign from the number
        var normalizedNumber = number.replace("+", "")

        // 2. Retrieve country code from the e164Regex
        var countryCodeFromRegex = validation.e164Regex.pattern.substringAfter("^\\+").substringBefore("(")

        // 3. Keep only the leading digits of the country code
        countryCodeFromRegex = countryCodeFromRegex.takeWhile { it.isDigit() }

        // 4. Remove country code from the normalized number if it starts with the country code
        if (normalizedNumber.startsWith(countryCodeFromRegex)) {
            normalizedNumber = normalizedNumber.removePrefix(countryCodeFromRegex)
        }

        // 5. Check if the number length is valid according to the rules (5 to 11 digits)
        val lengthValid = normalizedNumber.length in 5..11

        // 6. Validate length
        return if (!lengthValid) {
            // The lengths text is always "5", whatever the actual length was.
            ValidationResult(false, ValidationErrorType.LENGTH, expectedLengths = "5")
        } else {
            ValidationResult(true)
        }
    }

    fun Country.toUserCountryAndLanguage(
        countryId: Int,
        countryFromLocaleAware: String,
        savedLanguage: String,
        validation: ValidationRule
    ): UserCountryAndLanguage {
        // Extract the necessary information and create the object
        val examplePrefix = validation.prefixes.firstOrNull() ?: ""  // Use first valid prefix if available
        // If there are no lengths, the length defaults to 9. With prefix "7" and max length 10,
        // the example is "7xxxxxxxxx". A prefix longer than the length makes repeat() throw
        // IllegalArgumentException.
        val exampleLength = validation.lengths.maxOrNull() ?: 9      // Use maximum valid length if available

        // Construct example number (e.g., using prefix and filling with 'x')
        val example = examplePrefix + "x".repeat(exampleLength - examplePrefix.length)
        // countryCodeWithoutPlusSymbol is dialCode without its "+".
        return UserCountryAndLanguage(
            countryName = this.name,
            countryCode = this.dialCode,
            flagEmoji = this.flag,
            currency = this.currency,
            countryHint = "e.g. $example",
            countryCodeWithoutPlusSymbol = this.dialCode.removePrefix("+"),
            countryID = countryId,
            countryFromLocaleAware = countryFromLocaleAware,
            countryPhonePickerName = this.iso2,
            selectedLanguage = savedLanguage,
            countryImage = this.flag
        )
    }

}

/*
 * A comparator for sorting UserCountryAndLanguage entries by the length of their countryCode.
 */
package presentation.components

import domain.model.user.UserCountryAndLanguage

// Orders countries by descending country code length
class `PhoneInputFieldCountryCodeLengthComparator` : Comparator<UserCountryAndLanguage> {
    /**
     * Second's length is compared first: lengths 2 and 4 give a positive result, so the longer
     * sorts first.
     */
    override fun compare(first: UserCountryAndLanguage, second: UserCountryAndLanguage): Int =
        compareValues(second.countryCode.length, first.countryCode.length)
}

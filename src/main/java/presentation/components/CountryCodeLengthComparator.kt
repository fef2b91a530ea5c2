/*
 * Orders country entries by country-code length, longest first: compareValues takes its arguments
 * swapped, so a length-4 code precedes a length-3 code.
 */
package presentation.components

import domain.model.user.UserCountryAndLanguage

class CountryCodeLengthComparator: Comparator<UserCountryAndLanguage> {
    override fun compare(o1: UserCountryAndLanguage, o2: UserCountryAndLanguage): Int {
        return compareValues(o2.countryCode.length, o1.countryCode.length)
    }
}

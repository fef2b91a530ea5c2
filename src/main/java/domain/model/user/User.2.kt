package domain.model.user

/**
 * Helper function to detect country based on phone number
 * Returns null if no matching country is found
 */
fun detectCountryFromPhone(
    phone: String?,
    countries: List<UserCountryAndLanguage>
): UserCountryAndLanguage? {
    if (phone.isNullOrBlank()) return null

    // A leading plus is added, so only countryCode values that start with "+" can match.
    val normalizedPhone = if (phone.startsWith("+")) phone else "+$phone"

    // The sort is stable, so codes of equal length keep their list order.
    return countries
        .sortedByDescending { it.countryCode.length } // longest codes first so the most specific prefix wins
        .firstOrNull { normalizedPhone.startsWith(it.countryCode) }
}

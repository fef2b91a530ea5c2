package phonevalidator

/**
 * Represents a country with its international dialing information.
 */
data class Country(
    val name: String,
    val iso2: String,
    val dialCode: String,
    val currency: String,
    val flag: String,
    val continent: Continent
)

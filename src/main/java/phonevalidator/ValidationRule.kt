/*
 * Bundles an iso2 code with its list of prefixes, its list of lengths and an e164Regex.
 */
package phonevalidator

data class ValidationRule(
    val iso2: String,
    val prefixes: List<String>,
    val lengths: List<Int>,
    val e164Regex: Regex
)

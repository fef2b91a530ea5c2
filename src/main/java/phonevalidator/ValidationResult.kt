/*
 * Carries a validity flag, an error type that defaults to NONE, and prefix and length strings that
 * default to empty.
 */
package phonevalidator

data class ValidationResult(
    val isValid: Boolean,
    val errorType: ValidationErrorType = ValidationErrorType.NONE,
    val allowedPrefixes: String = "",
    val expectedLengths: String = ""
)

/*
 * Four outcome categories: NONE, plus PREFIX, LENGTH and FORMAT.
 */
package phonevalidator

enum class ValidationErrorType {
    NONE,
    PREFIX,
    LENGTH,
    FORMAT
}

/*
 * Carries one optional error message per checked address field, where null means that field
 * passed.
 */
package presentation.ui.address.addupdate

data class AddressValidationResult(
    val city: String? = null,
    val area: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val phone: String? = null,
    val street: String? = null,
    val buildingError: String? = null
) {
    /**
     * True only when all seven entries are null; for example, a single phone message makes it
     * false.
     */
    val isValid: Boolean
        get() = city == null && area == null &&
                firstName == null && lastName == null &&
                phone == null && street == null &&
                buildingError == null
}

package presentation.ui.address.addupdate

/**
 * A null error means that field passed.
 */
data class AddressValidationResult(
    val cityError: String? = null,
    val areaError: String? = null,
    val firstNameError: String? = null,
    val lastNameError: String? = null,
    val phoneNumberError: String? = null,
    val streetError: String? = null,
    val buildingError: String? = null
) {
    /**
     * True only when all seven errors are null, so postal code and email never affect it.
     */
    val isValid: Boolean
        get() = cityError == null && areaError == null &&
                firstNameError == null && lastNameError == null &&
                phoneNumberError == null && streetError == null &&
                buildingError == null
}

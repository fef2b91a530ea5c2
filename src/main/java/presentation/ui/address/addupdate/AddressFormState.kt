/*
 * Holds the values and per-field error messages of an address form, all empty or null by default.
 * Text fields are mutable, while most errors are read-only, so errors are set by building a new
 * copy.
 */
package presentation.ui.address.addupdate

data class AddressFormState(
    var addressID: Int? = null,
    var city: String = "",
    var area: String = "",
    var firstName: String = "",
    var lastName: String = "",
    var phoneNumber: String = "",
    var streetApartment: String = "",
    var buildingProperty: String = "",
    var postalCode: String = "",
    var email: String = "",
    val cityError: String? = null,
    val areaError: String? = null,
    val firstNameError: String? = null,
    val lastNameError: String? = null,
    val phoneError: String? = null,
    val streetError: String? = null,
    val errorBuildingProperty: String? = null,
    val postalCodeError: String? = null,
    var errorEmail: String? = null,
    val addressType: String = "Home",
    val isDefault: Boolean = false
) {
    /**
     * Computed aliases read the matching error field on each access and keep no separate state.
     * Building-property and email errors already carry the prefixed names, so they have no alias.
     */
    val errorCity get() = cityError
    val errorArea get() = areaError
    val errorFirstName get() = firstNameError
    val errorLastName get() = lastNameError
    val errorPhoneNumber get() = phoneError
    val errorStreetApartment get() = streetError
    val errorPostalCode get() = postalCodeError
}

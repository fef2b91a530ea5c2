package presentation.ui.address.addupdate

/**
 * Error fields are null when there is no error; errorPostalCode and errorEmail have no counterpart
 * in AddressValidationResult.
 */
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
    val errorCity: String? = null,
    val errorArea: String? = null,
    val errorFirstName: String? = null,
    val errorLastName: String? = null,
    val errorPhoneNumber: String? = null,
    val errorStreetApartment: String? = null,
    val errorBuildingProperty: String? = null,
    val errorPostalCode: String? = null,
    var errorEmail: String? = null,
    val addressType: String = "Home",
    val isDefault: Boolean = false
)

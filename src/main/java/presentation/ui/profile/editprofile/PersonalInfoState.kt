/*
 * Holds the editable personal-info fields as mutable vars, plus one read-only error message per
 * field, where null (the default) means no error.
 */
package presentation.ui.profile.editprofile

data class PersonalInfoState(
    var firstName: String,
    var lastName: String,
    var gender: String?,
    var dateOfBirth: String,
    var email: String?,
    var phoneNumber: String?,
    var isSubscribedToNewsletter: Boolean,
    val firstNameError: String? = null,
    val lastNameError: String? = null,
    val genderError: String? = null,
    val dobError: String? = null,
    val emailError: String? = null,
    val phoneError: String? = null,
)

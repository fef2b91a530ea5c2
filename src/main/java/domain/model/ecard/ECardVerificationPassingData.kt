/*
 * Holds the phone and email verification details for an e-card as a serializable value, with title
 * and description texts looked up through Strings.get when not supplied.
 */
package domain.model.ecard

import kotlinx.serialization.Serializable
import utils.langauge.StringKey
import utils.langauge.Strings

/**
 * Every field has a default, so an instance can be built or decoded with no arguments; the Boolean
 * and String fields then stay null.
 */
@Serializable
data class ECardVerificationPassingData(
    val phoneVerificationRequired: Boolean? = null,
    val emailVerificationRequired : Boolean? = null,
    val phoneNum : String? = null,
    val email : String? = null,
    val verificationMethod : String? = null,
    val verificationType : String? = null,
    val sectionTitle : String = Strings.get(StringKey.VERIFY_MOBILE_NUMBER),
    val descriptionMsg : String = Strings.get(StringKey.PHONE_REQUIRED_FOR_COD)
)

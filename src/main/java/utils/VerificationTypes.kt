package utils

/**
 * Verification type constants
 */
object VerificationTypes {
    /** Type for address verification flow */
    const val ADDRESS_VERIFICATION = "address_verification"
    
    /** Type for profile update flow */
    const val PROFILE_UPDATE = "profile_update"
}

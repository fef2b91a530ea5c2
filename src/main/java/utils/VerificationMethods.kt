package utils

/**
 * Verification method constants
 */
object VerificationMethods {
    /** Verify the user's address */
    const val ADDRESS = "ADDRESS"
    
    /** Verify the user's e-card */
    const val E_CARD = "E_CARD"
    
    /** Confirm cash on delivery */
    const val COD = "COD"
}

/*
 * Fingerprint fields, each nullable, as produced by the provider and cached.
 */
package utils

data class FingerprintResult(
    val visitorId: String?,
    val requestId: String?,
    val confidenceScore: Float?,
    val ipAddress: String?
)

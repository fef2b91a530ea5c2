package utils

/**
 * No device fingerprint service is linked into this app, so the result carries no ids and the
 * fingerprint headers are left out of the requests.
 */
class DeviceFingerprintProvider {
    suspend fun getFingerprint(): FingerprintResult = FingerprintResult(null, null, null, null)
}

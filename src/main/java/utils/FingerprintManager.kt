/*
 * Lazily generates the device fingerprint once and keeps it in memory for later synchronous reads.
 */
package utils

import utils.applogger.AppLogger

/**
 * FingerprintManager is responsible for generating and caching the device fingerprint info.
 */
object FingerprintManager {

    /**
     * Stays null until a generation succeeds, so a failure is retried on the next call.
     */
    private var cachedResult: FingerprintResult? = null


    suspend fun initFingerprintIfNeeded(): FingerprintResult? {
        cachedResult?.let {
            return it
        }

        return try {
            cachedResult = DeviceFingerprintProvider().getFingerprint()
            cachedResult
        } catch (e: Exception) {
            AppLogger.log("Fingerprint generation failed: ${e.message}")
            null
        }
    }

    fun getCached(): FingerprintResult? = cachedResult
}

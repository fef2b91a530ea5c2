/*
 * Platform contract for requesting location permission and reading the current location.
 */
package utils.locations

interface LocationProvider {
    suspend fun requestLocationPermission(): LocationPermissionStatus
    suspend fun getCurrentLocation(): Result<Location>
    fun checkLocationPermissionStatus(): LocationPermissionStatus
}

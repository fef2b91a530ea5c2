package utils.locations

object KmpLocationManager {
    /**
     * Created on first access and reused for every later call.
     */
    val provider: LocationProvider by lazy { getPlatformLocationProvider() }

    /**
     * Requests location permission and returns the status.
     */
    suspend fun requestPermission(): LocationPermissionStatus {
        return provider.requestLocationPermission()
    }

    /**
     * Gets the current location.
     * Returns a Result object which could be Success(Location) or Failure(Throwable).
     */
    suspend fun getLocation(): Result<Location> {
        return provider.getCurrentLocation()
    }

    /**
     * Checks the permission status synchronously.
     */
    fun checkPermissionStatus(): LocationPermissionStatus {
        return provider.checkLocationPermissionStatus()
    }
}

/*
 * Reports Android location permission state, asks for it, and fetches one current position through
 * the fused location client. Permission checks read the application context, and the requester's
 * current activity is used only to tell a rationale-eligible denial apart from other denials.
 * getCurrentLocation suspends until the first result arrives. It starts a cached last-location
 * lookup and a live high-accuracy update stream together, and the first one to produce a position
 * or a failure resumes the caller. Updates are removed after the first fix, when availability is
 * lost, or on cancellation.
 */
package utils.locations

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Looper
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The requester supplies the current activity and the permission prompt; the context serves
 * permission checks, system services and the fused client.
 */
class PlatformLocationProvider(
    private val applicationContext: Context,
    private val permissionRequester: AndroidPermissionRequester
) : LocationProvider {

    /**
     * Created once per provider; the callback must be removed through this same client instance
     * that registered it.
     */
    private val fusedLocationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(applicationContext)

    override fun checkLocationPermissionStatus(): LocationPermissionStatus {
        val fineLocationGranted = ContextCompat.checkSelfPermission(
            applicationContext,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        val coarseLocationGranted = ContextCompat.checkSelfPermission(
            applicationContext,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        return when {
            // Either grant is enough, so a coarse-only grant still reports ACCEPTED.
            fineLocationGranted || coarseLocationGranted -> LocationPermissionStatus.ACCEPTED
            else -> {
                // Check if we are currently in a state where we can show a rationale (i.e., it's not permanently denied)
                // This requires access to the current activity, which is available via `permissionRequester`
                when {
                    // With neither permission granted, a missing activity or a false rationale
                    // flag gives RESTRICTED_OR_DENIED; the flag is also false before the first
                    // request, so a never-asked user lands there too.
                    permissionRequester.currentActivity != null && ActivityCompat.shouldShowRequestPermissionRationale(
                        permissionRequester.currentActivity!!,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) -> LocationPermissionStatus.NOT_DETERMINED
                    else -> LocationPermissionStatus.RESTRICTED_OR_DENIED
                }
            }
        }
    }

    override suspend fun requestLocationPermission(): LocationPermissionStatus {
        val initialStatus = checkLocationPermissionStatus()
        // Returns early so an already granted user is not prompted again.
        if (initialStatus == LocationPermissionStatus.ACCEPTED) {
            return initialStatus
        }

        val permissions = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        // Both permissions are asked for in one prompt, and the answers come back as a map keyed
        // by permission name.
        val results = permissionRequester.requestPermissions(permissions)

        // A permission missing from the result map counts as not granted.
        val fineLocationGranted = results[Manifest.permission.ACCESS_FINE_LOCATION] ?: false
        val coarseLocationGranted = results[Manifest.permission.ACCESS_COARSE_LOCATION] ?: false

        return when {
            // After a prompt the result is only ACCEPTED or RESTRICTED_OR_DENIED, never
            // NOT_DETERMINED.
            fineLocationGranted || coarseLocationGranted -> LocationPermissionStatus.ACCEPTED
            else -> LocationPermissionStatus.RESTRICTED_OR_DENIED
        }
    }

    override suspend fun getCurrentLocation(): Result<Location> =
        suspendCancellableCoroutine { continuation ->
            val currentPermissionStatus = checkLocationPermissionStatus()
            // NOT_DETERMINED also fails here without prompting, so callers must run
            // requestLocationPermission first.
            if (currentPermissionStatus != LocationPermissionStatus.ACCEPTED) {
                continuation.resume(Result.failure(Exception("Location permission not granted or undetermined.")))
                return@suspendCancellableCoroutine
            }

            // Try to get the last known location first. This can be faster.
            if (ActivityCompat.checkSelfPermission(
                    applicationContext,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(
                    applicationContext,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // The task completes later on the main thread while the code below keeps running,
                // so live updates are registered whether or not a cached fix exists. A null cached
                // location resumes nothing and leaves the live stream to answer.
                val lastLocationTask = fusedLocationClient.lastLocation
                lastLocationTask.addOnSuccessListener { lastLocation ->
                    // If a last known location is available, resume with it.
                    if (lastLocation != null && continuation.isActive) {
                        continuation.resume(
                            Result.success(
                                Location(
                                    latitude = lastLocation.latitude,
                                    longitude = lastLocation.longitude
                                )
                            )
                        )
                    }
                }

                // This check runs after the cached-location listener is attached, so the failure
                // below can win the race. A cached fix arriving afterwards is then dropped by its
                // isActive check.
                val locationManager = applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                val isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                val isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

                if (!isGpsEnabled && !isNetworkEnabled) {
                    if (continuation.isActive) {
                        continuation.resume(Result.failure(Exception("Location services are disabled on the device. Please enable them.")))
                    }
                    return@suspendCancellableCoroutine // Exit early if services are disabled
                }

                // High accuracy with a 5000 ms interval; deliveries may be batched up to 10000 ms,
                // and a 0 m distance means a stationary device still gets updates.
                val locationRequest = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 5000L) // Update every 5 seconds
                    .setMaxUpdateDelayMillis(10000L)                   // Max delay 10 seconds
                    .setMinUpdateDistanceMeters(0f)                    // Request updates even if stationary
                    .build()

                val locationCallback = object : LocationCallback() {
                    override fun onLocationResult(locationResult: LocationResult) {
                        // A batch without a location is ignored, and the callback stays registered
                        // for the next one.
                        val locationResultLastLocation = locationResult.lastLocation
                        if (locationResultLastLocation != null) {
                            // A second resume of the same continuation would throw, so every later
                            // resume path checks isActive first.
                            if (continuation.isActive) {
                                continuation.resume(
                                    Result.success(
                                        Location(
                                            latitude = locationResultLastLocation.latitude,
                                            longitude = locationResultLastLocation.longitude
                                        )
                                    )
                                )
                            }
                            // Always remove updates once the first valid location is received.
                            fusedLocationClient.removeLocationUpdates(this)
                        }
                    }

                    override fun onLocationAvailability(locationAvailability: LocationAvailability) {
                        // If location availability becomes false AND the continuation is still active,resume with failure.
                        if (!locationAvailability.isLocationAvailable) {
                            if (continuation.isActive) {
                                continuation.resume(Result.failure(Exception("Location availability lost. Location services might be temporarily unavailable.")))
                            }
                            // Remove updates to stop trying.
                            fusedLocationClient.removeLocationUpdates(this)
                        }
                    }
                }

                // A throw here leaves no callback registered, and the catches below turn it into a
                // failure result.
                try {
                    // Request location updates.
                    fusedLocationClient.requestLocationUpdates(
                        locationRequest,
                        locationCallback,
                        Looper.getMainLooper() // Use the main Looper to handle callbacks on the UI thread
                    )
                } catch (se: SecurityException) {
                    if (continuation.isActive) {
                        continuation.resume(Result.failure(Exception("SecurityException: Location permission denied at runtime. ${se.message}")))
                    }
                } catch (ex: Exception) {
                    if (continuation.isActive) {
                        continuation.resume(Result.failure(Exception("Unknown error requesting location updates: ${ex.message}")))
                    }
                }

                // Set up a callback to ensure location updates are removed if the coroutine is cancelled.
                continuation.invokeOnCancellation {
                    // This runs only on cancellation, not on normal resumption, so it covers a
                    // caller that gives up before any fix arrives.
                    fusedLocationClient.removeLocationUpdates(locationCallback)
                }
            }
        }

}

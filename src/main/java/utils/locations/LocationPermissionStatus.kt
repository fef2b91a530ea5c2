/*
 * Three possible outcomes of a location permission check or request.
 */
package utils.locations

enum class LocationPermissionStatus {
    RESTRICTED_OR_DENIED,
    NOT_DETERMINED,
    ACCEPTED
}

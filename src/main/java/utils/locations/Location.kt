/*
 * Latitude and longitude pair; both default to zero.
 */
package utils.locations

data class Location(val latitude: Double = 0.0, val longitude: Double = 0.0)

/*
 * Pairs a country code with a language code for the device.
 */
package appupdatecheck

internal data class DeviceLocale(
    val countryCode: String,
    val languageCode: String
)

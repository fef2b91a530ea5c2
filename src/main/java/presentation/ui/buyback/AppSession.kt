/*
 * Process-wide mutable holder of session settings that other code assigns; nullable fields stay
 * null until set, and the derived getters recompute from them on every read.
 */
package presentation.ui.buyback

import domain.model.user.UserCountryAndLanguage
import utils.PlatformType
import utils.getPlatformType

object AppSession {

    /**
     * Picks the flag for the detected platform; an unset flag counts as false.
     */
    val isForceUpdate: Boolean
        get() {
            return if (platformType == PlatformType.IOS) {
                iosForceUpdate ?: false
            } else {
                androidForceUpdate ?: false
            }
        }

    var isSouthAfricaEnabled: Boolean ?= null

    var isPostalCodeEnabled: Boolean ?= null

    private val platformType = getPlatformType()

    var apiKey: String ?= null

    var iosForceUpdate: Boolean ?= null
    var androidForceUpdate: Boolean ?= null

    var channelsList: List<UserCountryAndLanguage>? = null
    /**
     * Drops INTL or B2B entries in any case, then lowercases and deduplicates, so names "ZA" and
     * "za" give one entry; null while channelsList is unset.
     */
    val getDefaultCountriesSet: List<String>?
        get() {
            val channels = channelsList ?: return null

            val excludeLocaleAware = listOf("INTL", "B2B")

            return channels
                .filterNot { it.countryFromLocaleAware.uppercase() in excludeLocaleAware }
                .map { it.countryPhonePickerName.lowercase() }
                .distinct()
        }

    /**
     * Case-sensitive match where the first hit wins; a missing list or no match falls back to
     * "INTL".
     */
    fun getCountryFromLocaleAware(phonePickerName: String): String {
        return channelsList
            ?.find { it.countryPhonePickerName == phonePickerName }
            ?.countryFromLocaleAware ?: "INTL"
    }

}

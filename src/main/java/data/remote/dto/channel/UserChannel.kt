/*
 * Holds a user's country and language choice as a kotlinx-serializable channel record, built
 * either by decoding serialized data or from the domain country model through the companion
 * factory.
 */
package data.remote.dto.channel

import domain.model.user.UserCountryAndLanguage
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is optional, so decoding tolerates missing keys: absent values become null,
 * except countryID, which falls back to 0, and the serialized key title fills channelTitle.
 */
@Serializable
data class UserChannel(
    val countryName: String?=null,
    val countryNameAr: String?=null,
    val countryCode: String? = null,
    val countryImage: String? = null,
    val currency: String? = null,
    val countryHint: String? = null,
    val countryCodeWithoutPlusSymbol: String? = null,
    val countryID: Int? = 0,
    val countryFromLocaleAware: String?=null,
    val countryPhonePickerName: String?=null,
    val selectedLanguage:String?=null,
    @SerialName("title") val channelTitle:String?=null,
    val isArabicEnabled: Boolean? = null
){
    companion object {

        /**
         * Passes each matching field of the domain model across one to one and renames title to
         * channelTitle, while isArabicEnabled is always set to null whatever the country holds.
         */
        fun fromCountry(country:UserCountryAndLanguage):UserChannel{
            return UserChannel(
                countryName = country.countryName,
                countryNameAr = country.countryNameAr,
                countryCode = country.countryCode,
                countryImage = country.countryImage,
                currency = country.currency,
                countryHint = country.countryHint,
                countryCodeWithoutPlusSymbol = country.countryCodeWithoutPlusSymbol,
                countryID = country.countryID,
                countryFromLocaleAware = country.countryFromLocaleAware,
                countryPhonePickerName = country.countryPhonePickerName,
                selectedLanguage = country.selectedLanguage,
                channelTitle = country.title,
                isArabicEnabled = null
            )
        }
    }
}

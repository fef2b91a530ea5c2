package presentation.ui

import data.remote.dto.channel.UserChannel
import domain.model.user.UserCountryAndLanguage

/**
 * selectedLanguage defaults to null, and every call in SplashScreen.kt leaves it null.
 */
fun UserCountryAndLanguage.toUserChannel(
    selectedLanguage: String? = null
): UserChannel {
    return UserChannel(
        countryName = countryName,
        countryNameAr = countryNameAr,
        countryCode = countryCode,
        countryImage = countryImage,
        currency = currency,
        countryHint = countryHint,
        countryCodeWithoutPlusSymbol = countryCodeWithoutPlusSymbol,
        countryID = countryID,
        countryFromLocaleAware = countryFromLocaleAware,
        countryPhonePickerName = countryPhonePickerName,
        selectedLanguage = selectedLanguage,
        channelTitle = title
    )
}

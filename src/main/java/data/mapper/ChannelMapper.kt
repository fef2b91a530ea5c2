package data.mapper

import data.remote.dto.channel.UserChannel
import domain.model.user.UserCountryAndLanguage

/**
 * Missing strings become "" and a missing country ID becomes 0. The Arabic title, channel title
 * and Arabic flag stay nullable, and the local-aware fields and timestamp start null.
 */
fun UserChannel.toDomain(): UserCountryAndLanguage =
    UserCountryAndLanguage(
        country = countryName ?: "",
        countryCode = countryCode ?: "",
        countryPicURL = countryImage ?: "",
        currency = currency ?: "",
        countryHint = countryHint ?: "",
        countryCodeWithoutPlusSymbol = countryCodeWithoutPlusSymbol ?: "",
        countryId = countryID ?: 0,
        countryFromLocaleAware = countryFromLocaleAware ?: "",
        countryPhonePickerName = countryPhonePickerName ?: "",
        selectedLanguage = selectedLanguage ?: "",
        updateTimestamp = null,
        isHideLocalAwareCountryTitle = null,
        isLocalAware = null,
        isOpenInLocalAwareTab = null,
        countryTitleAr = countryNameAr,
        channelTitle = channelTitle,
        isArabicEnabled = isArabicEnabled
    )

/**
 * A null list gives an empty list.
 */
fun List<UserChannel>?.toDomainList(): List<UserCountryAndLanguage> =
    this?.map { it.toDomain() } ?: emptyList()

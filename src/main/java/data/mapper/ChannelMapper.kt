/*
 * Turns remote user channel DTOs into domain country-and-language settings, one item at a time or
 * as a list.
 */
package data.mapper

import data.remote.dto.channel.UserChannel
import domain.model.user.UserCountryAndLanguage

/**
 * Missing strings become "" and a missing country ID becomes 0. The Arabic title, channel title
 * and Arabic flag stay nullable.
 */
fun UserChannel.toDomain(): UserCountryAndLanguage =
    UserCountryAndLanguage(
        countryName = countryName ?: "",
        countryCode = countryCode ?: "",
        countryImage = countryImage ?: "",
        currency = currency ?: "",
        countryHint = countryHint ?: "",
        countryCodeWithoutPlusSymbol = countryCodeWithoutPlusSymbol ?: "",
        countryID = countryID ?: 0,
        countryFromLocaleAware = countryFromLocaleAware ?: "",
        countryPhonePickerName = countryPhonePickerName ?: "",
        selectedLanguage = selectedLanguage ?: "",
        countryNameAr = countryNameAr,
        title = channelTitle,
        isArabicEnabled = isArabicEnabled
    )

fun List<UserChannel>?.toDomainList(): List<UserCountryAndLanguage> =
    this?.map { it.toDomain() } ?: emptyList()

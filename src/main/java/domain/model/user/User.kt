/*
 * Holds a user's profile, session token and region settings, serializable with
 * kotlinx.serialization, and derives country, currency and permission flags from them. The init
 * block runs on every construction, including decoding, and resets userCurrency from userCountry.
 * The country list is built lazily through a UserManager taken from Koin's root scope, so Koin
 * must be started before countries or getUserCountryModel is first used. Country models are
 * matched either by the selected channel's phone picker name or, for INTL users, by phone prefix.
 */
package domain.model.user

import data.remote.dto.channel.UserChannel
import extensions.UserCountryAndLanguageManager
import kotlinx.serialization.Serializable
import org.koin.mp.KoinPlatform
import presentation.components.detectCountryFromPhone
import presentation.ui.buyback.AppSession
import storage.UserManager
import utils.applogger.AppLogger

@Serializable
data class User(
    var userID: String? = null,
    var userName: String? = null,
    var userEmail: String? = null,
    var userPhone: String? = null,
    var userCountry: String = "UAE",
    var userLanguage: String = "en",
    var userCurrency: String? = "AED",
    var authToken: String? = null,
    var firstName : String? = null,
    var lastName : String? = null,
    var gender : String? = null,
    var dateOfBirth : String? = null,
    var status : Int? = null,
    var isPhoneVerified : Boolean? = null,
    var isEmailVerified : Boolean? = null,
    var isGuestUser : Boolean? = null,
    val walletBalance : Double? = 0.0,
    val transferAbleAmount : Double? = 0.0,
    var isCountryInitialized : Boolean = false,
    var userSelectedChannel: UserChannel? = null,
    var shouldHideWithdrawal:Boolean? = null,
) {
    /**
     * Any userCurrency passed in or decoded is replaced here, so the stored currency always
     * follows userCountry.
     */
    init {
        userCurrency = UserCountryAndLanguageManager.getCountryDetails(userCountry).currency
    }

    private val userManager: UserManager by lazy {
        KoinPlatform.getKoin().scopeRegistry.rootScope.get<UserManager>()
    }

    val countries: List<UserCountryAndLanguage> by lazy {
        UserCountryAndLanguageManager.getAvailableCountries(userManager)
    }

    fun getCountryIso2(): String {
        AppLogger.log("countryIso2 : ${this.userSelectedChannel?.countryPhonePickerName}")
        // With no selected channel this falls back to "AE".
        return this.userSelectedChannel?.countryPhonePickerName ?: "AE"
    }

    fun getUserCountryModel(): UserCountryAndLanguage{
        // Non-INTL users are matched by picker name, ignoring case, and get the first country when
        // nothing matches. An empty country list makes first() throw NoSuchElementException.
        if(!userCountry.equals("INTL", ignoreCase = true)){
            val countryIso2 = getCountryIso2()
            AppLogger.log("countryIso2 Normal flow: find by locale or default ${countryIso2}  Selected Channel value:  ${this.userSelectedChannel?.countryPhonePickerName}")
            return countries.find {
                it.countryPhonePickerName.equals(getCountryIso2(), ignoreCase = true)
            }
                ?: countries.first()
        } else{
            // Only the exact code INTL takes this branch, while isIntl also accepts B2B.
            return detectCountryFromPhone(this.userPhone, countries) ?: countries.first()
        }
    }

    fun isIntl(): Boolean{
        return userCountry.uppercase() in listOf("INTL", "B2B")
    }

    val isDropdownExpandAllowed: Boolean
        get() {
            AppLogger.log("Set Of Countries:  " + AppSession.getDefaultCountriesSet)
            AppLogger.log("Set Of Countries USER Country:  " +this.userCountry.lowercase())
            AppLogger.log("Set Of Countries USER Country countryPhonePickerName:  " + this.userSelectedChannel?.countryPhonePickerName?.lowercase())
            AppLogger.log(" Set Of Countries: " + !(AppSession.getDefaultCountriesSet?.contains( this.userSelectedChannel?.countryPhonePickerName?.lowercase()) ?: false))
            // This is true when the default set is null or lacks the lowercased picker name. With
            // a null channel, contains(null) is false, so the dropdown is allowed.
            return !(AppSession.getDefaultCountriesSet?.contains( this.userSelectedChannel?.countryPhonePickerName?.lowercase()) ?: false)
        }

    val isB2B: Boolean
        get() = userCountry.lowercase() == "b2b"

    val shouldAssignPhoneToCountry: Boolean
        get() {
            // A missing phone is passed as an empty string. Only UAE, RSA and KSA users are
            // checked against the detected code, and every other country returns true.
            val isoCountry = detectCountryFromPhone(userPhone ?: "")
            return when (userCountry.lowercase()) {
                "uae" -> "UAE" == isoCountry
                "rsa" -> "RSA" == isoCountry
                "ksa" -> "KSA" == isoCountry
                else -> true
            }
        }

    fun getBuyBackIsNotAllowedForThisCountry(): Boolean{
        // Buyback is allowed only for UAE and KSA, in any letter case.
        return userCountry.lowercase() != "uae" && userCountry.lowercase() != "ksa"
    }

    fun isUserLoggedIn(): Boolean{
        // A null, empty or whitespace-only ID counts as logged out.
        return userID?.isNotEmpty() == true && userID?.isNotBlank() == true
    }

    fun getUserCountryDetails(): UserCountryAndLanguage{
        return UserCountryAndLanguageManager.getCountryDetails(userCountry)
    }

    fun getChannelCurrency(): String{
        // The channel currency takes precedence, then userCurrency, then "AED".
        val currency = userSelectedChannel?.currency ?: userCurrency ?: "AED"
        // A bare "R" currency is reported as "ZAR"
        return if (currency.lowercase() == "r") "ZAR" else currency
    }

}

/**
 * Helper function to detect country based on phone number
 * Returns null if no matching country is found
 */
fun detectCountryFromPhone(
    phone: String?,
    countries: List<UserCountryAndLanguage>
): UserCountryAndLanguage? {
    // Null or blank input returns null before any list work is done.
    if (phone.isNullOrBlank()) return null

    // Adds a leading plus so numbers stored with and without it match the same way.
    val normalizedPhone = if (phone.startsWith("+")) phone else "+$phone"

    // For phone "+1234" and codes "+1" and "+12", "+12" is tried first and wins. Equal-length
    // codes keep list order because the sort is stable.
    return countries
        .sortedByDescending { it.countryCode.length } // longest codes first so the most specific prefix wins
        .firstOrNull { normalizedPhone.startsWith(it.countryCode) }
}

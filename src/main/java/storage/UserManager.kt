/*
 * Owns the current user and mirrors it into a StateFlow, seeding the flow from UserStorage and
 * storing a guest user at construction when none exists. Every user write goes through saveUser,
 * which persists first, then updates the flow, then sets analytics properties. Logging out
 * replaces the user with a guest built from the previous user's country, language, currency and
 * channel, falling back to device locale and channel lookups. The remaining methods forward caches
 * such as help content, countries, search history, tokens and deep links to UserStorage unchanged.
 */
package storage

import analytics.EventLoggerHelper
import appupdatecheck.DeviceLocale
import appupdatecheck.getDeviceLocale
import data.remote.dto.channel.UserChannel
import data.remote.dto.countries.InternationalCountriesModel
import data.remote.dto.help.HelpResponse
import data.remote.dto.searchsuggestions.SuggestionItem
import domain.model.user.User
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import presentation.ui.buyback.AppSession
import presentation.ui.toUserChannel
import utils.applogger.AppLogger
import utils.langauge.LocaleManager

class UserManager(private val userStorage: UserStorage, private val localeManager: LocaleManager) {
  /**
   * The flow starts from whatever UserStorage holds at construction, so later storage writes that
   * bypass saveUser are not reflected here.
   */
  private val _userFlow = MutableStateFlow<User?>(userStorage.getUser())
  val userFlow: StateFlow<User?> = _userFlow.asStateFlow()

  /**
   * Runs after the flow is initialised, since saveDummyUser reads userFlow to carry over prior
   * settings.
   */
  init {
    if (getUser() == null) {
      saveDummyUser()
    }
  }

  fun getUser(): User? = _userFlow.value

  @get:JvmName("currentUser")
  val user: User get() = getUser()!!

  fun saveUser(user: User) {
    userStorage.saveUser(user)
    _userFlow.value = user
    EventLoggerHelper.initializeUserProperties(user)
  }

  /**
   * The guest is built from the user still in the flow, so locale and channel choices survive
   * logout.
   */
  fun clearUser() {
    saveDummyUser()
  }

  fun saveHelpResponse(response: HelpResponse) = userStorage.saveHelpResponse(response)

  fun getHelpResponse(): HelpResponse? = userStorage.getHelpResponse()

  @get:JvmName("storedHelpResponse")
  val helpResponse: HelpResponse? get() = getHelpResponse()

  fun saveCountriesList(response: InternationalCountriesModel) =
    userStorage.saveCountriesList(response)

  fun getCountriesList(): InternationalCountriesModel? = userStorage.getCountriesList()

  fun getPageContent(helpResponse: HelpResponse, pageName: String): String? =
    userStorage.getPageContent(helpResponse, pageName)

  fun getPageTitle(helpResponse: HelpResponse, pageName: String): String? =
    userStorage.getPageTitle(helpResponse, pageName)

  fun getUUID(): String? = userStorage.getUUID()

  fun saveUUID(uuid: String) = userStorage.saveUUID(uuid)

  fun getFCMToken(): String? = userStorage.getFCMToken()

  fun saveFCMToken(token: String) = userStorage.saveFCMToken(token)

  fun getSearchQueryList(): List<String>? = userStorage.getSearchQueryList()

  fun saveSearchQuery(queryList: List<String>) = userStorage.saveSearchQuery(queryList)

  fun saveSearchItem(queryList: List<SuggestionItem>) = userStorage.saveSearchItem(queryList)

  fun getSearchList(): List<SuggestionItem>? = userStorage.getSearchList()

  @get:JvmName("storedSearchList")
  val searchList: List<SuggestionItem>? get() = getSearchList()

  fun clearSearchHistory() = userStorage.clearSearchHistory()

  fun markLogoutAlertShown(alert: Boolean) = userStorage.markLogoutAlertShown(alert)

  fun hasSeenLogoutAlert(): Boolean = userStorage.hasSeenLogoutAlert()

  fun getPendingDeepLink(): String? {
    return userStorage.getPendingDeepLink()
  }

  fun savePendingDeepLink(url: String) {
    userStorage.savePendingDeepLink(url)
  }

  fun clearPendingDeepLink() {
    userStorage.clearPendingDeepLink()
  }

  /**
   * Decided by a null userID, not by the User's isGuestUser flag; a null flow value also counts as
   * guest.
   */
  val isGuestUser: Boolean
    get() = userFlow.value?.userID == null

  private fun saveDummyUser() {
    val dummyUser = getDummyUser()
    saveUser(dummyUser)
    // Only a KSA guest pushes its language into LocaleManager; for other countries the locale is
    // left unchanged.
    if (dummyUser.userCountry == "KSA") {
      localeManager.setLanguage(dummyUser.userLanguage)
    }
  }

  // Builds a guest user, keeping country, language, currency and channel from the previous user when present
  fun getDummyUser(): User {
    // Read before the new user is saved, so this is the outgoing user, or null on first launch.
    val oldUserSettings = userFlow.value
    val deviceLocale: DeviceLocale = getDeviceLocale()
    AppLogger.log("Current Device Locale: $deviceLocale")
    AppLogger.log("User Channel After Logout oldUserSettings: $oldUserSettings")
    // Without a previous user, the country is treated as not yet chosen.
    val isUserCountryInitialized = oldUserSettings?.isCountryInitialized ?: false
    val currentUserCountry: String = getCurrentUserCountry(deviceLocale, oldUserSettings)
    val currentUserCurrency: String = getCurrentUserCurrency(deviceLocale, oldUserSettings)
    val currentUserLanguage: String = getCurrentUserLanguage(deviceLocale, oldUserSettings)
    val dummyUser =
      User(
        null,
        "",
        "",
        "",
        currentUserCountry,
        currentUserLanguage,
        currentUserCurrency,
        isGuestUser = true,
        isCountryInitialized = isUserCountryInitialized,
      )
    // A previous channel is kept as is, without checking it against the current channel list;
    // resolveUserChannel is only reached when there was none.
    val oldUserChannelPreference: UserChannel = oldUserSettings?.userSelectedChannel ?: resolveUserChannel(dummyUser)
    dummyUser.userSelectedChannel = (oldUserChannelPreference)
    return dummyUser
  }

  // Get current user's country
  private fun getCurrentUserCountry(locale: DeviceLocale, oldUserSettings: User?): String {
    // Without a previous user, the country comes from the device country code through AppSession.
    return oldUserSettings?.userCountry ?: getDefaultCountryForUAEAndKSA(locale.countryCode)
  }

  // Get current user's language
  private fun getCurrentUserLanguage(locale: DeviceLocale, oldUserSettings: User?): String {
    // Device code "SA" gives "ar", and any other code, such as "AE", gives "en".
    return oldUserSettings?.userLanguage ?: if (locale.countryCode == "SA") "ar" else "en"
  }

  // Get current user's currency
  private fun getCurrentUserCurrency(locale: DeviceLocale, oldUserSettings: User?): String {
    // Currency has no locale fallback: a first-time guest always gets "AED".
    return oldUserSettings?.userCurrency ?: "AED"
  }

  fun getDefaultCountryForUAEAndKSA(code: String): String {
    return AppSession.getCountryFromLocaleAware(code)
  }

  private fun getCountry(code: String): String {
    // With South Africa enabled, "ZA" maps to "ZA"; otherwise it falls into "INTL" like every code
    // other than "AE" and "SA".
    return if (AppSession.isSouthAfricaEnabled == true) {
      when (code) {
        "AE" -> "UAE"
        "SA" -> "KSA"
        "ZA" -> "ZA"
        else -> "INTL"
      }
    } else {
      when (code) {
        "AE" -> "UAE"
        "SA" -> "KSA"
        else -> "INTL"
      }
    }
  }

  /**
   * Resolution order: the user's own channel if the list contains one with the same
   * countryPhonePickerName, then the first channel whose countryFromLocaleAware equals the user's
   * country, then the UAE default.
   */
  fun resolveUserChannel(user: User): UserChannel {
    val channelsList = AppSession.channelsList
    // Channels not loaded yet means even a user's existing selection is dropped in favour of the
    // default.
    if (channelsList == null) {
      return defaultChannel()
    } else {
      AppLogger.log("User Channel After Logout USER: $user")

      AppLogger.log("User Channel After Logout ${user.userSelectedChannel}")

      val userSelectedChannel=  user.userSelectedChannel

      if (userSelectedChannel != null) {
        channelsList.forEach { channel->
            if(channel.countryPhonePickerName == userSelectedChannel.countryPhonePickerName) {
              // This return exits resolveUserChannel itself, not just the lambda, and returns the
              // user's object rather than the matching list entry.
              return userSelectedChannel
            }
        }
      }

      AppLogger.log("User Channel After Logout user.userCountry:  ${user.userCountry}")
      AppLogger.log("User Channel After Logout AppSession.channelsList:  ${AppSession.channelsList}")


      val country =
        channelsList.find {
          it.countryFromLocaleAware == user.userCountry
        }

      // For example, userCountry "KSA" with no list entry whose countryFromLocaleAware is "KSA"
      // yields the UAE default.
      return country?.toUserChannel() ?: defaultChannel()
    }
  }




  fun defaultChannel(): UserChannel {
    return UserChannel(
      currency = "AED",
      countryFromLocaleAware = "UAE",
      countryCode = "AE"
    )
  }
}

/*
 * Keeps the user's data, help content, countries, device identifiers, search history, a
 * logout-alert flag and a pending deep link in a key-value Settings store. Most values are encoded
 * to JSON strings with kotlinx.serialization when saved and decoded when read. A missing key makes
 * each getter return null, or false for the logout flag. Each kind of data has its own fixed key,
 * and the save, get and clear methods for that data must all use the same key. The help lookups
 * work on a HelpResponse passed in by the caller and do not read storage.
 */
package storage

import com.russhwolf.settings.Settings
import data.remote.dto.countries.InternationalCountriesModel
import data.remote.dto.help.HelpResponse
import data.remote.dto.searchsuggestions.SuggestionItem
import domain.model.user.User
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import utils.applogger.AppLogger

class UserStorage(private val settings: Settings) {

    /**
     * Changing any of these key strings leaves values already stored under the old key
     * unreachable.
     */
    private val userKey = "user_data"
    private val helpKey = "help_data"
    private val uuidKey = "UUID"
    private val fcmKey = "FCM-Token"
    private val searchItemsList = "List"
    private val searchQueriesList = "QueriesList"
    private val countriesListKey = "country_data"
    private val userLogoutAlertKey = "logout_alert"
    private val pendingDeepLink = "pending_deeplink"

    fun saveUser(user: User) {
        val jsonString = Json.encodeToString(User.serializer(), user)
        settings.putString(userKey, jsonString)
    }

    fun getUser(): User? {
        // A missing key returns null without decoding. A stored JSON null also decodes to null
        // through the nullable serializer. Text that is not valid User JSON makes decodeFromString
        // throw.
        val jsonString = settings.getStringOrNull(userKey) ?: return null
        return Json.decodeFromString(User.serializer().nullable, jsonString)
    }

    fun clearUser() {
        settings.remove(userKey)
    }

    fun saveHelpResponse(response: HelpResponse) {
        val jsonString = Json.encodeToString(HelpResponse.serializer(), response)
        settings.putString(helpKey, jsonString)
    }

    fun getHelpResponse(): HelpResponse? {
        val jsonString = settings.getStringOrNull(helpKey) ?: return null
        return Json.decodeFromString(HelpResponse.serializer().nullable, jsonString)
    }

    fun getPageContent(helpResponse: HelpResponse, pageName: String): String? {
        // Takes the first result whose urlKey equals pageName, ignoring case, so "faq" matches
        // "FAQ". A null result list, null entries, null urlKeys or no match all give null.
        val content =
            helpResponse.result?.firstOrNull { it?.urlKey?.equals(pageName, true) == true }
        return content?.mainContent
    }

    fun getPageTitle(helpResponse: HelpResponse, pageName: String): String? {
        // Uses the same case-insensitive match as getPageContent but returns the entry's pageName
        // instead of its content.
        val content =
            helpResponse.result?.firstOrNull { it?.urlKey?.equals(pageName, true) == true }
        return content?.pageName
    }


    fun saveCountriesList(response: InternationalCountriesModel) {
        AppLogger.log("Saving countries Model: $response")
        val jsonString = Json.encodeToString(InternationalCountriesModel.serializer(), response)
        settings.putString(countriesListKey, jsonString)
    }

    fun getCountriesList(): InternationalCountriesModel? {
        val jsonString = settings.getStringOrNull(countriesListKey) ?: return null
        return Json.decodeFromString(InternationalCountriesModel.serializer().nullable, jsonString)
    }

    fun saveUUID(uuid: String) {
        // Strings are stored JSON-encoded, so the stored text includes quotes. Reading the raw
        // setting would therefore not give back the original value, which is why getUUID decodes
        // it.
        val jsonString = Json.encodeToString(String.serializer(), uuid)
        settings.putString(uuidKey, jsonString)
    }

    fun getUUID(): String? {
        val jsonString = settings.getStringOrNull(uuidKey) ?: return null
        return Json.decodeFromString(String.serializer().nullable, jsonString)
    }

    fun saveFCMToken(token: String) {
        val jsonString = Json.encodeToString(String.serializer(), token)
        settings.putString(fcmKey, jsonString)
    }

    fun getFCMToken(): String? {
        val jsonString = settings.getStringOrNull(fcmKey) ?: return null
        return Json.decodeFromString(String.serializer().nullable, jsonString)
    }

    fun saveSearchQuery(queryList: List<String>) {
        // Replaces the whole stored list rather than adding to it.
        val jsonString = Json.encodeToString(ListSerializer(String.serializer()), queryList)
        settings.putString(searchQueriesList, jsonString)
    }

    fun getSearchQueryList(): List<String>? {
        val jsonString = settings.getStringOrNull(searchQueriesList) ?: return null
        return Json.decodeFromString(ListSerializer(String.serializer()).nullable, jsonString)
    }

    fun saveSearchItem(queryList: List<SuggestionItem>) {
        val jsonString = Json.encodeToString(ListSerializer(SuggestionItem.serializer()), queryList)
        settings.putString(searchItemsList, jsonString)
    }

    fun getSearchList(): List<SuggestionItem>? {
        val jsonString = settings.getStringOrNull(searchItemsList) ?: return null
        return Json.decodeFromString(ListSerializer(SuggestionItem.serializer()).nullable, jsonString)
    }

    fun clearSearchHistory() {
        // Clears both search keys, so getSearchList and getSearchQueryList each return null
        // afterwards.
        settings.remove(searchItemsList)
        settings.remove(searchQueriesList)
    }

    fun markLogoutAlertShown(alert: Boolean) {
        settings.putBoolean(userLogoutAlertKey, alert)
    }
    fun hasSeenLogoutAlert(): Boolean {
        // A flag that was never set reads as false, the same as an explicit false.
        return settings.getBooleanOrNull(userLogoutAlertKey) ?: false
    }

    fun savePendingDeepLink(url: String) {
        // Stored in the same JSON-encoded form as the other strings, and stays until
        // clearPendingDeepLink removes it.
        val jsonString = Json.encodeToString(String.serializer(), url)
        settings.putString(pendingDeepLink, jsonString)
    }

    fun getPendingDeepLink(): String? {
        val jsonString = settings.getStringOrNull(pendingDeepLink) ?: return null
        return Json.decodeFromString(String.serializer().nullable, jsonString)
    }

    fun clearPendingDeepLink() {
        settings.remove(pendingDeepLink)
    }

}

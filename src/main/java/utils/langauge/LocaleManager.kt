/*
 * Contract for switching the app's language by a language code.
 */
package utils.langauge

interface LocaleManager {
    fun setLanguage(languageCode: String)
}

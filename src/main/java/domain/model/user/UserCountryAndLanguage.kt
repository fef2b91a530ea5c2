/*
 * Bundles one country's display, phone and currency details with the selected language, and picks
 * which country name to show.
 */
package domain.model.user

data class UserCountryAndLanguage(
    var countryName : String,
    var countryCode : String,
    var countryImage : String,
    var currency : String,
    var countryHint : String,
    var countryCodeWithoutPlusSymbol : String,
    var countryID : Int,
    var countryFromLocaleAware : String,
    var countryPhonePickerName : String,
    var selectedLanguage : String,
    var flagEmoji:String? = null,
    val startsWith: List<String>? = null,
    val validLengths: List<Int>? = null,
    val regex: Regex? = null,
    var countryNameAr: String? = null, // Arabic name of country
    var title: String? = null,
    val isArabicEnabled:Boolean? = null,
){
    fun getGetCountryName(): String {
        // Needs selectedLanguage exactly "ar" and a non-empty countryNameAr; "ar" with a null or
        // empty Arabic name falls back to countryName.
        return if (selectedLanguage == "ar"&& !countryNameAr.isNullOrEmpty()) {
            countryNameAr.toString()
        } else {
            countryName
        }
    }

}

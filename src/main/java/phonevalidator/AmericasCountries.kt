/*
 * Holds two fixed tables for countries of the Americas: one of country records and one of
 * phone-number rules keyed by the same two-letter codes. Both are read-only lists built once when
 * the object is first used, and nothing here computes or looks anything up. Code that validates a
 * number can pair a country entry with the rule that has the same code, then test the full
 * international string against that rule's pattern. Several dial codes are shared, such as +1,
 * +590 and +599, so a dial code alone does not pick out one country.
 */
package phonevalidator

import kotlin.text.Regex

/**
 * As a Kotlin object, both lists are created together on first access and shared by every caller.
 * Each list keeps the order in which its entries are written.
 */
object AmericasCountries {

    /**
     * Each entry gives a display name, a two-letter code, a dial-code string, a currency code, a
     * flag emoji and the continent, which is AMERICAS throughout. Dial codes of territories inside
     * +1 are written with a hyphen and their area code, for example "+1-268" for Antigua and
     * Barbuda, while countries with their own code carry only that code. The code "DO" appears
     * twice, once with "+1-809" and once with "+1-829", so code is not a unique key here. "+599"
     * is shared by CW and BQ, and "+590" by BL, MF and GP.
     */
    val countries: List<Country> = listOf(
        // North America
        Country("Canada", "CA", "+1", "CAD", "🇨🇦", Continent.AMERICAS),
        Country("United States", "US", "+1", "USD", "🇺🇸", Continent.AMERICAS),
        Country("Mexico", "MX", "+52", "MXN", "🇲🇽", Continent.AMERICAS),

        // Central America
        Country("Belize", "BZ", "+501", "BZD", "🇧🇿", Continent.AMERICAS),
        Country("Costa Rica", "CR", "+506", "CRC", "🇨🇷", Continent.AMERICAS),
        Country("El Salvador", "SV", "+503", "USD", "🇸🇻", Continent.AMERICAS),
        Country("Guatemala", "GT", "+502", "GTQ", "🇬🇹", Continent.AMERICAS),
        Country("Honduras", "HN", "+504", "HNL", "🇭🇳", Continent.AMERICAS),
        Country("Nicaragua", "NI", "+505", "NIO", "🇳🇮", Continent.AMERICAS),
        Country("Panama", "PA", "+507", "PAB", "🇵🇦", Continent.AMERICAS),

        // Caribbean
        Country("Antigua and Barbuda", "AG", "+1-268", "XCD", "🇦🇬", Continent.AMERICAS),
        Country("Bahamas", "BS", "+1-242", "BSD", "🇧🇸", Continent.AMERICAS),
        Country("Barbados", "BB", "+1-246", "BBD", "🇧🇧", Continent.AMERICAS),
        Country("Cuba", "CU", "+53", "CUP", "🇨🇺", Continent.AMERICAS),
        Country("Dominica", "DM", "+1-767", "XCD", "🇩🇲", Continent.AMERICAS),
        Country("Dominican Republic", "DO", "+1-809", "DOP", "🇩🇴", Continent.AMERICAS),
        Country("Grenada", "GD", "+1-473", "XCD", "🇬🇩", Continent.AMERICAS),
        Country("Haiti", "HT", "+509", "HTG", "🇭🇹", Continent.AMERICAS),
        Country("Jamaica", "JM", "+1-876", "JMD", "🇯🇲", Continent.AMERICAS),
        Country("Saint Kitts and Nevis", "KN", "+1-869", "XCD", "🇰🇳", Continent.AMERICAS),
        Country("Saint Lucia", "LC", "+1-758", "XCD", "🇱🇨", Continent.AMERICAS),
        Country("Saint Vincent and the Grenadines", "VC", "+1-784", "XCD", "🇻🇨", Continent.AMERICAS),
        Country("Trinidad and Tobago", "TT", "+1-868", "TTD", "🇹🇹", Continent.AMERICAS),

        // South America
        Country("Argentina", "AR", "+54", "ARS", "🇦🇷", Continent.AMERICAS),
        Country("Bolivia", "BO", "+591", "BOB", "🇧🇴", Continent.AMERICAS),
        Country("Brazil", "BR", "+55", "BRL", "🇧🇷", Continent.AMERICAS),
        Country("Chile", "CL", "+56", "CLP", "🇨🇱", Continent.AMERICAS),
        Country("Colombia", "CO", "+57", "COP", "🇨🇴", Continent.AMERICAS),
        Country("Ecuador", "EC", "+593", "USD", "🇪🇨", Continent.AMERICAS),
        Country("Guyana", "GY", "+592", "GYD", "🇬🇾", Continent.AMERICAS),
        Country("Paraguay", "PY", "+595", "PYG", "🇵🇾", Continent.AMERICAS),
        Country("Peru", "PE", "+51", "PEN", "🇵🇪", Continent.AMERICAS),
        Country("Suriname", "SR", "+597", "SRD", "🇸🇷", Continent.AMERICAS),
        Country("Uruguay", "UY", "+598", "UYU", "🇺🇾", Continent.AMERICAS),
        Country("Venezuela", "VE", "+58", "VES", "🇻🇪", Continent.AMERICAS),

        Country("Aruba", "AW", "+297", "AWG", "🇦🇼", Continent.AMERICAS),
        Country("Curaçao", "CW", "+599", "ANG", "🇨🇼", Continent.AMERICAS),
        Country("Bonaire, Sint Eustatius, Saba", "BQ", "+599", "USD", "🇧🇶", Continent.AMERICAS),
        Country("Saint Barthélemy", "BL", "+590", "EUR", "🇧🇱", Continent.AMERICAS),
        Country("Saint Martin", "MF", "+590", "EUR", "🇲🇫", Continent.AMERICAS),
        Country("Anguilla", "AI", "+1-264", "XCD", "🇦🇮", Continent.AMERICAS),
        Country("Bermuda", "BM", "+1-441", "BMD", "🇧🇲", Continent.AMERICAS),
        Country("British Virgin Islands", "VG", "+1-284", "USD", "🇻🇬", Continent.AMERICAS),
        Country("Cayman Islands", "KY", "+1-345", "KYD", "🇰🇾", Continent.AMERICAS),
        Country("Turks and Caicos", "TC", "+1-649", "USD", "🇹🇨", Continent.AMERICAS),
        Country("Montserrat", "MS", "+1-664", "XCD", "🇲🇸", Continent.AMERICAS),
        Country("Guadeloupe", "GP", "+590", "EUR", "🇬🇵", Continent.AMERICAS),
        Country("Martinique", "MQ", "+596", "EUR", "🇲🇶", Continent.AMERICAS),
        Country("Saint Pierre and Miquelon", "PM", "+508", "EUR", "🇵🇲", Continent.AMERICAS),
        Country("Dominican Republic (Alt code)", "DO", "+1-829", "DOP", "🇩🇴", Continent.AMERICAS)
    )



    val validations: List<ValidationRule> = listOf(
        // North America
        ValidationRule("CA", listOf("2", "3", "4", "5", "6", "7", "8", "9"), listOf(10),
            Regex("^\\+1(2|3|4|5|6|7|8|9)[0-9]{9}$")),
        ValidationRule("US", listOf("2", "3", "4", "5", "6", "7", "8", "9"), listOf(10),
            Regex("^\\+1(2|3|4|5|6|7|8|9)[0-9]{9}$")),
        ValidationRule("MX", listOf("1", "2", "3", "4", "5", "6", "7", "8", "9"), listOf(10),
            Regex("^\\+52(1|2|3|4|5|6|7|8|9)[0-9]{9}$")),

        // Central America
        ValidationRule("BZ", listOf("6"), listOf(7),
            Regex("^\\+501(6)[0-9]{6}$")),
        ValidationRule("CR", listOf("6", "7", "8"), listOf(8),
            Regex("^\\+506(6|7|8)[0-9]{7}$")),
        ValidationRule("SV", listOf("6", "7"), listOf(8),
            Regex("^\\+503(6|7)[0-9]{7}$")),
        ValidationRule("GT", listOf("3", "4", "5"), listOf(8),
            Regex("^\\+502(3|4|5)[0-9]{7}$")),
        ValidationRule("HN", listOf("3", "9"), listOf(8),
            Regex("^\\+504(3|9)[0-9]{7}$")),
        ValidationRule("NI", listOf("5", "7", "8"), listOf(8),
            Regex("^\\+505(5|7|8)[0-9]{7}$")),
        ValidationRule("PA", listOf("6", "7"), listOf(8),
            Regex("^\\+507(6|7)[0-9]{7}$")),

        // Caribbean
        ValidationRule("AG", listOf("268"), listOf(10),
            Regex("^\\+1(268)[0-9]{7}$")),
        ValidationRule("BS", listOf("242"), listOf(10),
            Regex("^\\+1(242)[0-9]{7}$")),
        ValidationRule("BB", listOf("246"), listOf(10),
            Regex("^\\+1(246)[0-9]{7}$")),
        ValidationRule("CU", listOf("5"), listOf(8),
            Regex("^\\+53(5)[0-9]{7}$")),
        ValidationRule("DM", listOf("767"), listOf(10),
            Regex("^\\+1(767)[0-9]{7}$")),
        ValidationRule("DO", listOf("809", "829", "849"), listOf(10),
            Regex("^\\+1(809|829|849)[0-9]{7}$")),
        ValidationRule("GD", listOf("473"), listOf(10),
            Regex("^\\+1(473)[0-9]{7}$")),
        ValidationRule("HT", listOf("3", "4"), listOf(8),
            Regex("^\\+509(3|4)[0-9]{7}$")),
        ValidationRule("JM", listOf("876"), listOf(10),
            Regex("^\\+1(876)[0-9]{7}$")),
        ValidationRule("KN", listOf("869"), listOf(10),
            Regex("^\\+1(869)[0-9]{7}$")),
        ValidationRule("LC", listOf("758"), listOf(10),
            Regex("^\\+1(758)[0-9]{7}$")),
        ValidationRule("VC", listOf("784"), listOf(10),
            Regex("^\\+1(784)[0-9]{7}$")),
        ValidationRule("TT", listOf("868"), listOf(10),
            Regex("^\\+1(868)[0-9]{7}$")),

        // South America
        ValidationRule("AR", listOf("9"), listOf(11),
            Regex("^\\+54(9)[0-9]{10}$")),
        ValidationRule("BO", listOf("6", "7"), listOf(8),
            Regex("^\\+591(6|7)[0-9]{7}$")),
        ValidationRule("BR", listOf("9"), listOf(11),
            Regex("^\\+55[1-9][0-9]{1}(9)[0-9]{8}$")),
        ValidationRule("CL", listOf("9"), listOf(9),
            Regex("^\\+56(9)[0-9]{8}$")),
        ValidationRule("CO", listOf("3"), listOf(10),
            Regex("^\\+57(3)[0-9]{9}$")),
        ValidationRule("EC", listOf("9"), listOf(9),
            Regex("^\\+593(9)[0-9]{8}$")),
        ValidationRule("GY", listOf("6", "7"), listOf(7),
            Regex("^\\+592(6|7)[0-9]{6}$")),
        ValidationRule("PY", listOf("9"), listOf(9),
            Regex("^\\+595(9)[0-9]{8}$")),
        ValidationRule("PE", listOf("9"), listOf(9),
            Regex("^\\+51(9)[0-9]{8}$")),
        ValidationRule("SR", listOf("6", "7", "8"), listOf(7),
            Regex("^\\+597(6|7|8)[0-9]{6}$")),
        ValidationRule("UY", listOf("9"), listOf(8, 9),
            Regex("^\\+598(9)[0-9]{7,8}$")),
        ValidationRule("VE", listOf("4"), listOf(10),
            Regex("^\\+58(4)[0-9]{9}$")),

        ValidationRule("AW", listOf("2", "3", "4", "5", "6", "7", "8", "9"), listOf(7),
            Regex("^\\+297[0-9]{7}$")),
        ValidationRule("CW", listOf("2", "3", "4", "5", "6", "7", "8", "9"), listOf(7),
            Regex("^\\+599[0-9]{7}$")),
        ValidationRule("BQ", listOf("2", "3", "4", "5", "6", "7", "8", "9"), listOf(7),
            Regex("^\\+599[0-9]{7}$")),
        ValidationRule("BL", listOf("2", "3", "4", "5", "6", "7", "8", "9"), listOf(9),
            Regex("^\\+590[0-9]{9}$")),
        ValidationRule("MF", listOf("2", "3", "4", "5", "6", "7", "8", "9"), listOf(9),
            Regex("^\\+590[0-9]{9}$")),
        ValidationRule("AI", listOf("2", "3", "4", "5", "6", "7", "8", "9"), listOf(7),
            Regex("^\\+1-264[0-9]{7}$")),
        ValidationRule("BM", listOf("2", "3", "4", "5", "6", "7", "8", "9"), listOf(7),
            Regex("^\\+1-441[0-9]{7}$")),
        ValidationRule("VG", listOf("2", "3", "4", "5", "6", "7", "8", "9"), listOf(7),
            Regex("^\\+1-284[0-9]{7}$")),
        ValidationRule("KY", listOf("2", "3", "4", "5", "6", "7", "8", "9"), listOf(7),
            Regex("^\\+1-345[0-9]{7}$")),
        ValidationRule("TC", listOf("2", "3", "4", "5", "6", "7", "8", "9"), listOf(7),
            Regex("^\\+1-649[0-9]{7}$")),
        ValidationRule("MS", listOf("2", "3", "4", "5", "6", "7", "8", "9"), listOf(7),
            Regex("^\\+1-664[0-9]{7}$")),
        ValidationRule("GP", listOf("2", "3", "4", "5", "6", "7", "8", "9"), listOf(9),
            Regex("^\\+590[0-9]{9}$")),
        ValidationRule("MQ", listOf("2", "3", "4", "5", "6", "7", "8", "9"), listOf(9),
            Regex("^\\+596[0-9]{9}$")),
        ValidationRule("PM", listOf("2", "3", "4", "5", "6", "7", "8", "9"), listOf(6, 7),
            Regex("^\\+508[0-9]{6,7}$")),
        ValidationRule("DO", listOf("2", "3", "4", "5", "6", "7", "8", "9"), listOf(7),
            Regex("^\\+1-829[0-9]{7}$"))
    )

}

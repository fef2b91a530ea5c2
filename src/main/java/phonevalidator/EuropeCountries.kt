/*
 * Holds two fixed lookup tables for European numbers: country descriptors and per-country mobile
 * number rules, both built once when the object is first used. Each ValidationRule names its
 * country by the same two-letter code used in the countries list, and the two tables line up on
 * that code. The calling code cannot serve as a key, because +7 and +44 appear on more than one
 * entry. A rule carries the accepted leading digits, the accepted digit counts after the calling
 * code, and an anchored pattern over the whole international string.
 */
package phonevalidator

import kotlin.text.Regex

/**
 * As an object, its two lists exist once and are shared by all callers. listOf gives read-only
 * lists, so any change to a rule or country means editing the entries here.
 */
object EuropeCountries {

    /**
     * Each length counts the digits after the calling code, including the leading digits from a
     * rule's prefix list. For Albania, one prefix digit (6 or 7) plus the eight digits the pattern
     * demands gives 9, hence length9. For Andorra, Vatican City and Faroe Islands, one prefix
     * digit plus five more gives length6. These counts must be kept consistent with each regex by
     * hand, since nothing here derives one from the other.
     */
    private const val length6 = 6
    /**
     * Estonia accepts it alongside length8; Iceland and Liechtenstein accept only this length.
     */
    private const val length7 = 7
    private const val length8 = 8
    /**
     * Used where a pattern has one fixed width. For France, 6 or 7 followed by exactly eight
     * digits gives 9.
     */
    private const val length9 = 9
    /**
     * Germany pairs it with length11. A two-digit prefix (15, 16 or 17) plus eight or nine digits
     * spans 10 to 11, so "+4915" followed by eight digits passes with ten national digits.
     */
    private const val length10 = 10
    /**
     * Only Austria and Germany accept eleven digits, and both also accept ten.
     */
    private const val length11 = 11

    /**
     * Each Country takes, in order, a country name, a two-letter code, the calling code with its
     * plus sign, a three-letter currency code, a flag emoji and a continent, which is EUROPE on
     * every entry. The two-letter codes are all distinct, but the calling codes are not.
     * Kazakhstan and Russia both use +7, and the United Kingdom, Guernsey, Jersey and Isle of Man
     * all use +44, so a search by calling code finds more than one entry. Entries run
     * alphabetically by name up to Vatican City, with the remaining territories after.
     */
    val countries = listOf(

        Country("Albania", "AL", "+355", "ALL", "🇦🇱", Continent.EUROPE),
        Country("Andorra", "AD", "+376", "EUR", "🇦🇩", Continent.EUROPE),
        Country("Armenia", "AM", "+374", "AMD", "🇦🇲", Continent.EUROPE),
        Country("Austria", "AT", "+43", "EUR", "🇦🇹", Continent.EUROPE),
        Country("Azerbaijan", "AZ", "+994", "AZN", "🇦🇿", Continent.EUROPE),
        Country("Belarus", "BY", "+375", "BYN", "🇧🇾", Continent.EUROPE),
        Country("Belgium", "BE", "+32", "EUR", "🇧🇪", Continent.EUROPE),
        Country(
            "Bosnia and Herzegovina",
            "BA",
            "+387",
            "BAM",
            "🇧🇦",
            Continent.EUROPE
        ),
        Country("Bulgaria", "BG", "+359", "BGN", "🇧🇬", Continent.EUROPE),
        Country("Croatia", "HR", "+385", "EUR", "🇭🇷", Continent.EUROPE),
        Country("Cyprus", "CY", "+357", "EUR", "🇨🇾", Continent.EUROPE),
        Country(
            "Czech Republic",
            "CZ",
            "+420",
            "CZK",
            "🇨🇿",
            Continent.EUROPE
        ),
        Country("Denmark", "DK", "+45", "DKK", "🇩🇰", Continent.EUROPE),
        Country("Estonia", "EE", "+372", "EUR", "🇪🇪", Continent.EUROPE),
        Country("Finland", "FI", "+358", "EUR", "🇫🇮", Continent.EUROPE),
        Country("France", "FR", "+33", "EUR", "🇫🇷", Continent.EUROPE),
        Country("Georgia", "GE", "+995", "GEL", "🇬🇪", Continent.EUROPE),
        Country("Germany", "DE", "+49", "EUR", "🇩🇪", Continent.EUROPE),
        Country("Greece", "GR", "+30", "EUR", "🇬🇷", Continent.EUROPE),
        Country("Hungary", "HU", "+36", "HUF", "🇭🇺", Continent.EUROPE),
        Country("Iceland", "IS", "+354", "ISK", "🇮🇸", Continent.EUROPE),
        Country("Ireland", "IE", "+353", "EUR", "🇮🇪", Continent.EUROPE),
        Country("Italy", "IT", "+39", "EUR", "🇮🇹", Continent.EUROPE),
        Country("Kazakhstan", "KZ", "+7", "KZT", "🇰🇿", Continent.EUROPE),
        Country("Kosovo", "XK", "+383", "EUR", "🇽🇰", Continent.EUROPE),
        Country("Latvia", "LV", "+371", "EUR", "🇱🇻", Continent.EUROPE),
        Country(
            "Liechtenstein",
            "LI",
            "+423",
            "CHF",
            "🇱🇮",
            Continent.EUROPE
        ),
        Country("Lithuania", "LT", "+370", "EUR", "🇱🇹", Continent.EUROPE),
        Country(
            "Luxembourg",
            "LU",
            "+352",
            "EUR",
            "🇱🇺",
            Continent.EUROPE
        ),
        Country("Malta", "MT", "+356", "EUR", "🇲🇹", Continent.EUROPE),
        Country("Moldova", "MD", "+373", "MDL", "🇲🇩", Continent.EUROPE),
        Country("Monaco", "MC", "+377", "EUR", "🇲🇨", Continent.EUROPE),
        Country("Montenegro", "ME", "+382", "EUR", "🇲🇪", Continent.EUROPE),
        Country(
            "Netherlands",
            "NL",
            "+31",
            "EUR",
            "🇳🇱",
            Continent.EUROPE
        ),
        Country(
            "North Macedonia",
            "MK",
            "+389",
            "MKD",
            "🇲🇰",
            Continent.EUROPE
        ),
        Country("Norway", "NO", "+47", "NOK", "🇳🇴", Continent.EUROPE),
        Country("Poland", "PL", "+48", "PLN", "🇵🇱", Continent.EUROPE),
        Country(
            "Portugal",
            "PT",
            "+351",
            "EUR",
            "🇵🇹",
            Continent.EUROPE
        ),
        Country("Romania", "RO", "+40", "RON", "🇷🇴", Continent.EUROPE),
        Country("Russia", "RU", "+7", "RUB", "🇷🇺", Continent.EUROPE),
        Country(
            "San Marino",
            "SM",
            "+378",
            "EUR",
            "🇸🇲",
            Continent.EUROPE
        ),
        Country("Serbia", "RS", "+381", "RSD", "🇷🇸", Continent.EUROPE),
        Country("Slovakia", "SK", "+421", "EUR", "🇸🇰", Continent.EUROPE),
        Country("Slovenia", "SI", "+386", "EUR", "🇸🇮", Continent.EUROPE),
        Country("Spain", "ES", "+34", "EUR", "🇪🇸", Continent.EUROPE),
        Country("Sweden", "SE", "+46", "SEK", "🇸🇪", Continent.EUROPE),
        Country(
            "Switzerland",
            "CH",
            "+41",
            "CHF",
            "🇨🇭",
            Continent.EUROPE
        ),
        Country(
            "Turkey",
            "TR",
            "+90",
            "TRY",
            "🇹🇷",
            Continent.EUROPE
        ),
        Country(
            "Ukraine",
            "UA",
            "+380",
            "UAH",
            "🇺🇦",
            Continent.EUROPE
        ),
        Country(
            "United Kingdom",
            "GB",
            "+44",
            "GBP",
            "🇬🇧",
            Continent.EUROPE
        ),
        Country("Vatican City", "VA", "+379", "EUR", "🇻🇦", Continent.EUROPE),
        Country("Faroe Islands", "FO", "+298", "DKK", "🇫🇴", Continent.EUROPE),
        Country("Gibraltar", "GI", "+350", "GIP", "🇬🇮", Continent.EUROPE),
        Country("Guernsey", "GG", "+44", "GBP", "🇬🇬", Continent.EUROPE),
        Country("Jersey", "JE", "+44", "GBP", "🇯🇪", Continent.EUROPE),
        Country("Isle of Man", "IM", "+44", "GBP", "🇮🇲", Continent.EUROPE)
    )

    /**
     * Holds one rule per entry of countries, in the same order and with the same two-letter codes.
     * Every regex is anchored at both ends and begins with the escaped plus and the calling code,
     * so input must already be in compact international form with no spaces. For example, "+4407…"
     * fails for GB because the digit after 44 must be 7. The +7 pair is split by leading digit, 7
     * for KZ and 9 for RU. GB, GG, JE and IM carry identical patterns, so a match alone cannot
     * tell those four apart.
     */
    val validations = listOf(

        ValidationRule("AL", listOf("6", "7"), listOf(length9), Regex("^\\+355(6|7)[0-9]{8}$")),
        ValidationRule("AD", listOf("3","4","6","7"), listOf(length6), Regex("^\\+376(3|4|6|7)[0-9]{5}$")),
        ValidationRule("AM", listOf("9","4","5","7"), listOf(length8), Regex("^\\+374(4|5|7|9)[0-9]{7}$")),
        ValidationRule("AT", listOf("6"), listOf(length10, length11), Regex("^\\+43(6)[0-9]{9,10}$")),
        ValidationRule("AZ", listOf("5","7","9"), listOf(length9), Regex("^\\+994(5|7|9)[0-9]{8}$")),
        ValidationRule("BY", listOf("2","3","4"), listOf(length9), Regex("^\\+375(2|3|4)[0-9]{8}$")),
        ValidationRule("BE", listOf("4"), listOf(length9), Regex("^\\+32(4)[0-9]{8}$")),
        ValidationRule("BA", listOf("6"), listOf(length8), Regex("^\\+387(6)[0-9]{7}$")),
        ValidationRule("BG", listOf("8","9"), listOf(length9), Regex("^\\+359(8|9)[0-9]{8}$")),
        ValidationRule("HR", listOf("9"), listOf(length8,length9), Regex("^\\+385(9)[0-9]{7,8}$")),
        ValidationRule("CY", listOf("9","7"), listOf(length8), Regex("^\\+357(7|9)[0-9]{7}$")),
        ValidationRule("CZ", listOf("6","7"), listOf(length9), Regex("^\\+420(6|7)[0-9]{8}$")),
        ValidationRule("DK", listOf("2","3","4","5","6","7","8","9"), listOf(length8), Regex("^\\+45(2|3|4|5|6|7|8|9)[0-9]{7}$")),
        ValidationRule("EE", listOf("5","8"), listOf(length7,length8), Regex("^\\+372(5|8)[0-9]{6,7}$")),
        ValidationRule("FI", listOf("4","5"), listOf(length9,length10), Regex("^\\+358(4|5)[0-9]{7,9}$")),
        ValidationRule("FR", listOf("6","7"), listOf(length9), Regex("^\\+33(6|7)[0-9]{8}$")),
        ValidationRule("GE", listOf("5","7"), listOf(length9), Regex("^\\+995(5|7)[0-9]{8}$")),
        ValidationRule("DE", listOf("15","16","17"), listOf(length10,length11), Regex("^\\+49(15|16|17)[0-9]{8,9}$")),
        ValidationRule("GR", listOf("69"), listOf(length10), Regex("^\\+30(69)[0-9]{8}$")),
        ValidationRule("HU", listOf("2","3","7"), listOf(length9), Regex("^\\+36(2|3|7)[0-9]{8}$")),
        ValidationRule("IS", listOf("6","7","8"), listOf(length7), Regex("^\\+354(6|7|8)[0-9]{6}$")),
        ValidationRule("IE", listOf("8"), listOf(length9), Regex("^\\+353(8)[0-9]{8}$")),
        ValidationRule("IT", listOf("3"), listOf(length9,length10), Regex("^\\+39(3)[0-9]{8,9}$")),
        ValidationRule("KZ", listOf("7"), listOf(length10), Regex("^\\+7(7)[0-9]{9}$")),
        ValidationRule("XK", listOf("4","5"), listOf(length8), Regex("^\\+383(4|5)[0-9]{7}$")),
        ValidationRule("LV", listOf("2"), listOf(length8), Regex("^\\+371(2)[0-9]{7}$")),
        ValidationRule("LI", listOf("7"), listOf(length7), Regex("^\\+423(7)[0-9]{6}$")),
        ValidationRule("LT", listOf("6"), listOf(length8), Regex("^\\+370(6)[0-9]{7}$")),
        ValidationRule("LU", listOf("6"), listOf(length9), Regex("^\\+352(6)[0-9]{8}$")),
        ValidationRule("MT", listOf("7","9"), listOf(length8), Regex("^\\+356(7|9)[0-9]{7}$")),
        ValidationRule("MD", listOf("6","7"), listOf(length8), Regex("^\\+373(6|7)[0-9]{7}$")),
        ValidationRule("MC", listOf("6"), listOf(length8), Regex("^\\+377(6)[0-9]{7}$")),
        ValidationRule("ME", listOf("6","7"), listOf(length8), Regex("^\\+382(6|7)[0-9]{7}$")),
        ValidationRule("NL", listOf("6"), listOf(length9), Regex("^\\+31(6)[0-9]{8}$")),
        ValidationRule("MK", listOf("7"), listOf(length8), Regex("^\\+389(7)[0-9]{7}$")),
        ValidationRule("NO", listOf("4","9"), listOf(length8), Regex("^\\+47(4|9)[0-9]{7}$")),
        ValidationRule("PL", listOf("5","6","7","8"), listOf(length9), Regex("^\\+48(5|6|7|8)[0-9]{8}$")),
        ValidationRule("PT", listOf("9"), listOf(length9), Regex("^\\+351(9)[0-9]{8}$")),
        ValidationRule("RO", listOf("7"), listOf(length9), Regex("^\\+40(7)[0-9]{8}$")),
        ValidationRule("RU", listOf("9"), listOf(length10), Regex("^\\+7(9)[0-9]{9}$")),
        ValidationRule("SM", listOf("6"), listOf(length9), Regex("^\\+378(6)[0-9]{8}$")),
        ValidationRule("RS", listOf("6"), listOf(length9), Regex("^\\+381(6)[0-9]{8}$")),
        ValidationRule("SK", listOf("9"), listOf(length9), Regex("^\\+421(9)[0-9]{8}$")),
        ValidationRule("SI", listOf("3","4","5","7"), listOf(length8), Regex("^\\+386(3|4|5|7)[0-9]{7}$")),
        ValidationRule("ES", listOf("6","7"), listOf(length9), Regex("^\\+34(6|7)[0-9]{8}$")),
        ValidationRule("SE", listOf("7"), listOf(length9), Regex("^\\+46(7)[0-9]{8}$")),
        ValidationRule("CH", listOf("7"), listOf(length9), Regex("^\\+41(7)[0-9]{8}$")),
        ValidationRule("TR", listOf("5"), listOf(length10), Regex("^\\+90(5)[0-9]{9}$")),
        ValidationRule("UA", listOf("9"), listOf(length9), Regex("^\\+380(9)[0-9]{8}$")),
        ValidationRule("GB", listOf("7"), listOf(length10), Regex("^\\+44(7)[0-9]{9}$")),
        ValidationRule("VA", listOf("3"), listOf(length6), Regex("^\\+379(3)[0-9]{5}$")),
        ValidationRule("FO", listOf("2"), listOf(length6), Regex("^\\+2982[0-9]{5}$")),

        ValidationRule("GI", listOf("5"), listOf(length8), Regex("^\\+3505[0-9]{7}$")),
        ValidationRule("GG", listOf("7"), listOf(length10), Regex("^\\+447[0-9]{9}$")),
        ValidationRule("JE", listOf("7"), listOf(length10), Regex("^\\+447[0-9]{9}$")),
        ValidationRule("IM", listOf("7"), listOf(length10), Regex("^\\+447[0-9]{9}$"))

    )
}

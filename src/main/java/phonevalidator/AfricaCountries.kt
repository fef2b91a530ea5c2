/*
 * Holds reference data for the African countries and Western Sahara, along with a phone-number
 * rule for each one. The countries list gives every entry a display name, a two-letter code, a
 * dial code with a leading plus, a currency string, a flag emoji and the continent. The
 * validations list matches those same two-letter codes to three things: the leading digits the
 * national number may start with, the digit lengths allowed after the dial code, and an anchored
 * regular expression over the whole international string. The two lists are linked only by that
 * code, so a new country needs one entry in each with the same code. Nothing in this object runs a
 * check itself. Both lists are read-only values built once, when the object is first accessed.
 */
package phonevalidator

/**
 * African countries and the Western Sahara territory.
 *
 * Validation strategy: prefix match + digit length,
 * backed by a full-number pattern per country.
 */
object AfricaCountries {

  /**
   * Morocco and Western Sahara share the dial code +212 and the currency MAD, so looking up a
   * country by dial code alone finds two entries. A first-match search over this list returns
   * Morocco, because it comes earlier. Their rules overlap too: any number that fits the EH
   * pattern, such as +212 followed by 6 and eight digits, also fits the MA pattern. XOF and XAF
   * each appear for several countries, so currency is not a unique key either. The validations
   * list keeps its rules in this same order, which makes the two easy to compare line by line, but
   * code is the only link between them.
   */
  val countries = listOf(
    Country("Nigeria",                              "NG",  "+234", "NGN",  "🇳🇬", Continent.AFRICA),
    Country("Egypt",                                "EG",  "+20",  "EGP",  "🇪🇬", Continent.AFRICA),
    Country("South Africa",                         "ZA",  "+27",  "R",    "🇿🇦", Continent.AFRICA),
    Country("Kenya",                                "KE",  "+254", "KES",  "🇰🇪", Continent.AFRICA),
    Country("Ethiopia",                             "ET",  "+251", "ETB",  "🇪🇹", Continent.AFRICA),
    Country("Morocco",                              "MA",  "+212", "MAD",  "🇲🇦", Continent.AFRICA),
    Country("Ghana",                                "GH",  "+233", "GHS",  "🇬🇭", Continent.AFRICA),
    Country("Tanzania",                             "TZ",  "+255", "TZS",  "🇹🇿", Continent.AFRICA),
    Country("Uganda",                               "UG",  "+256", "UGX",  "🇺🇬", Continent.AFRICA),
    Country("Algeria",                              "DZ",  "+213", "DZD",  "🇩🇿", Continent.AFRICA),
    Country("Sudan",                                "SD",  "+249", "SDG",  "🇸🇩", Continent.AFRICA),
    Country("Angola",                               "AO",  "+244", "AOA",  "🇦🇴", Continent.AFRICA),
    Country("Cameroon",                             "CM",  "+237", "XAF",  "🇨🇲", Continent.AFRICA),
    Country("Ivory Coast",                          "CI",  "+225", "XOF",  "🇨🇮", Continent.AFRICA),
    Country("Senegal",                              "SN",  "+221", "XOF",  "🇸🇳", Continent.AFRICA),
    Country("Tunisia",                              "TN",  "+216", "TND",  "🇹🇳", Continent.AFRICA),
    Country("Zimbabwe",                             "ZW",  "+263", "ZWL",  "🇿🇼", Continent.AFRICA),
    Country("Zambia",                               "ZM",  "+260", "ZMW",  "🇿🇲", Continent.AFRICA),
    Country("Mozambique",                           "MZ",  "+258", "MZN",  "🇲🇿", Continent.AFRICA),
    Country("Mali",                                 "ML",  "+223", "XOF",  "🇲🇱", Continent.AFRICA),
    Country("Rwanda",                               "RW",  "+250", "RWF",  "🇷🇼", Continent.AFRICA),
    Country("Burkina Faso",                         "BF",  "+226", "XOF",  "🇧🇫", Continent.AFRICA),
    Country("Niger",                                "NE",  "+227", "XOF",  "🇳🇪", Continent.AFRICA),
    Country("Chad",                                 "TD",  "+235", "XAF",  "🇹🇩", Continent.AFRICA),
    Country("Democratic Republic of the Congo",     "CD",  "+243", "CDF",  "🇨🇩", Continent.AFRICA),
    Country("Republic of the Congo",                "CG",  "+242", "XAF",  "🇨🇬", Continent.AFRICA),
    Country("Libya",                                "LY",  "+218", "LYD",  "🇱🇾", Continent.AFRICA),
    Country("Liberia",                              "LR",  "+231", "LRD",  "🇱🇷", Continent.AFRICA),
    Country("Sierra Leone",                         "SL",  "+232", "SLL",  "🇸🇱", Continent.AFRICA),
    Country("Botswana",                             "BW",  "+267", "BWP",  "🇧🇼", Continent.AFRICA),
    Country("Namibia",                              "NA",  "+264", "NAD",  "🇳🇦", Continent.AFRICA),
    Country("Malawi",                               "MW",  "+265", "MWK",  "🇲🇼", Continent.AFRICA),
    Country("Madagascar",                           "MG",  "+261", "MGA",  "🇲🇬", Continent.AFRICA),
    Country("Mauritius",                            "MU",  "+230", "MUR",  "🇲🇺", Continent.AFRICA),
    Country("Seychelles",                           "SC",  "+248", "SCR",  "🇸🇨", Continent.AFRICA),
    Country("Somalia",                              "SO",  "+252", "SOS",  "🇸🇴", Continent.AFRICA),
    Country("Eritrea",                              "ER",  "+291", "ERN",  "🇪🇷", Continent.AFRICA),
    Country("Djibouti",                             "DJ",  "+253", "DJF",  "🇩🇯", Continent.AFRICA),
    Country("Gabon",                                "GA",  "+241", "XAF",  "🇬🇦", Continent.AFRICA),
    Country("Equatorial Guinea",                    "GQ",  "+240", "XAF",  "🇬🇶", Continent.AFRICA),
    Country("Comoros",                              "KM",  "+269", "KMF",  "🇰🇲", Continent.AFRICA),
    Country("Cabo Verde",                           "CV",  "+238", "CVE",  "🇨🇻", Continent.AFRICA),
    Country("Guinea",                               "GN",  "+224", "GNF",  "🇬🇳", Continent.AFRICA),
    Country("Guinea-Bissau",                        "GW",  "+245", "XOF",  "🇬🇼", Continent.AFRICA),
    Country("The Gambia",                           "GM",  "+220", "GMD",  "🇬🇲", Continent.AFRICA),
    Country("Lesotho",                              "LS",  "+266", "LSL",  "🇱🇸", Continent.AFRICA),
    Country("Eswatini",                             "SZ",  "+268", "SZL",  "🇸🇿", Continent.AFRICA),
    Country("South Sudan",                          "SS",  "+211", "SSP",  "🇸🇸", Continent.AFRICA),
    Country("Mauritania",                           "MR",  "+222", "MRU",  "🇲🇷", Continent.AFRICA),
    Country("Central African Republic",             "CF",  "+236", "XAF",  "🇨🇫", Continent.AFRICA),
    Country("Burundi",                              "BI",  "+257", "BIF",  "🇧🇮", Continent.AFRICA),
    Country("São Tomé and Príncipe",                "ST",  "+239", "STN",  "🇸🇹", Continent.AFRICA),
    Country("Western Sahara",                       "EH",  "+212", "MAD",  "🇪🇭", Continent.AFRICA),
  )

  /**
   * Each length constant counts the digits after the dial code, with the leading prefix included.
   * Seven fits Seychelles: +248, then prefix 2, then six digits, as in +2482123456, which leaves
   * 2123456, seven digits. The regex does not read these constants. Its fixed repeat count has to
   * be written by hand as the length minus the prefix length, here 7 minus 1 giving {6}. Changing
   * one without the other makes the length list and the pattern disagree. Eritrea, Comoros, Cabo
   * Verde, Guinea-Bissau, The Gambia and São Tomé and Príncipe also use this value alone.
   */
  private const val digits7  = 7
  /**
   * Eight digits after the dial code, as in Tunisia: prefix 2, 5 or 9 plus seven digits. Liberia
   * shows that the prefix length counts toward the total. Its prefixes 77 and 88 take two digits,
   * so only six more follow, giving {6} in its pattern and eight in all. In Cameroon's rule this
   * value covers the branch starting with 2 followed by seven digits, next to the nine-digit
   * branch starting with 6. The regex keeps those branches apart, so an eight-digit number
   * starting with 6 is rejected even though eight is in the allowed list.
   */
  private const val digits8  = 8
  /**
   * Nine digits after the dial code is the most common length in this table. South Africa gives an
   * example: +27821234567 takes away +27, leaving 821234567. That starts with the allowed prefix 8
   * and then has the eight digits the pattern requires. Every pattern here is anchored with ^ and
   * $ and escapes the plus, so only the plus, the dial code and plain digits can match. A space, a
   * dash, brackets or a national trunk zero before the prefix all make the match fail. Input
   * therefore has to be stripped to that bare form before it reaches these patterns.
   */
  private const val digits9  = 9
  /**
   * Ten digits after the dial code. Nigeria reaches it with a one-digit prefix of 7, 8 or 9
   * followed by nine digits. Egypt reaches it with a two-digit prefix of 10, 11, 12 or 15 followed
   * by eight digits. For example, +201012345678 leaves 1012345678, ten digits. The prefixes in
   * each rule are repeated as the alternation group inside its regex, such as (10|11|12|15), and
   * the order inside the group does not affect matching. Adding a prefix means editing both the
   * list and the pattern, since neither is built from the other. The constants are private, so
   * callers see only the plain integers stored in each rule.
   */
  private const val digits10 = 10

  // Structure: country code, prefixes, allowed digit lengths, pattern
  val validations = listOf(
    ValidationRule("NG", listOf("7","8","9"),                   listOf(digits10),                    Regex("^\\+234(7|8|9)[0-9]{9}$")),
    ValidationRule("EG", listOf("10","11","12","15"),            listOf(digits10),                    Regex("^\\+20(10|11|12|15)[0-9]{8}$")),
    ValidationRule("ZA", listOf("6","7","8"),                   listOf(digits9),                     Regex("^\\+27(6|7|8)[0-9]{8}$")),
    ValidationRule("KE", listOf("7","1"),                       listOf(digits9),                     Regex("^\\+254(7|1)[0-9]{8}$")),
    ValidationRule("ET", listOf("9"),                           listOf(digits9),                     Regex("^\\+251(9)[0-9]{8}$")),
    ValidationRule("MA", listOf("6","7"),                       listOf(digits9),                     Regex("^\\+212(6|7)[0-9]{8}$")),
    ValidationRule("GH", listOf("2","5"),                       listOf(digits9),                     Regex("^\\+233(2|5)[0-9]{8}$")),
    ValidationRule("TZ", listOf("6","7"),                       listOf(digits9),                     Regex("^\\+255(6|7)[0-9]{8}$")),
    ValidationRule("UG", listOf("7"),                           listOf(digits9),                     Regex("^\\+256(7)[0-9]{8}$")),
    ValidationRule("DZ", listOf("5","6","7"),                   listOf(digits9),                     Regex("^\\+213(5|6|7)[0-9]{8}$")),
    ValidationRule("SD", listOf("9"),                           listOf(digits9),                     Regex("^\\+249(9)[0-9]{8}$")),
    ValidationRule("AO", listOf("9"),                           listOf(digits9),                     Regex("^\\+244(9)[0-9]{8}$")),
    ValidationRule("CM", listOf("6","2"),                       listOf(digits8,digits9),             Regex("^\\+237(6[0-9]{8}|2[0-9]{7})$")),
    ValidationRule("CI", listOf("0","4","5","7"),               listOf(digits8,digits10),            Regex("^\\+225(0|4|5|7)[0-9]{7,9}$")),
    ValidationRule("SN", listOf("7"),                           listOf(digits9),                     Regex("^\\+221(7)[0-9]{8}$")),
    ValidationRule("TN", listOf("2","5","9"),                   listOf(digits8),                     Regex("^\\+216(2|5|9)[0-9]{7}$")),
    ValidationRule("ZW", listOf("7"),                           listOf(digits9),                     Regex("^\\+263(7)[0-9]{8}$")),
    ValidationRule("ZM", listOf("9"),                           listOf(digits9),                     Regex("^\\+260(9)[0-9]{8}$")),
    ValidationRule("MZ", listOf("8"),                           listOf(digits9),                     Regex("^\\+258(8)[0-9]{8}$")),
    ValidationRule("ML", listOf("6","7"),                       listOf(digits8),                     Regex("^\\+223(6|7)[0-9]{7}$")),
    ValidationRule("RW", listOf("7"),                           listOf(digits9),                     Regex("^\\+250(7)[0-9]{8}$")),
    ValidationRule("BF", listOf("7"),                           listOf(digits8),                     Regex("^\\+226(7)[0-9]{7}$")),
    ValidationRule("NE", listOf("9"),                           listOf(digits8),                     Regex("^\\+227(9)[0-9]{7}$")),
    ValidationRule("TD", listOf("6","7","9"),                   listOf(digits8),                     Regex("^\\+235(6|7|9)[0-9]{7}$")),
    ValidationRule("CD", listOf("8","9","6"),                   listOf(digits9),                     Regex("^\\+243(6|8|9)[0-9]{8}$")),
    ValidationRule("CG", listOf("0","6"),                       listOf(digits9),                     Regex("^\\+242(0|6)[0-9]{8}$")),
    ValidationRule("LY", listOf("9","2"),                       listOf(digits9),                     Regex("^\\+218(9|2)[0-9]{8}$")),
    ValidationRule("LR", listOf("77","88"),                     listOf(digits8),                     Regex("^\\+231(77|88)[0-9]{6}$")),
    ValidationRule("SL", listOf("7","8"),                       listOf(digits8),                     Regex("^\\+232(7|8)[0-9]{7}$")),
    ValidationRule("BW", listOf("7"),                           listOf(digits8),                     Regex("^\\+267(7)[0-9]{7}$")),
    ValidationRule("NA", listOf("8","81"),                      listOf(digits9),                     Regex("^\\+264(8|81)[0-9]{7,8}$")),
    ValidationRule("MW", listOf("8","9"),                       listOf(digits9),                     Regex("^\\+265(8|9)[0-9]{8}$")),
    ValidationRule("MG", listOf("3"),                           listOf(digits9),                     Regex("^\\+261(3)[0-9]{8}$")),
    ValidationRule("MU", listOf("5"),                           listOf(digits8),                     Regex("^\\+230(5)[0-9]{7}$")),
    ValidationRule("SC", listOf("2"),                           listOf(digits7),                     Regex("^\\+248(2)[0-9]{6}$")),
    ValidationRule("SO", listOf("6","9"),                       listOf(digits8,digits9),             Regex("^\\+252(6|9)[0-9]{7,8}$")),
    ValidationRule("ER", listOf("7"),                           listOf(digits7),                     Regex("^\\+291(7)[0-9]{6}$")),
    ValidationRule("DJ", listOf("7","8"),                       listOf(digits8),                     Regex("^\\+253(7|8)[0-9]{7}$")),
    ValidationRule("GA", listOf("0","6","7"),                   listOf(digits8),                     Regex("^\\+241(0|6|7)[0-9]{7}$")),
    ValidationRule("GQ", listOf("2","5","6","7"),               listOf(digits9),                     Regex("^\\+240(2|5|6|7)[0-9]{8}$")),
    ValidationRule("KM", listOf("3"),                           listOf(digits7),                     Regex("^\\+269(3)[0-9]{6}$")),
    ValidationRule("CV", listOf("9"),                           listOf(digits7),                     Regex("^\\+238(9)[0-9]{6}$")),
    ValidationRule("GN", listOf("6"),                           listOf(digits9),                     Regex("^\\+224(6)[0-9]{8}$")),
    ValidationRule("GW", listOf("9"),                           listOf(digits7),                     Regex("^\\+245(9)[0-9]{6}$")),
    ValidationRule("GM", listOf("2","3","6","7","9"),           listOf(digits7),                     Regex("^\\+220(2|3|6|7|9)[0-9]{6}$")),
    ValidationRule("LS", listOf("5","6"),                       listOf(digits8),                     Regex("^\\+266(5|6)[0-9]{7}$")),
    ValidationRule("SZ", listOf("7"),                           listOf(digits8),                     Regex("^\\+268(7)[0-9]{7}$")),
    ValidationRule("SS", listOf("9"),                           listOf(digits9),                     Regex("^\\+211(9)[0-9]{8}$")),
    ValidationRule("MR", listOf("2","3","4"),                   listOf(digits8),                     Regex("^\\+222(2|3|4)[0-9]{7}$")),
    ValidationRule("CF", listOf("7"),                           listOf(digits8),                     Regex("^\\+236(7)[0-9]{7}$")),
    ValidationRule("BI", listOf("7"),                           listOf(digits8),                     Regex("^\\+257(7)[0-9]{7}$")),
    ValidationRule("ST", listOf("9"),                           listOf(digits7),                     Regex("^\\+239(9)[0-9]{6}$")),
    ValidationRule("EH", listOf("6"),                           listOf(digits9),                     Regex("^\\+212(6)[0-9]{8}$")),
  )
}

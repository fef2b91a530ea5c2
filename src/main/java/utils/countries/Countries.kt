package utils.countries

/**
 * The countries the app can be used from, as the JSON list that UserCountryAndLanguageManager
 * decodes into domain.model.user.Country (name, dial_code, code, flag, example).
 */
fun getCountriesJson(): String = """
[
  {"name": "United Arab Emirates", "dial_code": "+971", "code": "AE", "flag": "🇦🇪", "example": "501234567"},
  {"name": "Saudi Arabia", "dial_code": "+966", "code": "SA", "flag": "🇸🇦", "example": "512345678"},
  {"name": "Iraq", "dial_code": "+964", "code": "IQ", "flag": "🇮🇶", "example": "7912345678"},
  {"name": "Oman", "dial_code": "+968", "code": "OM", "flag": "🇴🇲", "example": "92123456"},
  {"name": "Egypt", "dial_code": "+20", "code": "EG", "flag": "🇪🇬", "example": "1001234567"},
  {"name": "Pakistan", "dial_code": "+92", "code": "PK", "flag": "🇵🇰", "example": "3012345678"}
]
"""

package com.dorrelin.android.v2.utils

import org.json.JSONObject

/**
 * Defensive utility for safe JSONObject parsing.
 *
 * Each method returns a fixed default when the key is missing or its value is JSON null.
 *
 * Usage:
 * ```kotlin
 * DefensiveClass.optString(json, "price")          // trimmed, never null
 * DefensiveClass.optDouble(json, "rating")         // 0.0 if missing or null
 * DefensiveClass.optInt(json, "discount")          // "0" if missing or null
 * DefensiveClass.optCurrency(json, "price_range")  // "$" if missing or null
 * ```
 */

object DefensiveClass {
    /**
     * isNull is true for both a missing key and JSON null. trim also strips control characters
     * below space.
     */
    fun optString(json: JSONObject, key: String?): String {
        if (json.isNull(key)) return ""
        return json.optString(key, "").trim { it <= ' ' }
    }

    /**
     * Numeric strings are parsed, and non-numeric text gives 0.0.
     */
    fun optDouble(json: JSONObject, key: String?): Double {
        if (json.isNull(key)) return 0.0
        return json.optDouble(key, 0.0)
    }


    /**
     * Returns the raw text, not a parsed number, so 5 comes back as "5" and "abc" stays "abc".
     */
    fun optInt(json: JSONObject, key: String?): String {
        if (json.isNull(key)) return "0"
        return json.optString(key, "0")
    }

    fun optCurrency(json: JSONObject, key: String?): String {
        if (json.isNull(key)) return "$"
        return json.optString(key, "$")
    }

    /**
     * The strings "true" and "false" are accepted in any case.
     */
    fun optBoolean(json: JSONObject, key: String?): Boolean {
        if (json.isNull(key)) return false
        return json.optBoolean(key, false)
    }
}

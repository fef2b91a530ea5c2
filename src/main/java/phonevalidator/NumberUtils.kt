/*
 * Drops one leading zero after a calling code, so a nationally written number can be joined to
 * that code.
 */
package phonevalidator

object NumberUtils {

    fun removeLeadingZero(input: String): String {

        var result = input

        // Only one zero goes: "007" becomes "07", and "0" alone stays "0".
        if (result.startsWith("0") && result.length > 1) {
            result = result.substring(1)
        }

        return result
    }

    fun numberWithoutZero(code: String, number: String): String {

        // If number lacks the code, it comes back unchanged and code is still prepended.
        val withoutPrefix = number.removePrefix(code)
        val cleaned = removeLeadingZero(withoutPrefix)

        return code + cleaned
    }

}

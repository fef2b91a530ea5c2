/*
 * Adds String helpers that delete plain spaces or turn non-breaking spaces into plain ones, plus a
 * NavController extension.
 */
package extensions

import androidx.navigation.NavController

fun String.removeSpaces(): String {
    return this.replace(" ", "")
}

fun String.replaceNonBreakingSpaces(): String {
    return this.replace('\u00A0', ' ')
}

fun NavController.moveToProductDetailsWithID(itemID: Int?) {
    if (itemID != null) {
        val itemID=itemID.toInt()
    }

}

/*
 * Pairs each return-order status that the backend sends with a localized string key and a hex
 * color for display.
 */
package presentation.ui.returnmanagement.list

import utils.langauge.StringKey

enum class ReturnOrderStatusKey(
    val backendValue: String,
    val stringKey: StringKey,
    val colorHex: String
) {
    PENDING("pending", StringKey.PENDING, "#efb308"),
    ACCEPT("accept", StringKey.ACCEPT, "#12af56"),
    AWAITING("awaiting", StringKey.AWAITING, "#efb308"),
    DISPATCHED_PACKAGE("dispatched package", StringKey.DISPATCHED_PACKAGE, "#efb308"),
    RECEIVED_PACKAGE("received package", StringKey.RECEIVED_PACKAGE, "#12af56");

    companion object {
        /**
         * Matching ignores case, so "Received Package" gives RECEIVED_PACKAGE; any string not
         * listed, such as "dispatched_package" with an underscore, gives null.
         */
        fun fromBackendValue(value: String): ReturnOrderStatusKey? =
            values().find { it.backendValue.equals(value, ignoreCase = true) }
    }

}

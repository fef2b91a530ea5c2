/*
 * Maps a nullable quantity to a stock label; null, zero and negative quantities all count as out
 * of stock.
 */
@file:JvmName("EventLoggerHelperKt")

package analytics

fun checkStock(quantity: Int?): String =
    if ((quantity ?: 0) > 0) EventConstants.EVENT_ITEM_IN_STOCK
    else EventConstants.EVENT_ITEM_OUT_OF_STOCK

private object EventConstants {
    const val EVENT_ITEM_IN_STOCK = "in stock"
    const val EVENT_ITEM_OUT_OF_STOCK = "out of stock"
}

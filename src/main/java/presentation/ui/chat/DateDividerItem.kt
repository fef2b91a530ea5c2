/*
 * Adds one lazy-list item that logs the date and draws its DateDivider.
 */
package presentation.ui.chat

import androidx.compose.foundation.lazy.LazyListScope

import utils.applogger.AppLogger

fun LazyListScope.DateDividerItem(date:String){

    item {
        AppLogger.log("Date Divider: $date")
        DateDivider(date)
    }
}

/*
 * Lazy-list item that shows a StatusCard for a return only in some statuses; the card's button
 * sets the shared showConfirmationAlert state to true.
 */
package presentation.ui.returnmanagement.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import data.remote.dto.returnmanagement.detail.RmaDetail
import utils.applogger.AppLogger

internal class ReturnOrderStatus(
    private val data: RmaDetail?,
    private val showConfirmationAlert: MutableState<Boolean>
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Checks run in order and ignore case: pending and resolved always match, while accept or
        // awaiting match only when isCourierScheduled is true; other or null statuses give null.
        val status=when {
            data?.status.equals("pending", ignoreCase = true) -> "Pending"
            data?.status.equals("resolved", ignoreCase = true) -> "Resolved"
            (data?.isCourierScheduled==true &&(data?.status.equals("accept", ignoreCase = true)
                    ||data?.status.equals("awaiting", ignoreCase = true))) -> "Courier Scheduled"

            else -> null
        }
        AppLogger.log("RMA DATA: ${data} , isCourierScheduled: "+data?.isCourierScheduled)
        AppLogger.log("RMA DATA:  "+(data?.isCourierScheduled==true &&(data?.status.equals("accept", ignoreCase = true)
                    ||data?.status.equals("awaiting", ignoreCase = true))))
// The label only decides whether the card appears, since the card is built from the ui model; a
// null label or ui draws nothing.
status?.let {
    data?.ui?.let { it1 ->
        StatusCard(
            model = it1,
            onButtonClick = {
                showConfirmationAlert.value = true
            }
        )
    }
}
    }

}

/*
 * Pins two status mappings. getOrderStatusColor matches regardless of case, gives the cancel
 * colour for both "Canceled" and "cancelled", and falls back to grey on empty input.
 * getRmaStatusToUpdate maps a return's status to the one sent on cancelling and keeps "Refunded"
 * as it is.
 */
package presentation.ui.orders

import androidx.compose.ui.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Test
import presentation.ui.profile.getOrderStatusColor
import presentation.ui.returnmanagement.list.getRmaStatusToUpdate
import presentation.ui.theme.canceledColor
import presentation.ui.theme.deliveredColor

class OrderStatusRulesTest {
    @Test
    fun orderStatusColourIgnoresCaseAndBothCancelSpellings() {
        assertEquals(deliveredColor, getOrderStatusColor("DELIVERED"))
        assertEquals(canceledColor, getOrderStatusColor("Canceled"))
        assertEquals(canceledColor, getOrderStatusColor("cancelled"))
        assertEquals(Color.Gray, getOrderStatusColor(""))
    }

    @Test
    fun cancellingAReturnSendsTheNextStatusOrTheCurrentOne() {
        assertEquals("Canceled", getRmaStatusToUpdate("Pending"))
        assertEquals("Dispatched Package", getRmaStatusToUpdate("ACCEPT"))
        assertEquals("Closed", getRmaStatusToUpdate("resolved"))
        assertEquals("Refunded", getRmaStatusToUpdate("Refunded"))
    }
}

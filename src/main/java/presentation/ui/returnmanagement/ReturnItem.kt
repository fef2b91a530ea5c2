/*
 * Holds one product's return state: its quantity, selection flag, and a free-text reason or a
 * picked RmaReason.
 */
package presentation.ui.returnmanagement

import data.remote.dto.returnmanagement.reasons.RmaReason
import data.remote.dto.returnmanagement.rmainit.RmaItem

data class ReturnItem(
    val product: RmaItem,
    val returnQuantity: Int,
    val isSelected: Boolean,
    val reason: String?,
    val selectedReason: RmaReason?

)

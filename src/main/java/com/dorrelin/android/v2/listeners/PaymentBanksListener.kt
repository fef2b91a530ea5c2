/*
 * Declares one callback passing a position, a Bank and an isSelected flag.
 */
package com.dorrelin.android.v2.listeners

import com.dorrelin.android.v2.models.Bank

interface PaymentBanksListener {
    fun onBankClick(position: Int, paymentBank: Bank, isSelected: Boolean)
}

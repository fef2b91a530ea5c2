/*
 * Declares one callback passing a position and a WalletBanksList item.
 */
package com.dorrelin.android.v2.listeners

import com.dorrelin.android.v2.models.redeemwallet.walletbank.WalletBanksList

interface WalletBanksListener {
    fun onBankClick(position: Int, walletItem: WalletBanksList)
}

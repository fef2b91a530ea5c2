package com.dorrelin.android.v2.ui.activities

import com.dorrelin.android.v2.listeners.OkayClickListener

/**
 * Okay on the purchase-failure dialog runs no follow-up action.
 */
class MakePurchaseFailureOkayListener : OkayClickListener {
    override fun onOkayClicked() {
    }
}

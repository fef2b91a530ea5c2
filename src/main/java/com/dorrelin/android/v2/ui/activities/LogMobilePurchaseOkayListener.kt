package com.dorrelin.android.v2.ui.activities

import com.dorrelin.android.v2.listeners.OkayClickListener

/**
 * Okay after logging a mobile purchase runs no follow-up action.
 */
class LogMobilePurchaseOkayListener : OkayClickListener {
    override fun onOkayClicked() {
    }
}

/*
 * Implements OkayClickListener with an onOkayClicked that does nothing.
 */
package com.dorrelin.android.v2.ui.activities

import com.dorrelin.android.v2.listeners.OkayClickListener

class CheckOrderOkayListener : OkayClickListener {
    override fun onOkayClicked() {
    }
}

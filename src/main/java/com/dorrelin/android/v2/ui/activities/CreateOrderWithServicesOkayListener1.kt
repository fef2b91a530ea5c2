/*
 * Implements OkayClickListener with an onOkayClicked that does nothing.
 */
package com.dorrelin.android.v2.ui.activities

import com.dorrelin.android.v2.listeners.OkayClickListener

class CreateOrderWithServicesOkayListener1 : OkayClickListener {
    override fun onOkayClicked() {
    }
}

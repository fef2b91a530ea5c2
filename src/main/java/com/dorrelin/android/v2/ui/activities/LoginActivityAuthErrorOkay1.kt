/*
 * Implements OkayClickListener with an empty onOkayClicked, so confirming does nothing.
 */
package com.dorrelin.android.v2.ui.activities

import com.dorrelin.android.v2.listeners.OkayClickListener

internal class LoginActivityAuthErrorOkay1 : OkayClickListener {
    override fun onOkayClicked() {}
}

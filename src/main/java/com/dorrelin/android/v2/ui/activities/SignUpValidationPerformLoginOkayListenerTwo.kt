/*
 * Okay-click listener whose callback does nothing when okay is pressed.
 */
package com.dorrelin.android.v2.ui.activities

import com.dorrelin.android.v2.listeners.OkayClickListener

class SignUpValidationPerformLoginOkayListenerTwo : OkayClickListener {
    override fun onOkayClicked() {}
}

/*
 * Implements OkayClickListener with an empty body, so confirming does nothing more.
 */
package com.dorrelin.android.v2.ui.fragments

import com.dorrelin.android.v2.listeners.OkayClickListener

class OnViewCreated6Okay : OkayClickListener {
    override fun onOkayClicked() {
    }
}

package com.dorrelin.android.v2.listeners

/**
 * A single no-argument callback for an acknowledgement button.
 */
interface OkayClickListener {
    fun onOkayClicked()
}

/*
 * Declares one callback with no arguments; implementers receive no data with the click.
 */
package com.dorrelin.android.v2.listeners

interface GeneralClickListener {
    fun onSubmitFeedbackClicked()
}

/*
 * Intent configurator that adds nothing, for launches that need no extras.
 */
package com.dorrelin.android.v2.ui.activities

import android.content.Intent

internal object LoginActivityStartNoop : (Intent) -> Unit {
    override fun invoke(intent: Intent) {}
}

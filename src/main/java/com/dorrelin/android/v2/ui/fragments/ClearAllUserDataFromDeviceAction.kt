/*
 * Intent callback object whose invoke takes an Intent and changes nothing.
 */
package com.dorrelin.android.v2.ui.fragments

import android.content.Intent

object ClearAllUserDataFromDeviceAction : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
    }
}

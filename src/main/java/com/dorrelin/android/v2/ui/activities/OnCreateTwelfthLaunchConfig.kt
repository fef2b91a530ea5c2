/*
 * Puts the SettingsActivity profile's credits into the Intent as "amount", read when invoked.
 */
package com.dorrelin.android.v2.ui.activities

import android.content.Intent

class OnCreateTwelfthLaunchConfig(private val activity: SettingsActivity): (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        // A null profile makes the value passed null.
        intent.putExtra("amount", activity.profile?.credits)
    }
}

/*
 * Puts the fragment's profile credits into the Intent under "amount", which is null when profile
 * is null.
 */
package com.dorrelin.android.v2.ui.fragments

import android.content.Intent

class ProfileCreditsInitializer(private val fragment: ProfileFragment): Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        intent.putExtra("amount", fragment.profile?.credits)
    }
}

/*
 * Same extras as its twin: the profile as a Parcelable under "name" and "from" set to
 * profileFragment; a null profile passes the cast.
 */
package com.dorrelin.android.v2.ui.fragments

import android.content.Intent
import android.os.Parcelable

class ProfileExtrasInitializerCopy(private val fragment: ProfileFragment): Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        intent.putExtra("name", fragment.profile as Parcelable?)
        intent.putExtra("from", "profileFragment")
    }
}

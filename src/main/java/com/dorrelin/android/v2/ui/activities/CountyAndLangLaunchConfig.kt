/*
 * Tags the Intent with a "from" extra of "profileFragment", marking the profile fragment as the
 * launch source.
 */
package com.dorrelin.android.v2.ui.activities

import android.content.Intent

object CountyAndLangLaunchConfig : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("from", "profileFragment")
    }
}

/*
 * An Intent setup callback that leaves the Intent unchanged, adding no extras or flags.
 */
package com.dorrelin.android.v2.ui.activities

import android.content.Intent

object ContactUsLaunchConfig : (Intent) -> Unit {
    override fun invoke(intent: Intent) {

    }
}

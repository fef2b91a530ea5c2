/*
 * Launch callback that leaves the given intent unchanged, adding no extras.
 */
package com.dorrelin.android.v2.ui.activities

import android.content.Intent

private object ViewAllActivityLaunchIntent : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {

    }
}

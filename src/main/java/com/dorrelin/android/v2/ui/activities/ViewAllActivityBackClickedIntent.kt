/*
 * Intent setup callback that leaves the given intent unchanged.
 */
package com.dorrelin.android.v2.ui.activities

import android.content.Intent

private object ViewAllActivityBackClickedIntent : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
    }
}

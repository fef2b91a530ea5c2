/*
 * Intent initializer with an empty body, so the Intent is left unchanged.
 */
package com.dorrelin.android.v2.ui.activities

import android.content.Intent

internal object EmptyLaunchIntent : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
    }
}

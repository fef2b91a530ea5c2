/*
 * Supplies an intent callback that adds nothing to the Intent it receives.
 */
package com.dorrelin.android.v2.ui.activities

import android.content.Intent

private object MainActivityClearAllUserDataFromDevice1 : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {}
}

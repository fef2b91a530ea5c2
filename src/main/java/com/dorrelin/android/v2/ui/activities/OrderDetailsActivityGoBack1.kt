/*
 * Supplies an intent callback that puts no extras on the Intent.
 */
package com.dorrelin.android.v2.ui.activities

import android.content.Intent

internal object OrderDetailsActivityGoBack1 : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {}
}

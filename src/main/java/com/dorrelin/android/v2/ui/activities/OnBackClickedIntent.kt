/*
 * Intent initializer whose body is empty, so no extras are added.
 */
package com.dorrelin.android.v2.ui.activities

import android.content.Intent

internal object OnBackClickedIntent : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {

    }
}

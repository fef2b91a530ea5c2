/*
 * Callback that tags an Intent with from set to cartFragment and requestCode 11.
 */
package com.dorrelin.android.v2.ui.fragments

import android.content.Intent

object OnViewCreated10Extras : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        intent.putExtra("from", "cartFragment")
        intent.putExtra("requestCode", 11)
    }
}

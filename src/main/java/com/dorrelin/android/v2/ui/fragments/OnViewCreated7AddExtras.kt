/*
 * Callback that tags an Intent with from set to cartAdd and requestCode 13, holding no state of
 * its own.
 */
package com.dorrelin.android.v2.ui.fragments

import android.content.Intent

private object OnViewCreated7AddExtras : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        intent.putExtra("from", "cartAdd")
        intent.putExtra("requestCode", 13)
    }
}

/*
 * Callback that tags an Intent with from set to cartAdd and requestCode 13.
 */
package com.dorrelin.android.v2.ui.fragments

import android.content.Intent

object OnViewCreated6AddExtras : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        intent.putExtra("from", "cartAdd")
        intent.putExtra("requestCode", 13)
    }
}

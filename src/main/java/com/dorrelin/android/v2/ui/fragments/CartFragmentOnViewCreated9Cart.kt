/*
 * Puts from "cartAdd" and request code 13 on an intent, the same pair that the add branch of
 * CartFragmentOnViewCreated7Action sets inline.
 */
package com.dorrelin.android.v2.ui.fragments

import android.content.Intent

object CartFragmentOnViewCreated9Cart : (Intent) -> Unit {
    override fun invoke(launchActivity: Intent) {
        launchActivity.putExtra("from", "cartAdd")
        launchActivity.putExtra("requestCode", 13)
    }
}

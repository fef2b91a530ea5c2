/*
 * Tags an intent with from "cartFragment" and request code 11, the same extras that
 * CartFragmentOnViewCreated8Launch sets.
 */
package com.dorrelin.android.v2.ui.fragments

import android.content.Intent

object CartFragmentOnViewCreated9Launch : (Intent) -> Unit {
    override fun invoke(launchActivity: Intent) {
        launchActivity.putExtra("from", "cartFragment")
        launchActivity.putExtra("requestCode", 11)
    }
}

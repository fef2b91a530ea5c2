/*
 * Adds the source extra "cartFragment" and request code 11 to the intent it is given and changes
 * nothing else.
 */
package com.dorrelin.android.v2.ui.fragments

import android.content.Intent

object CartFragmentOnViewCreated8Launch : (Intent) -> Unit {
    override fun invoke(launchActivity: Intent) {
        launchActivity.putExtra("from", "cartFragment")
        launchActivity.putExtra("requestCode", 11)
    }
}

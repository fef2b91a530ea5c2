/*
 * Puts only the source extra "cartFragment" on the intent and adds no request code.
 */
package com.dorrelin.android.v2.ui.fragments

import android.content.Intent

object CartFragmentOnWishButtonClicked : (Intent) -> Unit {
    override fun invoke(launchActivity: Intent) {
        launchActivity.putExtra("from", "cartFragment")
    }
}

/*
 * An intent callback that adds no extras and leaves the intent as it was passed in.
 */
package com.dorrelin.android.v2.ui.fragments

import android.content.Intent

object HomeFragmentAddOrRemoveWishListClicked : (Intent) -> Unit {
    override fun invoke(launchActivity: Intent) {
    }
}

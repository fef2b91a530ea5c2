/*
 * Does nothing to the intent it is given, so the launch carries no added extras.
 */
package com.dorrelin.android.v2.ui.fragments

import android.content.Intent

object HomeFragmentOnViewCreated2 : (Intent) -> Unit {
    override fun invoke(launchActivity: Intent) {
    }
}

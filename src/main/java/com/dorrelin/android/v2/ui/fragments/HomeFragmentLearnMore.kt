/*
 * Writes the URL captured at construction into the intent's "url" extra and replaces any value
 * already stored under that key.
 */
package com.dorrelin.android.v2.ui.fragments

import android.content.Intent

class HomeFragmentLearnMore(private val gradeSectionURL: String) : (Intent) -> Unit {
    override fun invoke(launchActivity: Intent) {
        launchActivity.putExtra("url", gradeSectionURL)
    }
}

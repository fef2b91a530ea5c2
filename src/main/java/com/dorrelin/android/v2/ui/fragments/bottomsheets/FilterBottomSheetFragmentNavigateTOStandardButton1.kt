/*
 * Puts one fixed string into the given Intent under the "url" extra key and changes nothing else
 * on it.
 */
package com.dorrelin.android.v2.ui.fragments.bottomsheets

import android.content.Intent

internal object FilterBottomSheetFragmentNavigateTOStandardButton1 : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("url", "https://shop.example/mobile-grading/ar")
    }

}

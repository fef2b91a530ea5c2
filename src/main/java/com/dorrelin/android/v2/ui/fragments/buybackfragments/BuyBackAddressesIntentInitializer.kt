/*
 * Writes a fixed requestCode extra of 39 and a "from" extra naming the brands fragment into a
 * given Intent.
 */
package com.dorrelin.android.v2.ui.fragments.buybackfragments

import android.content.Intent

private object BuyBackAddressesIntentInitializer : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("requestCode", 39)
        intent.putExtra("from", "buyBackBrandsFragment")
    }
}

package com.dorrelin.android.v2.ui.fragments.buybackfragments

import android.content.Intent

private object BuyBackAddressesIntentInitializer : (Intent) -> Unit {
    override fun invoke(it: Intent) {
        // putExtra overwrites any values already stored under these keys on the intent.
        it.putExtra("requestCode", 39)
        it.putExtra("from", "buyBackBrandsFragment")
    }
}

/*
 * Fills an Intent with brand and list-tracking extras taken from the item details activity.
 */
package com.dorrelin.android.v2.ui.activities

import android.content.Intent

internal class BrandIntent(
    private val activity: ItemDetailsActivity
) : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        // A null itemDetail or brandId still gives a one-element list holding null, not an empty
        // list.
        intent.putIntegerArrayListExtra(
            "brandID",
            arrayListOf(
                activity.itemDetail?.brandId
            )
        )
        intent.putExtra("LIST_NAME", "product detail page")
        intent.putExtra("LIST_ID", "pdp")
    }
}

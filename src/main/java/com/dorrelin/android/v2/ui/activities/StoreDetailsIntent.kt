/*
 * Fills an Intent with the current item's shop id, the store name held statically on
 * ItemDetailsActivity, and list-tracking extras.
 */
package com.dorrelin.android.v2.ui.activities

import android.content.Intent
import java.io.Serializable

internal class StoreDetailsIntent(
    private val activity: ItemDetailsActivity
) : Function1<Intent, Unit> {

    override fun invoke(intent: Intent) {
        // A missing itemDetail or shopId stores a null storeID extra.
        intent.putExtra("storeID", activity.itemDetail?.shopId as Serializable?)
        intent.putExtra("storeName", ItemDetailsActivity.storeName)
        intent.putExtra("LIST_NAME", "product detail page")
        intent.putExtra("LIST_ID", "pdp")
    }
}

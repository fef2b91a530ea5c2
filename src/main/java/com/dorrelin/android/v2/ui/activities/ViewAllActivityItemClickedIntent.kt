/*
 * Fills the intent that opens one item's detail screen from this list with the item id, its data
 * and labels naming the source screen.
 */
package com.dorrelin.android.v2.ui.activities

import android.content.Intent
import com.dorrelin.android.v2.models.ItemDetailPassingData

private class ViewAllActivityItemClickedIntent(val id: Int?, val itemDetailPassingData: ItemDetailPassingData, val activity: ViewAllActivity) : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        intent.putExtra("item_id", id)
        intent.putExtra("item", itemDetailPassingData)
        intent.putExtra("sold_out_prev_screen", "product list page")
        intent.putExtra("from", "View All")
        // The category is read from the activity when the intent is filled, not when this callback
        // is built.
        intent.putExtra("type", activity.category)
    }
}

/*
 * Prepares an Intent for a similar product with its id, two source-screen labels and the passing
 * data as a Parcelable.
 */
package com.dorrelin.android.v2.ui.activities

import android.content.Intent
import android.os.Parcelable
import com.dorrelin.android.v2.models.ItemDetailPassingData
import com.dorrelin.android.v2.models.itemdetailsmodel.SimilarProduct
import java.io.Serializable

internal class SimilarProductIntent(
    private val similarProduct: SimilarProduct,
    private val itemDetailPassingData: ItemDetailPassingData
) : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        // The Serializable cast selects that putExtra overload; a null id stores a null extra.
        intent.putExtra("item_id", similarProduct.id?.toInt() as Serializable?)
        intent.putExtra("sold_out_prev_screen", "similar item list")
        intent.putExtra("from", "Similar Product")
        // The cast picks the Parcelable overload of putExtra.
        intent.putExtra("item", itemDetailPassingData as Parcelable)
    }
}

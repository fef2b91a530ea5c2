/*
 * Collector that hands each emitted paging snapshot to the activity's list adapter, so the list
 * shows the latest pages.
 */
package com.dorrelin.android.v2.ui.activities

import androidx.paging.PagingData
import com.dorrelin.android.v2.models.Item

class ViewAllActivityObserveViewAllCollector(val activity: ViewAllActivity) : suspend (PagingData<Item>) -> Unit {
    override suspend fun invoke(data: PagingData<Item>) {
        activity.viewAllAdapter.submitData(data)
    }
}

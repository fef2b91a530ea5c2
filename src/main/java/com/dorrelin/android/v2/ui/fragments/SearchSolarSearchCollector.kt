package com.dorrelin.android.v2.ui.fragments

import androidx.paging.PagingData
import androidx.paging.insertHeaderItem

import com.dorrelin.android.v2.adapters.SearchAdapter
import com.dorrelin.android.v2.models.newsearchmodel.Item

/**
 * Puts one empty Item ahead of the paged results, so adapter position 0 is that row and results
 * start at position 1.
 */
internal class SearchSolarSearchCollector(
    private val fragment: SearchFragment,
) : suspend (PagingData<Item>) -> Unit {
    override suspend fun invoke(data: PagingData<Item>) {
        val adapter: SearchAdapter = fragment.searchAdapter
        // Empty placeholder row shown above the results; the 14th and 26th fields are set to null explicitly.
        val dataWithHeader = data.insertHeaderItem(
            item = Item(
                null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null,
            )
        )
        // submitData suspends while this PagingData is being shown, so the next emission is
        // handled only once it is replaced.
        adapter.submitData(dataWithHeader)
    }
}

/*
 * Declares reset, sort and filter callbacks; reset and sort carry no arguments.
 */
package com.dorrelin.android.v2.listeners

import com.dorrelin.android.v2.models.newsearchmodel.Brand
import com.dorrelin.android.v2.models.newsearchmodel.Grade
import com.dorrelin.android.v2.models.newsearchmodel.SearchSubCategory
import com.dorrelin.android.v2.network.responses.Shops

interface SortFilterListener {
    fun onResetClicked()
    fun onSortItemClicked()
    /**
     * All four lists are typed MutableList, so the implementer may modify them; they arrive in the
     * order grades, brands, shops, sub-categories.
     */
    fun onFilterSelected(
        currentList: MutableList<Grade>,
        currentBrandList: MutableList<Brand>,
        shopsList: MutableList<Shops>,
        subCategoriesList: MutableList<SearchSubCategory>
    )
}

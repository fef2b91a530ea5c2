/*
 * Declares one callback passing a non-null Int id with its Category.
 */
package com.dorrelin.android.v2.listeners

import com.dorrelin.android.v2.models.Category

interface HomeCategoriesListener {
    fun onCategoryItemClicked(id: Int, item: Category)
}

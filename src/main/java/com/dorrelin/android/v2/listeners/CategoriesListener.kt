/*
 * Declares one callback passing the position, the clicked Category and its SubCategory list.
 */
package com.dorrelin.android.v2.listeners

import com.dorrelin.android.v2.models.categoriesmodel.Category
import com.dorrelin.android.v2.models.categoriesmodel.SubCategory

interface CategoriesListener {
    fun onCategoryClicked(position: Int, subCategories: List<SubCategory>, item: Category)
}

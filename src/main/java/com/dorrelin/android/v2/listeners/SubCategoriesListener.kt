/*
 * Declares one callback passing a SubCategory and a nullable parentCategory String.
 */
package com.dorrelin.android.v2.listeners

import com.dorrelin.android.v2.models.categoriesmodel.SubCategory

interface SubCategoriesListener {
    fun onSubCategoryClicked(item: SubCategory, parentCategory: String?)
}

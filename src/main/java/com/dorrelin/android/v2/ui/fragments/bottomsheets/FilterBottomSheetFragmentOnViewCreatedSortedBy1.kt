/*
 * Orders Grade objects by their tag values through compareValues, so a null tag sorts before any
 * non-null tag.
 */
package com.dorrelin.android.v2.ui.fragments.bottomsheets

import com.dorrelin.android.v2.models.newsearchmodel.Grade

import kotlin.comparisons.compareValues

class FilterBottomSheetFragmentOnViewCreatedSortedBy1<T> : Comparator<Grade> {
    override fun compare(a: Grade, b: Grade): Int = compareValues(a.tag, b.tag)

}

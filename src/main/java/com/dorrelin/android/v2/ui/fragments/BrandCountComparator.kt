/*
 * Sorts brands by count in descending order, because the arguments are swapped so b is compared
 * before a.
 */
package com.dorrelin.android.v2.ui.fragments

import com.dorrelin.android.v2.models.newsearchmodel.Brand

class BrandCountComparator<T> : Comparator<Brand> {
    override fun compare(a: Brand, b: Brand): Int = compareValues(b.count, a.count)
}

/*
 * Fills SearchFragment's shared conditionsList once; later calls leave a list that is already
 * non-empty unchanged.
 */
package com.dorrelin.android.v2.ui.fragments

import com.dorrelin.android.v2.models.newsearchmodel.Grade

private object ConditionsListSaver : (List<Grade>?) -> Unit {
    override fun invoke(list: List<Grade>?) {
        if (SearchFragment.conditionsList.isNullOrEmpty()) {
            // A null list arriving while the shared list is empty throws NullPointerException.
            SearchFragment.conditionsList = list!!
        }
    }
}

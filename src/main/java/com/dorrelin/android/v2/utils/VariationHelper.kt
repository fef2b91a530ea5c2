/*
 * Keeps a stack of variation IDs in memory: add pushes non-null IDs, delete pops the last one and
 * get reads it.
 */
package com.dorrelin.android.v2.utils

import android.util.Log

object VariationHelper {

    private var variationIDsList: ArrayList<String> = arrayListOf()

    fun addVariationID(id: String?) {
        id?.let { variationIDsList.add(it)
            Log.d("VariationIDsListAdd", variationIDsList.toString())}
    }

    /**
     * On an empty list both delete and get throw IndexOutOfBoundsException, so each needs a prior
     * add.
     */
    fun deleteVariationID() {
        variationIDsList.removeAt(variationIDsList.size - 1)
        Log.d("VariationIDsListAfterDelete", variationIDsList.toString())
    }

    fun getVariationID(): String {

        return variationIDsList[variationIDsList.size - 1]
    }


}

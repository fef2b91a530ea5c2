/*
 * Declares two callbacks with empty default bodies, so implementers override only the ones they
 * need.
 */
package com.dorrelin.android.v2.listeners

import com.dorrelin.android.v2.models.itemdetailsmodel.Result

interface VariationsListener {
    fun onItemOfLevelClick(newVariation : Result?, position: Int){

    }
    fun onLearnMoreClick(selectedVariation : String){

    }
}

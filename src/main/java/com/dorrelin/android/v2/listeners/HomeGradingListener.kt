/*
 * Declares two callbacks; the sectionURL passed to onLearnMoreClick may be null, so implementers
 * must handle that.
 */
package com.dorrelin.android.v2.listeners

import com.dorrelin.android.v2.models.homemodels.HomeGrades

interface HomeGradingListener {
    fun onLearnMoreClick(sectionURL: String?)
    fun onSeeProductClick(item: HomeGrades, position: Int)
}

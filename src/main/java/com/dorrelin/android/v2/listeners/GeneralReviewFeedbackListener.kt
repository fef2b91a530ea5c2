/*
 * Declares one callback passing a reviewRate value of type BAD.
 */
package com.dorrelin.android.v2.listeners

import com.dorrelin.android.v2.models.reviewrating.BAD

interface GeneralReviewFeedbackListener {
    fun onReviewClick(reviewRate: BAD)
}

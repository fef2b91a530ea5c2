/*
 * Declares two callbacks, one for a BuyBackCategory and one for a BuyBackDevicesGrade, each
 * followed by its position.
 */
package com.dorrelin.android.v2.listeners

import com.dorrelin.android.v2.models.buybackmodel.BuyBackCategory
import com.dorrelin.android.v2.models.buybackmodel.BuyBackDevicesGrade

interface BuyBackListeners {
    fun buyBackCategoryListener(category: BuyBackCategory, position: Int)
    fun buyBackGradeListener(grades: BuyBackDevicesGrade, position: Int)
}

/*
 * Declares one callback with no arguments, so implementers receive no item or position.
 */
package com.dorrelin.android.v2.listeners

interface BuyBackGradesFeatureListener {
    fun onGradeFeatureClickListener()
}

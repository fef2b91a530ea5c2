package com.dorrelin.android.v2.listeners

/**
 * A "go to the home page" action was clicked.
 */
interface MoveToHomePageListener {
    fun onMoveToHomePageClicked()
}

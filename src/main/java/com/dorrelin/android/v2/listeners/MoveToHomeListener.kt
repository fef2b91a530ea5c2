package com.dorrelin.android.v2.listeners

/**
 * Takes the user back to the home page.
 */
interface MoveToHomeListener {
    fun moveToHomePage()
}

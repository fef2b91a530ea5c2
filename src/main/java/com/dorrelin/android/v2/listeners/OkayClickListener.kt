/*
 * Declared as a fun interface, so a Kotlin lambda can implement it.
 */
package com.dorrelin.android.v2.listeners

fun interface OkayClickListener {
    fun onOkayClicked()
}

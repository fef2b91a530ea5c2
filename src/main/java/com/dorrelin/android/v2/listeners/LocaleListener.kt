/*
 * Declares one callback that receives a list of language Strings.
 */
package com.dorrelin.android.v2.listeners

interface LocaleListener {
    fun setLocale(languageList : List<String>)
}

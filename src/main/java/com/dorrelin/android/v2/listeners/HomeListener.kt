/*
 * Declares start, success and failure callbacks; success carries a HomeResponse, and failure
 * carries a message String.
 */
package com.dorrelin.android.v2.listeners

import com.dorrelin.android.v2.network.responses.HomeResponse

interface HomeListener {
    fun onStarted()
    fun onSuccess(homeResponse: HomeResponse)
    fun onFailure(message: String)
}

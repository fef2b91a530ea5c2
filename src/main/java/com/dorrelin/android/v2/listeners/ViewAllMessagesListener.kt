/*
 * Declares one callback passing a position and a contactsellermodel Result.
 */
package com.dorrelin.android.v2.listeners

import com.dorrelin.android.v2.models.contactsellermodel.Result

interface ViewAllMessagesListener {
    fun onMessageItemClicked(position: Int, item: Result)
}

/*
 * Declares one callback passing a position and a PushNotificationsResult item.
 */
package com.dorrelin.android.v2.listeners

import com.dorrelin.android.v2.models.pushnotificationmodel.PushNotificationsResult

interface PushNotificationsListener {
    fun onItemChecked(position: Int, item: PushNotificationsResult)
}

/*
 * Declares one callback passing the clicked position and its HelpResult.
 */
package com.dorrelin.android.v2.listeners

import com.dorrelin.android.v2.models.helpmodel.HelpResult

interface HelpListener {
    fun onHelpItemClicked(position: Int, helpResult: HelpResult)
}

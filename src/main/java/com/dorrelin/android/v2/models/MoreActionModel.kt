/*
 * Holds an action id and name; toString shows the name, or an empty string when it is null.
 */
package com.dorrelin.android.v2.models

data class MoreActionModel(   var actionId: Int=0,
                              var actionName: String? = null) {
    override fun toString(): String {
        return actionName ?: ""
    }
}

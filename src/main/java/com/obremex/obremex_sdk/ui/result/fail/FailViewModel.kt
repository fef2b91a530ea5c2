/*
 * Holds the failure message and the remaining retries, which start at three.
 */
package com.obremex.obremex_sdk.ui.result.fail

import com.obremex.obremex_sdk.ui.base.BaseViewModel

class FailViewModel : BaseViewModel() {
    var errorMessage: String? = null
    var tryCounts:Int=3
}

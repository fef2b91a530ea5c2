/*
 * A single finishSdk callback and no header callbacks.
 */
package com.obremex.obremex_sdk.ui.result.success


interface SuccessHandler {
    fun finishSdk()
}

/*
 * Only finishSdk; the header callbacks are not part of it.
 */
package com.obremex.obremex_sdk.ui.result.pending


interface PendingHandler {
    fun finishSdk()
}

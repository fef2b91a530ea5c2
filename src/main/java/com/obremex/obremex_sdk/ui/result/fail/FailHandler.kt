/*
 * retry and finishSdk, without the header back and close callbacks.
 */
package com.obremex.obremex_sdk.ui.result.fail


interface FailHandler {
    fun retry()
    fun finishSdk()
}

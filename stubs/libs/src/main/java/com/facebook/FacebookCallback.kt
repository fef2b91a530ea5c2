// Stands in for the Facebook SDK's FacebookCallback (facebook-core): the outcome of a Facebook log-in.
package com.facebook

interface FacebookCallback<RESULT> {
    fun onSuccess(result: RESULT)
    fun onCancel()
    fun onError(error: FacebookException)
}

/*
 * Handles a nullable Resource of StatusMessageResponse by branching on its kind. Only the Success
 * branch touches the value, reading its status. Failure, Loading, null and any other case do
 * nothing.
 */
package com.dorrelin.android.v2.ui.activities

import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.responses.StatusMessageResponse

internal object RevertOrderObserver : (Resource<StatusMessageResponse>?) -> Unit {
    override fun invoke(response: Resource<StatusMessageResponse>?) {
        when (response) {
            is Resource.Success -> {
                (response.value).status.toBoolean()
            }
            is Resource.Failure -> { }
            Resource.Loading -> { }
            else -> { }
        }
    }
}

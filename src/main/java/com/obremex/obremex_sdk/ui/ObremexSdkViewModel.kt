/*
 * Fetches a payment intention from a public key and client secret and publishes the outcome
 * through flows. Loading turns on before the request and off in both branches, a success stores
 * the response in intention, and an error emits its message.
 */
package com.obremex.obremex_sdk.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obremex.obremex_sdk.data.remote.ResponseWrapper
import com.obremex.obremex_sdk.domain.model.RetrieveIntentionResponse
import com.obremex.obremex_sdk.domain.usecase.RetrieveIntentionUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ObremexSdkViewModel(
    private val retrieveIntentionUseCase: RetrieveIntentionUseCase,
) : ViewModel() {
    val loading = MutableStateFlow(false)

    private val _intention = MutableStateFlow<RetrieveIntentionResponse?>(null)
    val intention: StateFlow<RetrieveIntentionResponse?> get() = _intention
    val error = MutableSharedFlow<String?>()

    /**
     * Loading is raised before launching so observers see it at once, and each branch clears it
     * before publishing its result.
     */
    fun retrieveIntention(publicKey: String, clientSecret: String) {
        loading.value = true
        viewModelScope.launch {
            when (val response =
                retrieveIntentionUseCase.retrieveIntention(publicKey, clientSecret)) {
                is ResponseWrapper.Error -> {
                    loading.value = false
                    // Error has no replay or buffer, so emit waits for active collectors and the
                    // message is lost if none are collecting.
                    error.emit(response.message)
                }

                is ResponseWrapper.Success -> {
                    loading.value = false
                    _intention.value = response.data
                }
            }

        }
    }
}

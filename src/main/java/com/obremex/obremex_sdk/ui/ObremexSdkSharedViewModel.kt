/*
 * Activity-scoped holder of the retrieved intention, saved cards, amount, currency, branding and
 * result-page flags shared by the SDK's fragments.
 */
package com.obremex.obremex_sdk.ui

import androidx.annotation.DrawableRes
import androidx.lifecycle.ViewModel
import com.obremex.obremex_sdk.domain.model.RetrieveIntentionResponse
import com.obremex.obremex_sdk.domain.model.SavedCard

class ObremexSdkSharedViewModel : ViewModel() {
    lateinit var retrieveIntentionResponse: RetrieveIntentionResponse
    var savedCards: Array<SavedCard>? = null
    var amount: Int = 0
    lateinit var currency: String

    var showTransactionResult: Boolean = true
    var showResultPage: Boolean = true

    @DrawableRes
    var logo: Int = 0
    var appName: String? = null
    /**
     * Currency alone marks the data as ready, so amount should be set no later than currency.
     */
    fun dataInitialized(): Boolean {
        return ::currency.isInitialized

    }
    /**
     * Throws if retrieveIntentionResponse is still unassigned, since it is lateinit.
     */
    fun isSinglePaymentMethod():Boolean{
        return retrieveIntentionResponse.paymentMethods.size==1
    }

}

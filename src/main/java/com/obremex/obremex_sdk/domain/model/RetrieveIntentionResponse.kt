/*
 * Groups intention details with payment methods and saved cards; both lists can be reassigned
 * after construction.
 */
package com.obremex.obremex_sdk.domain.model

data class RetrieveIntentionResponse(
  val intentionDetail: IntentionDetail,
  var paymentMethods: List<PaymentMethod>,
  var savedCards: Array<SavedCard>
)

/*
 * Holds the Gson-parsed payment intention: client secret, intention detail, payment methods, saved
 * cards and a set of per-method keys, plus loosely typed record fields.
 * updatePaymentMethodsWithKeys changes the PaymentMethodDto objects in place, giving each one the
 * PaymentKeysDto property picked by its lowercased name. It then returns the same instance, so a
 * call can be chained before mapping to the domain response.
 */
package com.obremex.obremex_sdk.data.model.dto.intention

import com.google.gson.annotations.SerializedName
import com.obremex.obremex_sdk.data.model.dto.pay.SaveCardDTO

/**
 * Every property is nullable, so a JSON key that is absent is read as null. paymentMethods and
 * saveCards are mutable lists held in var properties, so they can be swapped or edited after
 * parsing.
 */
data class RetrieveIntentionDto(
    @SerializedName("client_secret") val clientSecret: String?,
    @SerializedName("intention_detail") val intentionDetail: IntentionDetailDto?,
    @SerializedName("payment_methods") var paymentMethods: MutableList<PaymentMethodDto>?,
    @SerializedName("card_tokens") var saveCards: MutableList<SaveCardDTO>?,
    @SerializedName("payment_keys") val paymentKeys: PaymentKeysDto?,
    @SerializedName("confirmed") val confirmed: Boolean?,
    @SerializedName("created") val created: String?,
    @SerializedName("customer") val customer: Any?,
    @SerializedName("id") val id: String?,
    @SerializedName("is_card_expired") val isCardExpired: Boolean?,
    @SerializedName("merchant_id") val merchantId: Int?,
    @SerializedName("merchant_name") val merchantName: String?,
    @SerializedName("object") val objectX: String?,
    @SerializedName("special_reference") val specialReference: Any?,
    @SerializedName("status") val status: String?,
    @SerializedName("transaction_records") val transactionRecords: List<Any>?,
    @SerializedName("transactions") val transactions: List<Any>?,
    @SerializedName("user_id") val userId: Int?,
    @SerializedName("user_username") val userUsername: String?
) {

    // Assigns each payment method the matching key from paymentKeys, by lowercased method name
    fun updatePaymentMethodsWithKeys(): RetrieveIntentionDto {
        // A null paymentMethods skips the loop entirely. A name such as "Google-Pay" lowercases to
        // "google-pay" and receives paymentKeys.googlepay. A name with no branch, or a null name,
        // keeps its existing key. If paymentKeys is null, every matched method has its key
        // overwritten with null.
        paymentMethods?.let { methods ->
            methods.forEach { paymentMethod ->
                when (paymentMethod.name?.lowercase()) {
                    "card" -> paymentMethod.key = paymentKeys?.card
                    "wallet" -> paymentMethod.key = paymentKeys?.wallets
                    "forsa" -> paymentMethod.key = paymentKeys?.forsa
                    "valu" -> paymentMethod.key = paymentKeys?.valu
                    "souhoola" -> paymentMethod.key = paymentKeys?.souhoola
                    "e-wallet" -> paymentMethod.key = paymentKeys?.eWallets
                    "sympl" -> paymentMethod.key = paymentKeys?.sympl
                    "souhoolav3" -> paymentMethod.key = paymentKeys?.souhoolav3
                    "google-pay" -> paymentMethod.key = paymentKeys?.googlepay
                    "jazzcash" -> paymentMethod.key = paymentKeys?.jazzCash
                    "easypaisadirect" -> paymentMethod.key = paymentKeys?.easyPaisa
                    "tabby" -> paymentMethod.key = paymentKeys?.tabby
                    "tamara" -> paymentMethod.key = paymentKeys?.tamara
                    "premium" -> paymentMethod.key = paymentKeys?.premium
                    "card-installment" -> paymentMethod.key = paymentKeys?.cardInstallment
                    "postpay" -> paymentMethod.key = paymentKeys?.postpay
                    "premium6" -> paymentMethod.key = paymentKeys?.premium6
                    "symplv2" -> paymentMethod.key = paymentKeys?.symplv2
                }
            }
        }
        // The receiver itself is returned, not a copy, so the caller sees the updated methods.
        return this
    }
}

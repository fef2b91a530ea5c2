/*
 * Models a Google Pay payment data request as a Gson-serializable object. Each private field's
 * SerializedName becomes a JSON key, and the inner TransactionInfo and MerchantInfo become nested
 * objects. The constructor arguments reach those nested objects in the trailing init block. The
 * allowed card methods come from one JSON array, parsed in the companion object and shared by
 * every instance.
 */
package com.obremex.obremex_sdk.ui.payment_methods.google_pay

import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.google.gson.annotations.SerializedName

class GooglePaymentDataRequest(
  merchantId: String, price: String, currencyCode: String
) {
  @SerializedName("apiVersion")
  private val apiVersion: Int = 2

  @SerializedName("apiVersionMinor")
  private var apiVersionMinor = 0

  @SerializedName("allowedPaymentMethods")
  private val allowedPaymentMethods: JsonArray = paymentMethods

  @SerializedName("transactionInfo")
  private val transactionInfo: TransactionInfo

  @SerializedName("merchantInfo")
  private val merchantInfo: MerchantInfo

  inner class TransactionInfo(price: String, currencyCode: String) {
    @SerializedName("totalPrice")
    private val totalPrice: String = price

    @SerializedName("currencyCode")
    private val currencyCode: String = currencyCode
    @SerializedName("totalPriceStatus")
    private val totalPriceStatus = "FINAL"
    @SerializedName("totalPriceLabel")
    private val totalPriceLabel = "TOTAL"
    @SerializedName("countryCode")
    private var countryCode = ""

    /**
     * Derives the country from the currency. For example, "SAR" gives "SA", while any unlisted
     * code such as "USD" leaves countryCode empty.
     */
    init {
      when (currencyCode) {
        "EGP" -> countryCode = "EG"
        "SAR" -> countryCode = "SA"
        "AED" -> countryCode = "AE"
        "OMR" -> countryCode = "OM"
      }
    }
  }

  inner class MerchantInfo(merchantId: String) {
    @SerializedName("merchantId")
    private val merchantId: String = merchantId

    @SerializedName("merchantName")
    private val merchantName = "Example Merchant"
  }

  companion object {
    val paymentMethods: JsonArray = JsonParser()
      .parse("[{\"type\":\"CARD\",\"parameters\":{\"allowedAuthMethods\":[\"PAN_ONLY\",\"CRYPTOGRAM_3DS\"],\"allowedCardNetworks\":[\"MASTERCARD\",\"VISA\"]},\"tokenizationSpecification\":{\"type\":\"PAYMENT_GATEWAY\",\"parameters\":{\"gateway\":\"gpaymob\",\"gatewayMerchantId\":\"exampleGatewayMerchantId\"}}}]")
      .asJsonArray
  }

  /**
   * Runs after the property initializers above, so allowedPaymentMethods is already set when the
   * nested objects are built.
   */
  init {
    transactionInfo = TransactionInfo(price, currencyCode)
    merchantInfo = MerchantInfo(merchantId)
  }
}

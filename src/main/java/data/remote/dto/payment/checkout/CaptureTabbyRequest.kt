/*
 * Groups the values of a Tabby capture request as mutable, nullable properties.
 */
package data.remote.dto.payment.checkout

data class CaptureTabbyRequest(
        var order_ids: String?,
        var user_id: String?,
        var parent_order_id: String?,
        var payment_id: String?,
        var tabby_request: String?,
        var amount: String?,
        var status: String?,
        var response_id: String?,
        var status_message: String?,
        var checkout_request: String?,
        var token: String?,
        var session: String?,
        var coupon_code: String?,
        var save_cards: Boolean?,
        var sdk: String? = null,
        )

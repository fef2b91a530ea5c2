/*
 * Contract for checkout cart answers: totals come as preformatted text, mgmtFee also as a raw
 * Double, and three flags gate coupon, wallet and bank coupon.
 */
package data.remote.dto.cart

/**
 * Totals and switches that every checkout cart answer carries.
 */
interface ICheckoutData {
    val formattedGrandTotal: String?
    val formattedSubTotal: String?
    val shippingRate: SelectedShippingRate?
    val mgmtFee: Double?
    val formattedMgmtFee: String?
    val codCharges: String?
    val formattedCodCharges: String?
    val grandTotalSubtitle: String?
    val isCouponAllowed: Boolean?
    val isWalletAllowed: Boolean?
    val isBankCouponAllowed: Boolean?
}

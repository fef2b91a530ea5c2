/*
 * Maps each image constant to a relative path under drawable/, which callers can read through the
 * path property, through getPath() or through DrawableManager. Lookup by constant name goes
 * through fromName in the companion object, which compares the input with enum names rather than
 * with file paths.
 */
package presentation.ui.resources

/**
 * Each path is a relative string that includes the file extension. Most are .png, but the
 * background and splash entries use .jpeg, so callers should not assume one extension.
 */
enum class DrawableResource(val path: String) {
    IC_EDIT_PEN("drawable/ic_edit_pen.png"),
    IC_10_DAYS_RETURN("drawable/ic_10_days_return.png"),
    IC_COUPON("drawable/ic_coupon.png"),
    IC_APPLY_WALLET("drawable/ic_apply_wallet.png"),
    IC_BANK("drawable/ic_bank.png"),
    IC_SETTINGS_BANK("drawable/ic_settings_bank.png"),
    IC_12_MONTH_WARRANTY("drawable/ic_12_month_warranty.png"),
    IC_BEST_PRICE("drawable/ic_best_price.png"),
    IC_BUY_BACK("drawable/ic_buy_back.png"),
    IC_BUY_NOW_PAY_LATER("drawable/ic_buy_now_pay_later.png"),
    IC_ECO_FRIENDLY("drawable/ic_eco_friendly.png"),
    IC_FAST_DELIVER("drawable/ic_fast_deliver.png"),
    IC_GRADED_BY_CARTLOW("drawable/ic_graded_by_cartlow.png"),
    IC_INSTALLMENT_PLANS("drawable/ic_installment_plans.png"),
    IC_ORIGINAL_PRODUCTS("drawable/ic_original_products.png"),
    IC_NO_DATA("drawable/ic_no_data.png"),
    IC_CARTLOW_BLACK("drawable/ic_cartlow_black.png"),
    IC_SHIPPING_FEE_TRUCK("drawable/ic_shipping_fee_truck.png"),
    IC_DELIVERY_TIME_TRUCK("drawable/ic_delivery_time_truck.png"),
    IC_EMPTY_LOGIN("drawable/ic_empty_login.png"),
    IC_EMPTY_SEARCH("drawable/ic_empty_search.png"),
    IC_EMPTY_WISHLIST("drawable/ic_empty_wishlist.png"),
    IC_EMPTY_CART("drawable/ic_empty_cart.png"),
    /**
     * The constant name and the file name differ here, so a path cannot be built by lowercasing
     * the name: IC_PLACEHOLDER resolves to item_placeholder.png, not ic_placeholder.png.
     */
    IC_PLACEHOLDER("drawable/item_placeholder.png"),
    IC_ADDRESS("drawable/ic_address.png"),
    IC_SHIPPING_TRUCK("drawable/ic_shipping_truck.png"),
    IC_CHANGE_PASSWORD("drawable/ic_change_password.png"),
    IC_CONTACT("drawable/ic_contact_us.png"),
    IC_FAQ("drawable/ic_faq.png"),
    IC_POLICY("drawable/ic_privacy_policy.png"),
    IC_LOGOUT("drawable/ic_log_out.png"),
    IC_CHANGE_COUNTRY("drawable/ic_change.png"),
    IC_RATE_APP("drawable/ic_rate.png"),
    IC_WALLET("drawable/ic_wallet.png"),
    IC_DOUBLE_NEXT("drawable/ic_double_next.png"),
    IC_ADD_TO_CART("drawable/ic_add_to_cart.png"),
    IC_ARROW_BACK("drawable/ic_arrow_back.png"),
    IC_ARROW_DOWN("drawable/ic_arrow_down.png"),
    IC_DUMMY_NIC("drawable/ic_dummy_cnic.png"),
    IC_BACKGROUND("drawable/ic_background.jpeg"),
    IC_CART("drawable/ic_cart.png"),
    IC_CATEGORIES("drawable/ic_categories.png"),
    IC_HOME("drawable/ic_home.png"),
    IC_LOCATION("drawable/ic_location.png"),
    IC_LOGO("drawable/ic_logo.png"),
    /**
     * The file name uses mixed case, unlike the other entries. Where assets are loaded from a
     * case-sensitive store, the string must match this casing exactly.
     */
    IC_LOGOARABIC("drawable/LogoArabic.png"),
    IC_TAMARA("drawable/ic_tamara.png"),
    IC_PROFILE("drawable/ic_profile.png"),
    IC_NOTIFICATION("drawable/ic_notification.png"),
    IC_SEARCH("drawable/ic_search.png"),
    IC_SHARE("drawable/ic_share.png"),
    IC_SPLASH("drawable/ic_splash.jpeg"),
    IC_UNFILLED_HEART("drawable/ic_unfilled_heart.png"),
    IC_SETTINGS("drawable/ic_settings.png"),
    INTL_FLAG("drawable/intl_flag.png"),
    SAUDIA_FLAG("drawable/saudia_flag.png"),
    UAE_FLAG("drawable/uae_flag.png"),
    IC_PROCESSING_ORDER("drawable/ic_processing.png"),
    IC_DELIVERED_ORDER("drawable/ic_delivered.png"),
    IC_CANCELLED_ORDER("drawable/ic_cancelled.png"),
    IC_INSTALLMENTS("drawable/credit_card_installment.png"),
    IC_DEBIT_CREDIT_CARD("drawable/debit_credit_card.png"),
    IC_STC_PAY("drawable/stc_pay.png"),
    IC_TABBY_PAY("drawable/tabby_pay.png"),
    IC_VISA_CARD("drawable/visa_card_icon.png"),
    IC_COD("drawable/cash_on_delivery.png"),
    IC_DELETE("drawable/ic_delete.png"),
    IC_COIN_PAYMENT("drawable/coin_payments.png"),
    IC_RETURN_ORDER("drawable/ic_return_order.png"),
    IC_SAUDI_RIYAL_SYMBOL("drawable/ic_saudi_riyal_symbol.png"),
    IC_DIRHUM_SYMBOL("drawable/ic_dirhum_symbol.png"),
    IC_BUYBACK("drawable/ic_buyback.png"),
    BUYBACK_GRADING("drawable/buyback_grading.png"),
    SELL_OLD_DEVICE("drawable/sell_old_device.png"),
    BUYBACK_BILL("drawable/buyback_bill.png"),
    BUYBACK_PRODUCT_LISTING("drawable/buyback_product_listing.png"),
    BUYBACK_PRODUCT_SELECTION("drawable/buyback_product_selection.png"),
    SA_FLAG("drawable/sa_flag.png"),
    PDF_PLACEHOLDER("drawable/pdf_placeholder.png"),
    PHOTO_PLACEHOLDER("drawable/photo_placeholder.png"),
    IC_GPS("drawable/ic_gps.png"),
    IC_WALLET_EMPTY("drawable/ic_wallet_empty.png"),
    IC_INFORMATION("drawable/ic_information.png"),
    ANIME_ARROW_FORWARD("drawable/anime_arrow_forward.png"),
    IC_CANCEL_ORDER_BLACK("drawable/ic_cancel_order_black.png"),
    IC_CLAIM_WARRANTY_BLACK("drawable/ic_claim_warranty_black.png"),
    IC_DOWNLOAD_INVOICE_BLACK("drawable/ic_download_invoice_black.png"),
    IC_GO_BACK_BLACK("drawable/ic_go_back_black.png"),
    /**
     * The semicolon ends the list of constants and is required because members follow it.
     */
    IC_CHAT_BOT("drawable/ic_chat_bot.png");

    /**
     * The path property already compiles to a JVM getter named getPath(), so a function with the
     * same name would clash on the JVM. The annotation gives this function the JVM name pathValue,
     * while Kotlin callers can still call getPath() or read path directly.
     */
    @JvmName("pathValue")
    fun getPath(): String = path

    companion object {
        /**
         * Uppercases the input in a locale-independent way and returns the first constant whose
         * name matches, or null. For example, "ic_home" becomes IC_HOME. A path such as
         * "drawable/ic_home.png" returns null, because only names are compared. Enum names are
         * unique, so at most one constant can match.
         */
        fun fromName(name: String): DrawableResource? {
            return entries.find { it.name == name.uppercase() }
        }
    }
}

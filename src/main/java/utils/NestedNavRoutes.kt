/*
 * Holds the string route keys for navigation; every value is spelled exactly like its constant
 * name, so two routes could only collide if two names did, which Kotlin already rejects within one
 * object.
 */
package utils

object NestedNavRoutes {

    /**
     * Named as a module rather than a screen, unlike most entries that follow, but it follows the
     * same value-equals-name rule.
     */
    const val AUTH_MODULE = "AUTH_MODULE"

    // start_screen
    const val START_SCREEN = "START_SCREEN"
    const val LOGIN_SIGNUP_SCREEN = "LOGIN_SIGNUP_SCREEN"
    const val SIGN_IN_SCREEN = "SIGN_IN_SCREEN"
    const val SIGNUP_FORM_SCREEN = "SIGNUP_FORM_SCREEN"
    /**
     * Split across two lines only for width; the value still matches the name.
     */
    const val LOGIN_SIGNUP_VERIFICATION_SCREEN =
        "LOGIN_SIGNUP_VERIFICATION_SCREEN"
    const val FORGOT_PASSWORD = "FORGOT_PASSWORD"

    const val HOME = "HOME"

    const val USER_AUTH_CONFIRMATION_SCREEN = "USER_AUTH_CONFIRMATION_SCREEN"

    const val UPLOAD_ID_SCREEN = "UPLOAD_ID_SCREEN"

    const val ADMIN_SECONDARY_HOME_SCREEN = "ADMIN_SECONDARY_HOME_SCREEN"

    const val SECONDARY_HOME_SCREEN = "SECONDARY_HOME_SCREEN"

    const val SEARCH = "SEARCH"

    /**
     * Written with no separator between B2B and ORDER, and the value keeps that exact spelling.
     */
    const val B2BORDER_DETAILS = "B2BORDER_DETAILS"

    const val COMMON_WEBVIEW = "COMMON_WEBVIEW"
    const val HTML_CONTENT_LIST = "HTML_CONTENT_LIST"
    const val IOS_BOTTOM_HTML_SHEET = "IOS_BOTTOM_HTML_SHEET"

    const val VERIFICATION = "VERIFICATION"

    const val WALLET = "WALLET"

    const val HELP = "HELP"

    const val BUY_BACK = "BUY_BACK"

    const val PROFILE = "PROFILE"

    const val SETTINGS = "SETTINGS"

    /**
     * Distinct from HelpContent.CONTACT_US, whose value is the lower-case string contact_us; the
     * two are not interchangeable.
     */
    const val CONTACT_US = "CONTACT_US"

    const val EDIT_PROFILE = "EDIT_PROFILE"

    const val SEARCH_HISTORY = "SEARCH_HISTORY"

    const val ADDRESSES = "ADDRESSES"

    const val ADD_EDIT_ADDRESS = "ADD_EDIT_ADDRESS"

    const val PRODUCT_DETAILS = "PRODUCT_DETAILS"

    const val FULL_IMAGES = "FULL_IMAGES"

    const val WITHDRAWAL_SCREEN = "WITHDRAWAL_SCREEN"

    const val ADD_USER_BANK_SCREEN = "ADD_USER_BANK_SCREEN"

    const val USER_BANK_LIST_SCREEN = "USER_BANK_LIST_SCREEN"

    const val ORDER_DETAILS = "ORDER_DETAILS"

    const val COUNTRY_AND_LANGUAGE = "COUNTRY_AND_LANGUAGE"

    const val CUSTOMER_CHAT = "CUSTOMER_CHAT"

    const val GIFT_CARD_DETAILS = "GIFT_CARD_DETAILS"

    /**
     * Also wrapped for width, with a value identical to its name.
     */
    const val BUY_BACK_SCREEN_WITH_BRANDS_DEVICES =
        "BUY_BACK_SCREEN_WITH_BRANDS_DEVICES"

    const val ORDER_SUCCESS = "ORDER_SUCCESS"

    const val BUYBACK_ORDER_DETAILS = "BUYBACK_ORDER_DETAILS"

    const val BUYBACK_ADDRESS_SELECTION = "BUYBACK_ADDRESS_SELECTION"

    const val CHECKOUT_FLOW_SCREEN = "CHECKOUT_FLOW_SCREEN"

    const val PAYMENT_SCREEN = "PAYMENT_SCREEN"

    const val COIN_PAYMENT_SCREEN = "COIN_PAYMENT_SCREEN"

    const val TABBY_SCREEN = "TABBY_SCREEN"

    const val RETURN_ORDERS_LIST = "RETURN_ORDERS_LIST"

    const val RETURN_ORDER_DETAIL_SCREEN = "RETURN_ORDER_DETAIL_SCREEN"

    const val RETURN_REQUEST_SCREEN = "RETURN_REQUEST_SCREEN"

    /**
     * Last route; a new route should keep the same pattern of a value equal to its name so lookups
     * stay consistent.
     */
    const val E_CARD_VERIFICATION_SCREEN = "E_CARD_VERIFICATION_SCREEN"
}

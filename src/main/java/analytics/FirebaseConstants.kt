/*
 * Defines the event names and parameter keys used to build analytics events, as top-level
 * compile-time constants for the whole package. Two naming families sit side by side: EVENT_
 * constants mostly hold lowercase snake_case strings, while FIREBASE_ constants mostly hold
 * upper-case strings, with a block of lowercase screen codes near the end. Nothing here is
 * computed, so changing a string changes what is recorded. Several constants share one string, and
 * those keys cannot be told apart once logged. Because each is a const val, its value is inlined
 * wherever it is used, so every user must be recompiled after a change.
 */
package analytics

/**
 * The strings of EVENT_NAME_SCREEN_VIEW and EVENT_SCREEN_VIEW_NAME differ only by a trailing
 * _name, so mixing them up produces a different event or key, not an error.
 */
const val EVENT_NAME_SCREEN_VIEW = "screen_view"
const val EVENT_SCREEN_VIEW_NAME = "screen_view_name"
const val EVENT_PARAM_TIMESTAMP = "timestamp"
const val EVENT_PARAM_CLASS_NAME = "class_name"
const val EVENT_PARAM_SCREEN_NAME = "screen_name"
/**
 * Holds the same string as SOURCE further down, so either constant yields an identical key.
 */
const val EVENT_PARAM_SOURCE = "source"
const val EVENT_IMAGE_BANNER_CLICKED = "image_banner_clicked"

const val EVENT_PARAM_SIGN_UP_MODE = "sign_up_mode"
/**
 * The constant name has no platform, but its string ends in _ANDROID to match the _iOS sibling
 * below; both strings are upper-case, unlike the keys around them.
 */
const val EVENT_PARAM_APP_VERSION = "APP_VERSION_ANDROID"
const val EVENT_PARAM_APP_VERSION_iOS = "APP_VERSION_iOS"
const val EVENT_PARAM_ENVIRONMENT = "ENVIRONMENT"
const val EVENT_PARAM_LOGIN_MODE = "login_mode"

const val EVENT_MAIN_BANNER_CLICKED = "banner_clicked"
/**
 * These main-banner keys share strings with the image-banner keys below: banner_id, target_id,
 * target_name, section_id and section_name each appear twice, so values from both banner kinds
 * land under the same keys.
 */
const val EVENT_PARAM_MAIN_BANNER_ID = "banner_id"
const val EVENT_PARAM_BANNER_NAME = "banner_name"
const val EVENT_PARAM_BANNER_SLIDER_LINK = "slider_link"
const val EVENT_PARAM_BANNER_SECTION_ID = "section_id"
const val EVENT_PARAM_BANNER_SECTION_NAME = "section_name"
/**
 * The string here is type, while the image-banner counterpart is target, so the two click events
 * report their target under different keys.
 */
const val EVENT_PARAM_MAIN_TARGET = "type"
const val EVENT_PARAM_MAIN_TARGET_ID = "target_id"
const val EVENT_PARAM_MAIN_TARGET_NAME = "target_name"

const val EVENT_PARAM_IMAGE_BANNER_ID = "banner_id"
const val EVENT_PARAM_IMAGE_TARGET = "target"
const val EVENT_PARAM_IMAGE_TARGET_ID = "target_id"
const val EVENT_PARAM_IMAGE_TARGET_NAME = "target_name"
const val EVENT_PARAM_IMAGE_SECTION_ID = "section_id"
const val EVENT_PARAM_IMAGE_SECTION_TYPE = "section_type"
/**
 * Despite the LABEL suffix, this string equals EVENT_PARAM_BANNER_SECTION_NAME, section_name.
 */
const val EVENT_PARAM_IMAGE_SECTION_LABEL = "section_name"

const val EVENT_PARAM_SORT_OPTION = "sort_option"
const val EVENT_PARAM_CATEGORY_ID = "category_id"
const val EVENT_PARAM_CATEGORY_NAME = "category_name"
/**
 * These four strings use spaces rather than underscores, and this one reads payment mode, not
 * payment method, so any query on logged data must match that exact text.
 */
const val EVENT_PARAM_PAYMENT_METHOD = "payment mode"
const val EVENT_PARAM_PAYMENT_OPTION = "payment option"
const val EVENT_PARAM_BILLING_CITY = "billing city"
const val EVENT_PARAM_SHIPPING_CITY = "shipping city"
const val EVENT_PARAM_SHIPPING_ADDRESS = "shipping_address"

const val EVENT_PARAM_PRODUCT_NAME = "product_name"
const val EVENT_PARAM_PRODUCT_ID = "product_id"
const val EVENT_PARAM_BRAND_ID = "brand_id"
const val EVENT_PARAM_PRODUCT_BRAND = "product_brand"
const val EVENT_PARAM_PRODUCT_STOCK_STATUS = "product_stock_status"
/**
 * The recorded key is spelled variant, whatever the constant name says.
 */
const val EVENT_PARAM_PRODUCT_VARIENT = "variant"
const val EVENT_PARAM_PRICE = "product_price"
const val EVENT_PARAM_PRODUCT_QUANTITY = "quantity"
const val EVENT_PARAM_COD_CHARGES = "cod_charges"
const val EVENT_PARAM_SHIPPING_PRICE = "shipping_price"
const val EVENT_PARAM_VAT_AMOUNT = "vat_amount"
/**
 * The recorded key is total_price; the word grand appears only in the constant name.
 */
const val EVENT_PARAM_GRAND_TOTAL_PRICE = "total_price"
const val EVENT_PARAM_ORDER_ID = "order_id"
const val EVENT_PARAM_BRAND_NAME = "brand_name"
const val EVENT_PARAM_CURRENCY = "currency"
/**
 * Also written with a space, item object, unlike its snake_case neighbours.
 */
const val EVENT_PARAM_ITEM_OBJECT = "item object"

const val EVENT_PARAM_SEARCH_STRING = "search_string"
const val EVENT_PARAM_CART_ITEM = "cart_item"

const val EVENT_PARAM_COUPON = "coupon_value"
const val EVENT_PARAM_COUPON_CODE = "coupon_code"

const val EVENT_PARAM_ITEM_URL = "item_url"
const val EVENT_PARAM_PAGE_ID = "page_id"
const val EVENT_PARAM_PAGE_NAME = "page_name"


const val EVENT_PARAM_SETTINGS_OPTION = "setting_name"

//Firebase event and parameter names

const val FIREBASE_PARAM_USER_ID = "USER_ID"                                                    //User Id of the signed-in user.
const val FIREBASE_PARAM_LOGIN_STATUS = "LOGIN_STATUS"
const val NOT_AVAILABLE = "n/a"                                                                 //For Field Not Available
const val VALUE = "value"
const val SOURCE = "source"
const val EVENT_PARAM_CONTENT_ID = "content_id"
const val EVENT_PARAM_CONTENT = "content"
const val EVENT_PARAM_CONTENT_TYPE = "content_type"

const val FIREBASE_PARAM_APP_ERROR = "APP_ERROR"
const val FIREBASE_PARAM_APP_ERROR_VALUE = "ERROR_VALUE"

const val FIREBASE_PARAM_SCREEN_TYPE = "SCREEN_TYPE"                                            //Current screen/Page type
const val FIREBASE_EVENT_MAIN_NAV = "MAIN_NAV"                                                  //Event for main navigation
const val FIREBASE_PARAM_MAIN_NAV_NAME = "MAIN_NAV_NAME"
const val FIREBASE_EVENT_SUB_CATEGORY_NAV = "SUB_CATEGORY_NAV"
const val FIREBASE_PARAM_SUB_CATEGORY_NAV_NAME = "SUB_CATEGORY_NAV_NAME"

const val FIREBASE_EVENT_SELL_CATEGORY_SELECT = "SELL_CATEGORY_SELECT"
const val FIREBASE_PARAM_SELL_CATEGORY_NAME = "SELL_CATEGORY_NAME"
const val FIREBASE_EVENT_SELL_BRAND_SELECT = "SELL_BRAND_SELECT"
const val FIREBASE_PARAM_SELL_BRAND_NAME = "SELL_BRAND_NAME"
const val FIREBASE_EVENT_SELL_DEVICE_SELECT = "SELL_DEVICE_SELECT"
const val FIREBASE_PARAM_SELL_DEVICE_NAME = "SELL_DEVICE_NAME"
const val FIREBASE_EVENT_SELL_PICKUP_ADDRESS_ADD = "SELL_PICKUP_ADDRESS_ADD"
const val FIREBASE_EVENT_SELL_PICKUP_ADDRESS_ADD_CHANGE = "SELL_PICKUP_ADDRESS_ADD_CHANGE"
const val FIREBASE_EVENT_SELL_PICKUP_ADDRESS_SELECT = "SELL_PICKUP_ADDRESS_SELECT"
const val FIREBASE_EVENT_SELL_PICKUP_ADDRESS_PROCEED = "SELL_PICKUP_ADDRESS_PROCEED"
const val FIREBASE_EVENT_SELL_PROCEED_TO_PICKUP = "SELL_PROCEED_TO_PICKUP"

const val FIREBASE_EVENT_ADD_NEW_ADDRESS = "ADD_NEW_ADDRESS"
const val FIREBASE_EVENT_ADD_NEW_ADDRESS_VALIDATE_OTP = "ADD_NEW_ADDRESS_VALIDATE_OTP"
const val FIREBASE_PARAM_ADD_NEW_ADDRESS_VALIDATION = "ADD_NEW_ADDRESS_VALIDATION"

const val FIREBASE_EVENT_CATEGORY_LIST_CLICK = "CATEGORY_LIST_CLICK"
const val FIREBASE_EVENT_CATEGORY_NAV = "CATEGORY_NAV"
/**
 * Both this and FIREBASE_PARAM_CATEGORY_NAV_NAME hold CATEGORY_NAV_NAME, so the two constants are
 * interchangeable as keys.
 */
const val FIREBASE_PARAM_MAIN_CATEGORY_NAV_NAME = "CATEGORY_NAV_NAME"
const val FIREBASE_PARAM_CATEGORY_NAV_NAME = "CATEGORY_NAV_NAME"
const val FIREBASE_PARAM_CATEGORY_LIST_ITEM_NAME = "CATEGORY_LIST_ITEM_NAME"
const val FIREBASE_EVENT_PRODUCT_LIST_CLICK = "PRODUCT_LIST_CLICK"

/**
 * Both constants here hold PRODUCT_LIST_ITEM_NAME; the shorter constant name does not give a
 * shorter key.
 */
const val FIREBASE_PARAM_PRODUCT_LIST_NAME = "PRODUCT_LIST_ITEM_NAME"
const val FIREBASE_PARAM_PRODUCT_LIST_ITEM_NAME = "PRODUCT_LIST_ITEM_NAME"

const val FIREBASE_EVENT_SUGGESTED_SEARCH = "SUGGESTED_SEARCH"
const val FIREBASE_PARAM_SUGGESTED_SEARCH_ITEM = "SUGGESTED_SEARCH_ITEM"


const val FIREBASE_EVENT_FILTERS = "FILTERS"
const val FIREBASE_EVENT_SORT = "SORT"
const val FIREBASE_PARAM_LIST_ID = "LIST_ID"
const val FIREBASE_PARAM_LIST_NAME = "LIST_NAME"

const val FIREBASE_PARAM_FILTER_CONDITION = "FILTER_CONDITION"
const val FIREBASE_PARAM_FILTER_PRICE_RANGE = "FILTER_PRICE_RANGE"
const val FIREBASE_PARAM_FILTER_BRAND = "FILTER_BRAND"


const val FIREBASE_EVENT_SELL_CONFIRM_PICKUP = "SELL_CONFIRM_PICKUP"
/**
 * These two event names differ only in VALIDATE versus VALIDATION, so they are recorded as
 * separate events, while the two parameter constants after them share the single string
 * SELL_ADDRESS_VALIDATION.
 */
const val FIREBASE_EVENT_SELL_ADDRESS_VALIDATE_OTP = "SELL_ADDRESS_VALIDATE_OTP"
const val FIREBASE_EVENT_SELL_ADDRESS_VALIDATION_OTP = "SELL_ADDRESS_VALIDATION_OTP"
const val FIREBASE_PARAM_SELL_ADDRESS_VALIDATION_OTP = "SELL_ADDRESS_VALIDATION"
const val FIREBASE_PARAM_SELL_ADDRESS_VALIDATION = "SELL_ADDRESS_VALIDATION"

const val FIREBASE_EVENT_CONFIRM_PAYMENT_METHOD = "CONFIRM_PAYMENT_METHOD"

const val FIREBASE_PARAM_PICKUP_ADDRESS_TYPE = "PICKUP_ADDRESS_TYPE"
const val FIREBASE_PARAM_PICKUP_DEVICE_CONDITION = "PICKUP_DEVICE_CONDITION"
const val FIREBASE_PARAM_SELL_CONDITION = "SELL_CONDITION"
const val FIREBASE_PARAM_SELL_PRICE = "SELL_PRICE"

const val FIREBASE_PARAM_PAYMENT_METHOD = "PAYMENT_METHOD"
const val FIREBASE_PARAM_CARD_TYPE = "CARD_TYPE"

const val FIREBASE_EVENT_SELL_SUCCESS = "SELL_SUCCESS"
const val FIREBASE_PARAM_SELL_ORDER_ID = "SELL_ORDER_ID"
const val FIREBASE_PARAM_SELL_DEVICE = "SELL_DEVICE"

const val FIREBASE_PARAM_COUNTRY = "COUNTRY"
const val FIREBASE_PARAM_LANGUAGE = "LANGUAGE"

/**
 * These hold short lowercase codes instead of upper-case names, and the wish-list code contains a
 * space, so any report matching on them needs the exact text.
 */
const val FIREBASE_PARAM_APP_HOME_SCREEN = "home"
const val FIREBASE_PARAM_APP_SEARCH_RESULT_SCREEN = "srp"
const val FIREBASE_PARAM_APP_ITEM_DETAIL_SCREEN = "pdp"
const val FIREBASE_PARAM_APP_CART_SCREEN = "cart"
const val FIREBASE_PARAM_APP_SELL_SCREEN = "sell"
const val FIREBASE_PARAM_APP_CATEGORY_SCREEN = "category"
const val FIREBASE_PARAM_APP_PROFILE_SCREEN = "account"
const val FIREBASE_PARAM_APP_WISHLIST_SCREEN = "wish list"
const val FIREBASE_PARAM_APP_PAYMENT_SCREEN = "payment"

const val FIREBASE_PARAM_PROMOTION_ID = "PROMOTION_ID"
const val FIREBASE_PARAM_PROMOTION_NAME = "PROMOTION_NAME"

const val FIREBASE_PARAM_CREATIVE_SLOT = "CREATIVE_SLOT"
const val FIREBASE_PARAM_CREATIVE_NAME = "CREATIVE_NAME"
const val FIREBASE_PARAM_LOCATION_ID = "LOCATION_ID"

/**
 * The related keys below mostly carry an OOS_ prefix in their strings, but OUT_OF_STOCK has none
 * and the price key is OOS_PRICE without ITEM.
 */
const val FIREBASE_EVENT_OUT_OF_STOCK_ITEM = "OUT_OF_STOCK_ITEM"
const val FIREBASE_PARAM_OUT_OF_STOCK = "OUT_OF_STOCK"
const val FIREBASE_PARAM_OUT_OF_STOCK_PREV_SCREEN = "OOS_PREVIOUS_SCREEN"
const val FIREBASE_PARAM_OUT_OF_STOCK_ITEM_NAME = "OOS_ITEM_NAME"
const val FIREBASE_PARAM_OUT_OF_STOCK_ITEM_ID = "OOS_ITEM_ID"
const val FIREBASE_PARAM_OUT_OF_STOCK_ITEM_BRAND = "OOS_ITEM_BRAND"
const val FIREBASE_PARAM_OUT_OF_STOCK_ITEM_VARIANT = "OOS_ITEM_VARIANT"
const val FIREBASE_PARAM_OUT_OF_STOCK_ITEM_PRICE = "OOS_PRICE"
const val FIREBASE_PARAM_OUT_OF_STOCK_ITEM_CATEGORY = "OOS_ITEM_CATEGORY"
/**
 * Same words as EVENT_PARAM_SORT_OPTION but upper-case; the two strings differ by case, so they
 * form two distinct keys.
 */
const val FIREBASE_PARAM_SORT_OPTION = "SORT_OPTION"

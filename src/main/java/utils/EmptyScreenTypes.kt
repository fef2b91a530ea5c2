/*
 * String keys for empty and error screen states; each value equals its name.
 */
package utils

object EmptyScreenTypes {
    const val CART_EMPTY_DATA = "CART_EMPTY_DATA"
    const val WISHLIST_EMPTY_DATA = "WISHLIST_EMPTY_DATA"
    const val GENERAL_ERROR_TYPE = "GENERAL_ERROR_TYPE"
    const val GENERAL_EMPTY_DATA = "GENERAL_EMPTY_DATA"
}

/*
 * Source subtype values; CardSource sends the constant's name as a string.
 */
package com.obremex.obremex_sdk.data.model.request.card

enum class SubType {
    CARD,
    OMANNET
}

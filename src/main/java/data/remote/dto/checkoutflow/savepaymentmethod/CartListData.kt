/*
 * Wraps an optional cart; a missing cart key decodes to null.
 */
package data.remote.dto.checkoutflow.savepaymentmethod

import kotlinx.serialization.Serializable

@Serializable
data class CartListData(
    val cart: Cart? = null
)

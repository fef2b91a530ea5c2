/*
 * Holds an applied coupon; only its code is serialized, while the transient type decodes as null.
 */
package domain.model.payment

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class AppliedCouponData(
    @Transient val type: String? = null,
    val code: String? = null
)

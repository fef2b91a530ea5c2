/*
 * Declares two string constants naming coupon types, normal and bank.
 */
@file:JvmName("AppliedCouponDataKt")

package domain.model.payment

const val COUPON_TYPE_NORMAL = "normal"

const val COUPON_TYPE_BANK = "bank"

/*
 * Builds two payment link strings by joining fields from a Result's EMI blocks with its price.
 */
package com.dorrelin.android.v2.mappers

import com.dorrelin.android.v2.models.itemdetailsmodel.Result

fun Result.toTabbyLink():String {
    // A null block or field is rendered as the text null inside the link.
    return "${this.tabbyEmiBlock?.link}/${this.tabbyEmiBlock?.locale}?merchant=${this.tabbyEmiBlock?.merchant}&currency=${this.tabbyEmiBlock?.currency}&price=${this.price}&installmentsCount=${this.tabbyEmiBlock?.installment}"
}

fun Result.toTamaraLink():String {
    return "${this.tamaraEmiBlock?.link}?${this.tamaraEmiBlock?.queryParams}&amount=${this.price}"
}

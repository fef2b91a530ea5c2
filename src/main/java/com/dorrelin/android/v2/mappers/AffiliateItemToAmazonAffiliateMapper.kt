/*
 * Maps an affiliate item response into the AmazonAffiliate model used by item details, copying six
 * fields across under matching names.
 */
package com.dorrelin.android.v2.mappers

import com.dorrelin.android.v2.models.itemdetailsmodel.AmazonAffiliate
import com.dorrelin.android.v2.models.itemdetailsmodel.AmazonAffiliateItemResponse

fun AmazonAffiliateItemResponse.toAmazonAffiliate(): AmazonAffiliate {
    // Values are copied as they are, with no null handling or formatting; this is a plain field
    // copy.
    val title = this.affiliateTitle
    val description = this.affiliateDescription
    val icon = this.affiliateIcon
    val productTitle = this.offerTitle
    val productUrl = this.offerUrl
    val productPrice = this.offerDisplayPrice
    return AmazonAffiliate(
        affiliateTitle = title,
        affiliateIcon = icon,
        affiliateDescription = description,
        offerTitle = productTitle,
        offerUrl = productUrl,
        offerDisplayPrice = productPrice
    )
}

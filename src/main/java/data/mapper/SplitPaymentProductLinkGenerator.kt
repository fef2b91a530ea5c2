package data.mapper

import data.remote.dto.pdp.ProductVariant

/**
 * Generates the full Tabby link from the link, locale, merchant, currency,
 * price and installment count.
 *
 * @receiver The ProductVariant object containing the EMI block data.
 * @return The complete, constructed Tabby link URL.
 */
fun ProductVariant.toTabbyLink(): String {
    // Price comes from the variant, not the EMI block. The query keys follow a fixed order:
    // merchant, currency, price, installmentsCount.
    return "${this.tabbyEmiBlock?.link}/${this.tabbyEmiBlock?.locale}" +
            "?merchant=${this.tabbyEmiBlock?.merchant}" +
            "&currency=${this.tabbyEmiBlock?.currency}" +
            "&price=${this.price}" +
            "&installmentsCount=${this.tabbyEmiBlock?.installment}"
}

/**
 * Generates the full Tamara link by combining the link, query parameters and amount.
 *
 * @receiver The ProductVariant object containing the EMI block data.
 * @return The complete, constructed Tamara link URL.
 */
fun ProductVariant.toTamaraLink(): String {
    // Amount is added after queryParams with '&'. For example, link "L", queryParams "a=1" and
    // price 100 give "L?a=1&amount=100".
    return "${this.tamaraEmiBlock?.link}?${this.tamaraEmiBlock?.queryParams}&amount=${this.price}"
}

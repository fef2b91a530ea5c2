/*
 * Sets SearchFragment's shared filterPrices only while it is null, so the first non-null prices
 * received are kept.
 */
package com.dorrelin.android.v2.ui.fragments

import com.dorrelin.android.v2.network.responses.FilterPrices

private object FilterPricesSaver : (FilterPrices?) -> Unit {
    override fun invoke(prices: FilterPrices?) {
        if (SearchFragment.filterPrices == null) {
            SearchFragment.filterPrices = prices
        }
    }
}

/*
 * Checks that toTabbyLink puts the block's locale in the path, and merchant, currency, item price
 * and installment count in the query.
 */
package com.dorrelin.android.v2.mappers

import com.dorrelin.android.v2.models.itemdetailsmodel.Result
import com.dorrelin.android.v2.models.itemdetailsmodel.TabbyEmiBlock
import org.junit.Assert.assertEquals
import org.junit.Test

class SplitPaymentProductLinkGeneratorTest {
    @Test
    fun tabbyLinkCarriesTheBlockAndTheItemPrice() {
        val item = Result(
            price = 1500.0,
            tabbyEmiBlock = TabbyEmiBlock(link = "https://checkout.test/promos", locale = "en", merchant = "shop", currency = "AED", installment = "4")
        )

        // The price 1500.0 appears in its Double text form, "1500.0".
        assertEquals(
            "https://checkout.test/promos/en?merchant=shop&currency=AED&price=1500.0&installmentsCount=4",
            item.toTabbyLink()
        )
    }
}

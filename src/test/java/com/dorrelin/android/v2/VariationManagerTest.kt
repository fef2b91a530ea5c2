/*
 * Tests VariationManager.getNewCurrentVariationCode, which turns one picked option into a new
 * slash-joined variation code. The tests check which code it starts from and that only the picked
 * option's level changes.
 */
package com.dorrelin.android.v2

import com.dorrelin.android.v2.models.itemdetailsmodel.variation.ProductVariations
import com.dorrelin.android.v2.models.itemdetailsmodel.variation.VariationSetting
import com.dorrelin.android.v2.models.itemdetailsmodel.variation.VariationSettingValues
import com.dorrelin.android.v2.ui.fragments.ItemDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VariationManagerTest {
    /**
     * Builds an option whose first two fields are both the key; the other fields stay null.
     */
    private fun option(key: String) = VariationSettingValues(key, key, null, null, null)

    @Test
    fun firstPickEditsTheDefaultCodeLaterPicksTheRunningCode() {
        val colour = VariationSetting(null, null, "colour", null, mutableListOf(option("red"), option("blue")))
        val storage = VariationSetting(null, null, "storage", null, mutableListOf(option("64"), option("128")))
        val product = ProductVariations(
            null, null, null, null, "red/64", null, null, null, null, null, null, listOf(colour, storage), null, null
        )
        // With isFirstTime set, the first pick edits the product's default code "red/64" and
        // ignores the stale "green/32", so picking 128 gives "red/128".
        ItemDetailsFragment.isFirstTime = true
        VariationManager.variationCode = "green/32"

        assertEquals("red/128", VariationManager.getNewCurrentVariationCode(product, option("128")))
        // The second pick starts from the code the first pick produced, so blue replaces only the
        // colour: "blue/128".
        assertEquals("blue/128", VariationManager.getNewCurrentVariationCode(product, option("blue")))
    }

    @Test
    fun aPickChangesOnlyItsOwnLevelWhereAnotherLevelHoldsTheSameText() {
        val ram = VariationSetting(null, null, "ram", null, mutableListOf(option("8GB"), option("12GB")))
        val storage = VariationSetting(null, null, "storage", null, mutableListOf(option("128GB"), option("256GB")))
        val product = ProductVariations(
            null, null, null, null, "8GB/128GB", null, null, null, null, null, null, listOf(ram, storage), null, null
        )
        ItemDetailsFragment.isFirstTime = true

        // "8GB" is also the end of "128GB", so the pick must change only the ram level:
        // "8GB/128GB" becomes "12GB/128GB", then goes back and forth.
        assertEquals("12GB/128GB", VariationManager.getNewCurrentVariationCode(product, option("12GB")))
        assertEquals("8GB/128GB", VariationManager.getNewCurrentVariationCode(product, option("8GB")))
        assertEquals("12GB/128GB", VariationManager.getNewCurrentVariationCode(product, option("12GB")))
    }
}

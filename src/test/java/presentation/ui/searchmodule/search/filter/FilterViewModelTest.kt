/*
 * Checks how FilterViewModel turns selections into applied filters. The aggregations start with
 * Samsung built as selected and a 0 to 5000 price span. Toggling option "1" and setting 100 to 900
 * must give a brand string "1,2" and a price string "100.0,900.0". Resetting after a price change
 * must leave both null.
 */
package presentation.ui.searchmodule.search.filter

import data.remote.dto.productListing.Aggregations
import data.remote.dto.productListing.Brands
import data.remote.dto.productListing.Option
import data.remote.dto.productListing.Price
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class FilterViewModelTest {

    private fun viewModel() = FilterViewModel(
        Aggregations(
            brands = Brands("brand", "Brand", listOf(Option(3, 1, "Apple"), Option(2, 2, "Samsung", isSelected = true))),
            price = Price(min = 0.0, max = 5000.0)
        )
    )

    @Test
    fun appliedFiltersJoinSelectedOptionsAndPrice() {
        val model = viewModel()
        model.toggleOptionSelection("brand", "1")
        model.updatePriceRange(100f, 900f)

        val applied = model.getAppliedFilters()

        assertEquals("1,2", applied.brand)
        assertEquals("100.0,900.0", applied.price)
    }

    @Test
    fun resetClearsEverySelection() {
        val model = viewModel()
        model.updatePriceRange(100f, 900f)
        model.resetAllFilters()

        val applied = model.getAppliedFilters()

        assertNull(applied.brand)
        assertNull(applied.price)
    }
}

/*
 * Drives the search screen and its two suggestion adapters under Robolectric against the stub shop
 * server. Each fragment test builds MainActivity and adds a SearchFragment. The fragment's
 * arguments choose the query: a search key, a home section id, or category and sub-category lists.
 * The test then reads the adapter's snapshot after dropping the first row. The filter and sort
 * tests first wait for the unchanged results and only then change them, so the second wait can be
 * compared with the first list. The adapter tests skip the fragment and mount the adapter in a
 * bare RecyclerView through shownOn, with a listener that ignores clicks.
 */
package com.dorrelin.android.v2.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.models.newsearchmodel.Brand
import com.dorrelin.android.v2.ui.activities.MainActivity
import com.dorrelin.android.v2.ui.fragments.SearchFragment
import com.dorrelin.android.v2.ui.fragments.bottomsheets.SortBottomSheetFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrelin.android.v2.adapters.SearchHistoryAdapter
import com.dorrelin.android.v2.adapters.SearchSuggestionsAdapter
import android.widget.ImageView
import com.dorrelin.android.v2.listeners.SearchHistoryListener
import com.dorrelin.android.v2.models.searchHistory.SearchHistory
import stubs.server.ShopServer

class SearchScreenTest : ViewAppTestBase() {
    @Test
    fun searchListsTheShopsMatchesAndABrandFilterNarrowsThem() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val search = SearchFragment().apply { arguments = bundleOf("searchKey" to "Watch") }
        main.addFragment(search, "SearchFragment", true)
        // Row 0 is the screen's header row; the shop's items follow it.
        fun brands() = search.searchAdapter.snapshot().items.drop(1).map { it.brand }
        // The takeIf keeps the block null while the list is empty, so the first non-empty brand
        // list becomes the baseline for the narrowing check below.
        val all = waitFor { brands().takeIf { it.isNotEmpty() } }
        assertTrue(all.containsAll(listOf("Apple", "Samsung")))
        // The Brand id is the brand's 1-based position in the stub shop's brand list; for example,
        // a brand listed third there gets id 3. isChecked marks it as a chosen filter.
        val samsung = Brand(id = ShopServer.shop.brands.indexOf("Samsung") + 1, name = "Samsung").apply { isChecked = true }
        // Only the second list carries a selection; the other three filter groups are passed
        // empty.
        search.onFilterSelected(mutableListOf(), mutableListOf(samsung), mutableListOf(), mutableListOf())
        // Requiring fewer items than the baseline stops the wait from accepting the unfiltered
        // list that is still in the adapter.
        val some = waitFor { brands().takeIf { it.isNotEmpty() && it.size < all.size } }
        // Comparing as a set checks that every remaining row has the chosen brand, however many
        // rows remain.
        assertEquals(setOf("Samsung"), some.toSet())
    }

    @Test
    fun aHomeSectionsViewAllListsThatSectionsCategory() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Home section 6 is the Laptops carousel (sub-categories 21 and 22).
        val search = SearchFragment().apply { arguments = bundleOf("section_id" to "6") }
        main.addFragment(search, "SearchFragment", true)
        // toSet collapses duplicates, so the assertion needs exactly categories 21 and 22, with
        // neither one missing and no other category present.
        val cats = waitFor { search.searchAdapter.snapshot().items.drop(1).map { it.category_id }.takeIf { it.isNotEmpty() } }
        assertEquals(setOf(21, 22), cats.toSet())
    }

    @Test
    fun aSubCategoryListsItsOwnProducts() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Audio (5) > Speakers (52), as the categories screen opens it.
        val search = SearchFragment().apply { arguments = bundleOf("catID" to arrayListOf(5), "subCatID" to arrayListOf(52)) }
        main.addFragment(search, "SearchFragment", true)
        // Only sub-category 52 may appear, even though its parent category 5 is passed as well.
        assertEquals(setOf(52), waitFor { search.searchAdapter.snapshot().items.drop(1).map { it.category_id }.takeIf { it.isNotEmpty() } }.toSet())
    }

    @Test
    fun sortingByPriceHighToLowReordersTheResults() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val search = SearchFragment().apply { arguments = bundleOf("searchKey" to "Watch") }
        main.addFragment(search, "SearchFragment", true)
        fun prices() = search.searchAdapter.snapshot().items.drop(1).map { it.price!! }
        // Waiting for all three results keeps a partial list from later passing the descending
        // check on its own.
        waitFor { prices().takeIf { it.size == 3 } }
        // The sort row opens the sort sheet, which is then found by its fragment tag.
        search.requireView().findViewById<View>(R.id.sortLay).performClick()
        val sheet = waitFor { main.supportFragmentManager.findFragmentByTag("SortBottomSheet") as SortBottomSheetFragment? }
        // Adapter position 2 is the option this test's name calls price high to low. Its holder is
        // waited for because the sheet's list lays out only after the sheet is shown.
        val rows = waitFor { sheet.view?.findViewById<RecyclerView>(R.id.rvSorting)?.findViewHolderForAdapterPosition(2) }
        rows.itemView.findViewById<View>(R.id.btnSorting).performClick()
        // The size check matters because an empty list equals its own descending sort and would
        // otherwise pass.
        waitFor { prices().takeIf { it.size == 3 && it == it.sortedDescending() } }
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    fun aSearchWithNoResultsSaysSo() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val search = SearchFragment().apply { arguments = bundleOf("searchKey" to "zzqqxx") }
        main.addFragment(search, "SearchFragment", true)
        // The message lives inside the included noInternet layout. The wait needs it to be shown
        // and to carry the search error string, not just to exist.
        val message = waitFor { search.view?.findViewById<View>(R.id.noInternet)?.findViewById<TextView>(R.id.tvMessage)?.takeIf { it.isShown && it.text == main.getString(R.string.search_error_message) } }
        // Draining the main looper lets pending layout run before the size is read; the
        // w360dp-h780dp qualifier gives the screen real dimensions to lay out into.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(message.width > 0 && message.height > 0)
    }

    @Test
    fun typingOnWithTheSameSuggestionsHighlightsTheLongerText() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val adapter = SearchHistoryAdapter(ignoreClicks, main, "en", "UAE")
        val list = shownOn(main, adapter)
        // boldEnd gives the end offset of the single StyleSpan on row 0's text. It returns null
        // when the row is not bound, the text is not Spanned, or there is not exactly one span.
        fun boldEnd(): Int? = (list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.suggestions)?.text as? Spanned)
            ?.let { t -> t.getSpans(0, t.length, StyleSpan::class.java).singleOrNull()?.let { t.getSpanEnd(it) } }
        adapter.submitCustomData("ip", mutableListOf(SearchHistory(searchKey = "iPhone")))
        // The typed text "ip" is two characters long, so the bold span should end at offset 2.
        waitFor { boldEnd()?.takeIf { it == 2 } }
        // One more letter typed, and the shop suggests the same entry: the row now marks "iph".
        adapter.submitCustomData("iph", mutableListOf(SearchHistory(searchKey = "iPhone")))
        // The submitted list is equal to the previous one, so this wait checks that the highlight
        // still follows the new typed text.
        waitFor { boldEnd()?.takeIf { it == 3 } }
    }

    @Test
    fun theCloseIconStaysOnTheLastHistoryRowWhenARowIsAdded() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val adapter = SearchSuggestionsAdapter(ignoreClicks)
        val list = shownOn(main, adapter)
        // The return inside map makes icons null while any row's holder or image is not yet bound,
        // so the wait retries until every row is laid out. Otherwise it gives each row's drawable
        // resource id in order.
        fun icons(): List<Int>? = (0 until adapter.itemCount).map { row ->
            shadowOf(list.findViewHolderForAdapterPosition(row)?.itemView?.findViewById<ImageView>(R.id.imgHistory)?.drawable ?: return null).createdFromResId }
        adapter.submitList(listOf(SearchHistory(searchKey = "iPhone"), SearchHistory(searchKey = "iPad")))
        // With two rows, only the last one shows the close icon.
        waitFor { icons()?.takeIf { it == listOf(R.drawable.ic_history, R.drawable.ic_close) } }
        adapter.submitList(listOf(SearchHistory(searchKey = "iPhone"), SearchHistory(searchKey = "iPad"), SearchHistory(searchKey = "Watch")))
        // After a third row is appended, the old last row must go back to the history icon, and
        // the close icon moves to the new last row.
        waitFor { icons()?.takeIf { it == listOf(R.drawable.ic_history, R.drawable.ic_history, R.drawable.ic_close) } }
    }

    /**
     * Both callbacks do nothing, because the adapter tests only check how rows render.
     */
    private val ignoreClicks = object : SearchHistoryListener {
        override fun onHistoryItemClicked(position: Int, query: SearchHistory) {}
        override fun onCopyItemClicked(position: Int, query: SearchHistory) {}
    }

    /** Shows the adapter's rows in a list laid over the screen. */
    private fun shownOn(main: MainActivity, adapter: RecyclerView.Adapter<*>) = RecyclerView(main).apply {
        // Without a layout manager, the list would create no view holders, and every
        // findViewHolderForAdapterPosition would stay null.
        layoutManager = LinearLayoutManager(main); this.adapter = adapter
        // The list is laid over the activity's content at full size, so it has room to bind its
        // rows.
        main.addContentView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }
}

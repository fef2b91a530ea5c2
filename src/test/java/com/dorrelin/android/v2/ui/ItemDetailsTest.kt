/*
 * Robolectric tests of the product page for item 101, hosted either by ItemDetailsActivity from an
 * intent or as an ItemDetailsFragment added to MainActivity. Each test builds the screen and waits
 * for the product to load, usually by polling for its title or a list row. It then clicks views
 * and checks the UI or the stub ShopServer's records, such as the user's wishlist, cart lines and
 * add-on services. The seller question and the add-on description open as bottom sheets or
 * dialogs, which the tests find by fragment tag or through ShadowDialog.
 */
package com.dorrelin.android.v2.ui

import com.dorrelin.android.v2.adapters.SimilarProductsAdapter
import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.ui.activities.MainActivity
import com.dorrelin.android.v2.ui.fragments.ItemDetailsFragment
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.models.CartQuantityModel
import com.dorrelin.android.v2.ui.activities.ItemDetailsActivity
import android.os.Looper
import android.widget.EditText
import android.widget.Spinner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.dorrelin.android.v2.ui.fragments.SearchFragment
import com.dorrelin.android.v2.ui.fragments.CartFragment
import android.webkit.WebView
import stubs.server.ShopServer

class ItemDetailsTest : ViewAppTestBase() {
    @Test
    fun productShowsItsTitleAndGoesIntoCartAndWishlist() {
        // The returned user is kept so its wishlist can be read back after the heart tap.
        val user = signInNewUser()
        val intent = Intent(ApplicationProvider.getApplicationContext(), ItemDetailsActivity::class.java).putExtra("item_id", 101)
        val a = Robolectric.buildActivity(ItemDetailsActivity::class.java, intent).setup().get()
        val title = a.findViewById<TextView>(R.id.itemTile)
        // Waiting for the product name in the title means every later click acts on a page that
        // has loaded its product.
        waitFor { title.text?.toString()?.takeIf { it.contains("iPhone 13") } }
        val add = a.findViewById<TextView>(R.id.btnAddToCart)
        add.performClick()
        // After the add, the same button's label becomes the checkout string; waiting on that
        // confirms the cart call came back before the wishlist steps start.
        waitFor { add.text.takeIf { it == a.getString(R.string.checkout) } }
        // In stock, the sold-out "Add to wishlist" box stays hidden with its label; the heart adds the product.
        assertFalse(a.findViewById<View>(R.id.tvMoveToWishList).isShown)
        tapWhereShown(a.findViewById(R.id.ivHeart))
        waitFor { a.findViewById<TextView>(R.id.tvMoveToWishList).text.takeIf { it == "In your wishlist" } }
        // The heart is also checked on the user's record: the id is held as a Long, even though
        // the intent passed an Int.
        assertTrue(101L in user.wishlist)
        // A first question to the seller opens the sheet of subjects to ask about.
        a.findViewById<View>(R.id.askQuestionBtn).performClick()
        // Waiting for the sheet's view means its layout exists before its fields are set.
        val sheet = waitFor { a.supportFragmentManager.findFragmentByTag("ContactSellerBottomFragment")?.view }
        sheet.findViewById<Spinner>(R.id.contactSpinner).setSelection(1)
        sheet.findViewById<EditText>(R.id.etDescription).setText("Is it unlocked?")
        // Idling the main looper lets the spinner's posted selection run before Send is clicked,
        // so the picked subject goes with the message.
        shadowOf(Looper.getMainLooper()).idle()
        sheet.findViewById<View>(R.id.btnSend).performClick()
        // The shop's confirmation shows, and its Okay closes the sheet.
        assertEquals("Your message has been sent to TechHub.", ViewAppRun.alertText())
        // Shown dialogs can include closed ones; last { it.isShowing } takes the newest one still
        // open, which holds the confirmation's Okay button.
        ShadowDialog.getShownDialogs().last { it.isShowing }.findViewById<View>(R.id.btnOk).performClick()
        // The sheet counts as closed once its tag no longer resolves in the activity's fragment
        // manager.
        waitFor { true.takeIf { a.supportFragmentManager.findFragmentByTag("ContactSellerBottomFragment") == null } }
    }

    @Test
    fun aPickedQuantityGoesIntoTheCart() {
        val user = signInNewUser()
        val intent = Intent(ApplicationProvider.getApplicationContext(), ItemDetailsActivity::class.java).putExtra("item_id", 101)
        val a = Robolectric.buildActivity(ItemDetailsActivity::class.java, intent).setup().get()
        waitFor { a.findViewById<TextView>(R.id.itemTile).text?.toString()?.takeIf { it.contains("iPhone 13") } }
        // The quantity list reports the picked option to the screen.
        a.onQuantityClicked(1, CartQuantityModel("2"))
        a.findViewById<TextView>(R.id.btnAddToCart).performClick()
        // Carts are keyed by "u:" plus the user id, and lines maps a product id to its quantity,
        // so reading 2 shows the pick reached the shop.
        assertEquals(2, waitFor { ShopServer.shop.carts["u:${user.id}"]?.lines?.get(101L) })
    }

    @Test
    fun pickingAnotherStorageShowsThatOffer() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Hosted as a fragment in MainActivity, the page gets item_id as an Int argument.
        val item = ItemDetailsFragment().apply { arguments = bundleOf("item_id" to 101) }
        main.addFragment(item, "ItemDetailsFragment", true)
        // The first offer's title holds 128GB; the title view is kept so the test can see it
        // change to 256GB later.
        val title = waitFor { item.view?.findViewById<TextView>(R.id.itemTile)?.takeIf { it.text.contains("128GB") } }
        // Similar products from the same category show under their heading.
        val similar = waitFor { item.requireView().findViewById<RecyclerView>(R.id.rvSimilarProducts).findViewHolderForAdapterPosition(0)?.itemView }
        assertEquals("Similar products", similar.findViewById<TextView>(R.id.similarText).text.toString())
        assertTrue(similar.findViewById<RecyclerView>(R.id.rvSimilarProducts).adapter!!.itemCount > 0)
        // Row 0 is the condition, row 1 the storage (128GB, 256GB).
        val storage = waitFor { item.requireView().findViewById<RecyclerView>(R.id.rvVariations).findViewHolderForAdapterPosition(1) }.itemView.findViewById<RecyclerView>(R.id.rvVariations)
        // Each storage card is as wide as the list, so the second one is scrolled to.
        waitFor { storage.scrollToPosition(1); storage.findViewHolderForAdapterPosition(1) }.itemView.findViewById<View>(R.id.cardViewRoot).performClick()
        waitFor { title.text.takeIf { it.contains("256GB") } }
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aSearchedProductsSellerIsAskedAQuestion() {
        // The qualifier fixes the window at 360 by 780 dp and NATIVE graphics draws the views, so
        // rows found by position have real bounds for tapWhereShown.
        signInNewUser()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // searchKey carries the query text; LIST_NAME and LIST_ID go in as given.
        val search = SearchFragment().apply { arguments = bundleOf("searchKey" to "iPhone", "LIST_NAME" to "search result page", "LIST_ID" to "SRP") }
        main.addFragment(search, "SearchFragment", true)
        // Row 0 is the header row; row 1 the first product.
        tapWhereShown(waitFor { search.view?.findViewById<RecyclerView>(R.id.rvSearch)?.findViewHolderForAdapterPosition(1) }.itemView.findViewById(R.id.viewAllItemRoot))
        // Tapping a search row opens the product as a fragment tagged ItemDetailsFragment; the
        // nullable cast gives null until that fragment exists.
        val item = waitFor { main.supportFragmentManager.findFragmentByTag("ItemDetailsFragment") as ItemDetailsFragment? }
        waitFor { item.view?.findViewById<TextView>(R.id.itemTile)?.text?.takeIf { it.contains("iPhone") } }
        tapWhereShown(item.requireView().findViewById(R.id.askQuestionBtn))
        // Here the sheet lives in the product fragment's child fragment manager, not the
        // activity's as in the activity-hosted test.
        val sheet = waitFor { item.childFragmentManager.findFragmentByTag("ContactSellerBottomFragment")?.view }
        // The sheet repeats the product's title; the two texts must match exactly.
        assertEquals(item.requireView().findViewById<TextView>(R.id.itemTile).text.toString(), sheet.findViewById<TextView>(R.id.itemTitle).text.toString())
        sheet.findViewById<Spinner>(R.id.contactSpinner).setSelection(1)
        sheet.findViewById<EditText>(R.id.etDescription).setText("Is it unlocked?")
        tapWhereShown(sheet.findViewById(R.id.btnSend))
        // The shop confirms the message went to this product's seller.
        assertEquals("Your message has been sent to ${item.requireView().findViewById<TextView>(R.id.sellerName).text}.", ViewAppRun.alertText())
    }

    @Test
    fun aReturnableProductShowsItsReturnRow() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val item = ItemDetailsFragment().apply { arguments = bundleOf("item_id" to 101) }
        main.addFragment(item, "ItemDetailsFragment", true)
        // The shop marks every product returnable; the badge list is filled right after the return row is set.
        waitFor { item.view?.findViewById<RecyclerView>(R.id.rvWarrantyTypes)?.adapter?.itemCount?.takeIf { it > 0 } }
        assertEquals(View.VISIBLE, item.requireView().findViewById<View>(R.id.itemReturnLayout).visibility)
    }

    /** The product page's add-on list (row 0 the extended warranty), once the product has loaded. */
    private fun addOnRow(item: ItemDetailsFragment) = waitFor { item.view?.findViewById<RecyclerView>(R.id.rvService)?.findViewHolderForAdapterPosition(0)?.itemView }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    fun anAddOnsInfoArrowShowsItsDescription() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val item = ItemDetailsFragment().apply { arguments = bundleOf("item_id" to 101) }
        main.addFragment(item, "ItemDetailsFragment", true)
        // The info arrow on the warranty row opens a dialog that shows the add-on's text in a
        // WebView.
        tapWhereShown(addOnRow(item).findViewById(R.id.imgForward))
        // Only open dialogs are searched, and the first one holding a descViewText view is taken,
        // so other open dialogs do not get in the way.
        val text = waitFor { ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOfOrNull { it.findViewById<WebView>(R.id.descViewText) } }
        // lastLoadData returns the markup handed to loadData; only a substring is checked.
        assertTrue(shadowOf(text).lastLoadData.data.contains("Adds one more year of cover."))
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    fun anAddOnAddedOnTheProductPageIsListedInTheCartAndRemovedThere() {
        val user = signInNewUser()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val item = ItemDetailsFragment().apply { arguments = bundleOf("item_id" to 101) }
        main.addFragment(item, "ItemDetailsFragment", true)
        // Tapping row 0 picks the extended warranty before the product goes into the cart.
        tapWhereShown(addOnRow(item))
        val add = item.requireView().findViewById<TextView>(R.id.btnAddToCart)
        tapWhereShown(add)
        // The label turning into go_to_cart marks the add as done; the second tap on the same
        // button then opens the cart.
        waitFor { add.text.takeIf { it == main.getString(R.string.go_to_cart) } }
        tapWhereShown(add)
        // The cart lists the add-on under its product, with its own remove.
        val cart = waitFor { main.supportFragmentManager.findFragmentByTag("CartFragment") as CartFragment? }
        // rows() is a function so that each call looks the nested rvCart up again from the outer
        // list's row 0, after the list rebinds.
        fun rows() = cart.view?.findViewById<RecyclerView>(R.id.rvMyCartItems)?.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<RecyclerView>(R.id.rvCart)
        // In the nested list, row 0 is the product and row 1 is its add-on.
        val addOn = waitFor { rows()?.findViewHolderForAdapterPosition(1)?.itemView }
        assertEquals("Extended warranty 1 year", addOn.findViewById<TextView>(R.id.cartItemTitle).text.toString())
        tapWhereShown(addOn.findViewById(R.id.item_clear))
        // One row left means the add-on's row is gone while the product stays.
        waitFor { rows()?.adapter?.itemCount?.takeIf { it == 1 } }
        // getValue throws if the shop has no cart for the user; services maps a product id to its
        // add-ons, which must now be null or empty.
        assertTrue(ShopServer.shop.carts.getValue("u:${user.id}").services[101L].isNullOrEmpty())
    }

    @Test
    fun aSimilarProductOpensThatProduct() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ItemDetailsActivity::class.java).putExtra("item_id", 101)
        val a = Robolectric.buildActivity(ItemDetailsActivity::class.java, intent).setup().get()
        val list = a.findViewById<RecyclerView>(R.id.rvSimilarProducts)
        // On the activity host, clicking the first similar product starts a new activity, which
        // the last line reads back.
        waitFor { list.findViewHolderForAdapterPosition(0) }.itemView.findViewById<View>(R.id.itemSectionRoot).performClick()
        // The expected id comes from the adapter's own list and is converted to Int to match the
        // Int extra.
        val id = (list.adapter as SimilarProductsAdapter).currentList[0].id!!.toInt()
        // The default of 0 makes the check fail if the started intent has no item_id.
        assertEquals(id, shadowOf(a).nextStartedActivity.getIntExtra("item_id", 0))
    }

    @Test
    fun backFromASimilarProductTheHeartStillSavesTheFirstProduct() {
        val user = signInNewUser()
        // The controller is kept so the first screen can be paused, stopped and restarted by hand.
        val first = Robolectric.buildActivity(ItemDetailsActivity::class.java, Intent(ApplicationProvider.getApplicationContext(), ItemDetailsActivity::class.java).putExtra("item_id", 101)).setup()
        val a = first.get()
        val list = a.findViewById<RecyclerView>(R.id.rvSimilarProducts)
        waitFor { list.findViewHolderForAdapterPosition(0) }
        val id = (list.adapter as SimilarProductsAdapter).currentList[0].id!!.toInt()
        // Pausing and stopping the first screen is the lifecycle a screen goes through when
        // another covers it.
        first.pause().stop()
        // The similar product opens on its own screen; back closes it.
        val second = Robolectric.buildActivity(ItemDetailsActivity::class.java, Intent(a, ItemDetailsActivity::class.java).putExtra("item_id", id)).setup()
        // Waiting for a non-empty title makes sure the second page has loaded its product before
        // it is destroyed.
        waitFor { second.get().findViewById<TextView>(R.id.itemTile).text?.toString()?.takeIf { it.isNotEmpty() } }
        second.pause().stop().destroy()
        // restart and then resume bring the first screen back to the front, as pressing back does.
        first.restart().resume()
        tapWhereShown(a.findViewById(R.id.ivHeart))
        // The wishlist must hold exactly 101 and not the similar product's id, so the heart has to
        // act on the product the restored page shows.
        assertEquals(setOf(101L), waitFor { user.wishlist.toSet().takeIf { it.isNotEmpty() } })
    }
}

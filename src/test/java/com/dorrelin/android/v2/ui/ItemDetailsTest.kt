package com.dorrelin.android.v2.ui

import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.dorrelin.android.MyApp
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.ui.activities.ItemDetailsActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.ShopServer

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApp::class)
class ItemDetailsTest {
    companion object {
        @BeforeClass @JvmStatic
        fun up() = startShop()
    }

    @After
    fun down() = stopKoin()

    @Test
    fun productShowsItsTitleAndGoesIntoCartAndWishlist() {
        val user = signInNewUser()
        val intent = Intent(ApplicationProvider.getApplicationContext(), ItemDetailsActivity::class.java).putExtra("item_id", 101)
        val a = Robolectric.buildActivity(ItemDetailsActivity::class.java, intent).setup().get()
        val title = a.findViewById<TextView>(R.id.itemTile)
        try { waitFor { title.text?.toString()?.takeIf { it.contains("iPhone 13") } } } catch (e: AssertionError) { dump(a.window.decorView); throw e }
        val add = a.findViewById<TextView>(R.id.btnAddToCart)
        add.performClick()
        waitFor { add.text.takeIf { it == a.getString(R.string.checkout) } }
        a.findViewById<android.view.View>(R.id.addToWishListLay).performClick()
        waitFor { a.findViewById<TextView>(R.id.tvMoveToWishList).text.takeIf { it == "In your wishlist" } }
        assertTrue(101L in user.wishlist)
    }
}

fun dump(v: android.view.View, d: String = "") { println("DUMP $d${v.javaClass.simpleName} ${runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull()} vis=${v.visibility} ${(v as? TextView)?.text}")
    if (v is android.view.ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), "$d ") }

package com.dorrelin.android.v2.ui

import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.ui.activities.ItemDetailsActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class ItemDetailsTest : ViewAppTestBase() {
    @Test
    fun productShowsItsTitleAndGoesIntoCartAndWishlist() {
        val user = signInNewUser()
        val intent = Intent(ApplicationProvider.getApplicationContext(), ItemDetailsActivity::class.java).putExtra("item_id", 101)
        val a = Robolectric.buildActivity(ItemDetailsActivity::class.java, intent).setup().get()
        val title = a.findViewById<TextView>(R.id.itemTile)
        waitFor { title.text?.toString()?.takeIf { it.contains("iPhone 13") } }
        val add = a.findViewById<TextView>(R.id.btnAddToCart)
        add.performClick()
        waitFor { add.text.takeIf { it == a.getString(R.string.checkout) } }
        a.findViewById<android.view.View>(R.id.addToWishListLay).performClick()
        waitFor { a.findViewById<TextView>(R.id.tvMoveToWishList).text.takeIf { it == "In your wishlist" } }
        assertTrue(101L in user.wishlist)
    }
}


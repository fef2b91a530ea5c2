package com.dorrelin.android.v2.ui

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.dorrelin.android.v2.ui.activities.MainActivity
import com.dorrelin.android.v2.ui.fragments.myorderfragments.OrderProcessingFragment
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.ui.ViewAppRun.logIn
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric

class MainScreensTest : ViewAppTestBase() {
    @Before
    fun up() { logIn() }

    @Test
    fun profileTabListsTheUsersOpenOrders() {
        ViewAppRun.placeOrder()
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        a.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.profileFragment
        val orders = waitFor { a.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<OrderProcessingFragment>().firstOrNull() }
        assertEquals(ViewAppRun.open(), waitFor { orders.adapter.itemCount.takeIf { it > 0 } })
    }

    @Test
    fun buyBackStartsFromTheShopsDeviceCategories() {
        val a = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("to", "BUY_BACK_SCREEN")).setup().get()
        val list = waitFor { a.findViewById<RecyclerView?>(R.id.rvCategories) }
        assertEquals(3, waitFor { list.adapter?.itemCount?.takeIf { it > 0 } })
    }
}

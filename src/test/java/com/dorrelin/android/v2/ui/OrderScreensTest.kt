package com.dorrelin.android.v2.ui

import android.widget.Spinner
import com.dorrelin.android.v2.adapters.DisputeQueriesAdapter
import com.dorrelin.android.v2.ui.activities.CreateDisputeActivity
import com.dorrelin.android.v2.ui.activities.OrderDetailsActivity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.MyApp
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.ui.ViewAppRun.logIn
import com.dorrelin.android.v2.ui.ViewAppRun.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApp::class)
class OrderScreensTest {
    @Before
    fun up() { ViewAppRun.serve(); logIn() }

    @After
    fun down() = stopKoin()

    @Test
    fun orderDetailsShowTheOrdersItems() {
        val id = ViewAppRun.placeOrder()
        val a = Robolectric.buildActivity(OrderDetailsActivity::class.java, Intent().putExtra("orderID", id)).setup().get()
        val list = a.findViewById<RecyclerView>(R.id.rvOrderItems)
        assertEquals(1, waitFor { list.adapter?.itemCount?.takeIf { it > 0 } })
    }

    @Test
    fun returnScreenOffersTheShopsReasonsAndNeedsADescription() {
        val a = Robolectric.buildActivity(CreateDisputeActivity::class.java).setup().get()
        val spinner = a.findViewById<Spinner>(R.id.disputeSpinner)
        // The shop names four return reasons; the prompt takes position 0.
        assertEquals(5, waitFor { spinner.adapter?.count })
        assertEquals(a.getString(R.string.select_reason), (spinner.adapter as DisputeQueriesAdapter).queriesList!![0].subject)
        a.findViewById<View>(R.id.createDispBtn).performClick()
        assertEquals(a.getString(R.string.required), a.findViewById<EditText>(R.id.etDescription).error)
    }
}


/*
 * Robolectric tests of the address screens with a signed-in user. The address book must list saved
 * addresses, and the new-address form must pick a state and a city and save. The tests also check
 * the error on an empty form and an edit form filled from an address that has no second line.
 * Last, the cart's address list must stay open after the form is cancelled.
 */
package com.dorrelin.android.v2.ui

import com.dorrelin.android.v2.adapters.AddressesAdapter
import com.dorrelin.android.v2.ui.activities.AddAddressActivity
import com.dorrelin.android.v2.ui.activities.AddNewAddressActivity
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.ui.ViewAppRun.logIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

class AddressScreensTest : ViewAppTestBase() {
    /**
     * Each test starts signed in through ViewAppRun.logIn.
     */
    @Before
    fun up() { logIn() }

    @Test
    fun addressBookListsTheUsersAddresses() {
        // Saving an address first makes sure the list has at least one row.
        ViewAppRun.call("saveAddress", ViewAppRun.ADDRESS)
        val a = Robolectric.buildActivity(AddAddressActivity::class.java, Intent().putExtra("requestCode", 12)).setup().get()
        val list = a.findViewById<RecyclerView>(R.id.rvAddresses)
        // waitFor retries until the adapter reports a positive count; that count must equal the
        // demo store's number of addresses.
        assertEquals(ViewAppRun.demo.addresses.size, waitFor { list.adapter?.itemCount?.takeIf { it > 0 } })
    }

    @Test
    fun citiesOfTheChosenStateArePickedAndTheAddressIsSaved() {
        val a = Robolectric.buildActivity(AddNewAddressActivity::class.java).setup().get()
        a.findViewById<EditText>(R.id.etContactPerson).setText("Demo User")
        a.findViewById<EditText>(R.id.etAddress1).setText("2 Creek Rd")
        a.findViewById<EditText>(R.id.etAddress2).setText("Villa 3")
        a.findViewById<EditText>(R.id.etMobileNumber).setText("0501234567")
        // The state dialog runs before the city dialog, so the city list holds that state's areas;
        // each dialog's first row is tapped once it is laid out.
        for (picker in listOf(R.id.statesDialog, R.id.citiesDialog)) {
            a.findViewById<View>(picker).performClick()
            val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(if (picker == R.id.statesDialog) R.id.rvStates else R.id.rvCities)
            waitFor { list.findViewHolderForAdapterPosition(0) }.itemView.performClick()
        }
        // Dubai's first area.
        assertEquals("Deira", a.findViewById<TextView>(R.id.citiesDialog).text.toString())
        // Advancing the main looper by a second lets the throttled save button accept this tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        a.findViewById<View>(R.id.addAddressBtn).performClick()
        // The save has to reach the demo store as an address whose city is Deira.
        waitFor { ViewAppRun.demo.addresses.firstOrNull { it["city"] == "Deira" } }
    }

    @Test
    fun emptyNewAddressIsMarked() {
        val a = Robolectric.buildActivity(AddNewAddressActivity::class.java).setup().get()
        // The button takes one tap a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        a.findViewById<View>(R.id.addAddressBtn).performClick()
        // The contact person field is the one checked for the required error.
        assertEquals(a.getString(R.string.required), a.findViewById<EditText>(R.id.etContactPerson).error)
    }

    @Test
    fun anAddressWithOneLineIsEditedWithTheSecondLineEmpty() {
        ViewAppRun.call("saveAddress", ViewAppRun.ADDRESS)
        val a = Robolectric.buildActivity(AddAddressActivity::class.java, Intent().putExtra("requestCode", 12)).setup().get()
        val list = a.findViewById<RecyclerView>(R.id.rvAddresses)
        // Finds the first address with no second line, waiting until the adapter holds one.
        val i = waitFor { (list.adapter as AddressesAdapter).currentList.indexOfFirst { it.address2 == null }.takeIf { it >= 0 } }
        // Scrolling first makes the RecyclerView create a view holder for that position.
        list.scrollToPosition(i)
        waitFor { list.findViewHolderForAdapterPosition(i) }.itemView.findViewById<View>(R.id.btnEdit).performClick()
        // The edit form is built from the intent the list started, so it carries the chosen
        // address.
        val edit = Robolectric.buildActivity(AddNewAddressActivity::class.java, shadowOf(a).nextStartedActivity).setup().get()
        assertEquals("1 Beach Rd", edit.findViewById<EditText>(R.id.etAddress1).text.toString())
        // The missing second line must show as empty text.
        assertEquals("", edit.findViewById<EditText>(R.id.etAddress2).text.toString())
    }

    @Test
    fun cancellingTheNewAddressFormKeepsTheCartsAddressListOpen() {
        val a = Robolectric.buildActivity(AddAddressActivity::class.java, Intent().putExtra("from", "cartAdd").putExtra("requestCode", 12)).setup().get()
        a.findViewById<View>(R.id.addNewAddressBtn).performClick()
        // Feeds RESULT_CANCELED back for the form that the button started.
        shadowOf(a).receiveResult(shadowOf(a).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, Intent())
        // No address was chosen, so the list stays open and hands nothing back to the cart.
        assertFalse(a.isFinishing)
    }
}

package com.dorrelin.android.v2.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.ui.ViewAppRun.logIn
import com.dorrelin.android.v2.ui.activities.MainActivity
import com.dorrelin.android.v2.ui.activities.MobileEmailVerificationActivity
import com.dorrelin.android.v2.ui.activities.OrderSuccessfullActivity
import com.dorrelin.android.v2.ui.activities.PaymentActivity
import com.dorrelin.android.v2.ui.activities.TamaraPaymentActivity
import com.dorrelin.android.v2.adapters.PaymentMethodsAdapter
import com.dorrelin.android.v2.ui.fragments.CartFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.server.ShopServer

class CheckoutTest : ViewAppTestBase() {
    @Before
    fun up() { logIn() }

    private lateinit var main: MainActivity

    /** The next screen of class [c] the app started; its started screens are recorded together (the main screen also asks for permissions). */
    private fun next(c: Class<*>) = waitFor { generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.component?.className == c.name } }

    /** The payment screen, reached from a cart with one item. */
    private fun paymentScreen(): PaymentActivity {
        ViewAppRun.fillCart()
        main = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("to", "cartFragment")).setup().get()
        val cart = waitFor { main.supportFragmentManager.findFragmentByTag("CartFragment") as CartFragment? }
        waitFor { cart.view?.findViewById<RecyclerView>(R.id.rvMyCartItems)?.adapter?.itemCount?.takeIf { it > 0 } }
        cart.requireView().findViewById<View>(R.id.continueBtn).performClick()
        return Robolectric.buildActivity(PaymentActivity::class.java, next(PaymentActivity::class.java)).setup().get()
    }

    @Test
    fun cashOnDeliveryOrderFromTheCartReachesTheSuccessScreen() {
        val pay = paymentScreen()
        val cod = waitFor { pay.findViewById<RecyclerView>(R.id.rvPaymentMethods).findViewHolderForAdapterPosition(0) }
        // Ordering before cash on delivery is picked asks for the phone number to be confirmed.
        pay.findViewById<View>(R.id.btnOrder).performClick()
        next(MobileEmailVerificationActivity::class.java)
        cod.itemView.findViewById<View>(R.id.cardViewRoot).performClick()
        pay.findViewById<View>(R.id.btnOrder).performClick()
        val done = Robolectric.buildActivity(OrderSuccessfullActivity::class.java, next(OrderSuccessfullActivity::class.java)).setup().get()
        val id = done.findViewById<TextView>(R.id.tvOrderIDs).text.toString()
        assertEquals("cashondelivery", ShopServer.shop.orders.single { "${it.id}" == id && it.userId == ViewAppRun.demo.id }.payment)
    }

    @Test
    fun tabbyTellsWhyItDeclinesAndTamaraOpensItsPaymentScreen() {
        val pay = paymentScreen()
        val methods = pay.findViewById<RecyclerView>(R.id.rvPaymentMethods)
        fun pick(type: String) = waitFor { (methods.adapter as PaymentMethodsAdapter).currentList.indexOfFirst { it.paymentMethodType == type }.takeIf { it >= 0 }
            ?.let { methods.scrollToPosition(it); methods.findViewHolderForAdapterPosition(it) } }.itemView.findViewById<View>(R.id.cardViewRoot).performClick()
        pick("tabby")
        assertEquals("not available. Please try another payment method", ViewAppRun.alertText())
        pick("tamara")
        pay.findViewById<View>(R.id.btnOrder).performClick()
        next(TamaraPaymentActivity::class.java)
    }
}

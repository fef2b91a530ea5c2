/*
 * Checks how an order reaches the payment SDK. A bare activity plays the checkout and is made the
 * current context. launchObremexActivity starts the payment screen from it, and the intent that
 * screen starts is then inspected. With a public key, the SDK activity gets the token as
 * clientSecret and the key. Without a key, the screen finishes and starts nothing.
 */
package presentation.activities.obremex

import android.app.Activity
import android.content.Intent
import com.obremex.obremex_sdk.ui.ObremexSdkActivity
import domain.model.payment.CreateOrderWithServicesResponse
import listeners.PaymobPaymentListeners
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import utils.launchObremexActivity
import utils.setCurrentActivityContext

@RunWith(RobolectricTestRunner::class)
class ObremexPaymentActivityTest {

    /** Checkout hands the order to the payment screen, which opens it in the SDK; returns the screen and what it started. */
    private fun pay(order: CreateOrderWithServicesResponse): Pair<ObremexPaymentActivity, Intent?> {
        val checkout = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Must come before the launch so that the payment screen is started from this activity and
        // shows up as its next started intent.
        setCurrentActivityContext(checkout)
        launchObremexActivity(order, object : PaymobPaymentListeners {
            override fun onSuccess() {}
            override fun onFailure() {}
        })
        val screen = Robolectric.buildActivity(ObremexPaymentActivity::class.java, shadowOf(checkout).nextStartedActivity)
            .setup().get()
        // This is null when the screen started nothing, which the second test relies on.
        return screen to shadowOf(screen).nextStartedActivity
    }

    @Test
    fun theOrdersSdkTokenAndPublicKeyStartTheSdk() {
        val (_, sdk) = pay(CreateOrderWithServicesResponse(orderId = "7", sdkToken = "sdk-7", publicKey = "are_pk_test_7"))
        assertEquals(ObremexSdkActivity::class.java.name, sdk!!.component!!.className)
        assertEquals("sdk-7", sdk.getStringExtra("clientSecret"))
        assertEquals("are_pk_test_7", sdk.getStringExtra("publicKey"))
    }

    @Test
    fun withoutAPublicKeyThePaymentScreenClosesWithoutTheSdk() {
        val (screen, sdk) = pay(CreateOrderWithServicesResponse(orderId = "7", sdkToken = "sdk-7"))
        assertTrue(screen.isFinishing)
        assertEquals(null, sdk)
    }
}

// Stands in for the Tamara SDK's checkout screen: it shows nothing and returns at once with the
// status it was started with (the launch intent is also the result, which a test can hand back).
package co.tamara.sdk

import android.app.Activity
import android.content.Intent
import android.os.Bundle

class TamaraCheckoutActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val status = intent.getIntExtra(TamaraPayment.EXTRA_STATUS, TamaraPayment.STATUS_CANCELED)
        setResult(RESULT_OK, Intent().putExtra(TamaraPayment.EXTRA_STATUS, status))
        finish()
    }
}

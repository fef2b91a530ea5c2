package presentation.jobs

import android.content.Intent
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import presentation.jobs.AppDriver.click
import presentation.jobs.AppDriver.tapIcon
import presentation.jobs.AppDriver.waitForText

/** A B2B buyer uploads the payment proof of an order waiting for one, and finds it listed on the order, where Preview opens it. */
class B2bPaymentProofJobTest : JobTestBase() {
    @Test
    fun theUploadedProofIsListedOnTheOrder() {
        Shopper.signIn("B2B")
        val order = Shopper.order("B2B")
        val activity = AppDriver.launch()
        click("Profile")
        click("Order#-${order.id}")
        Shopper.reveal("Upload Proof")
        click("Upload Proof")
        click("Select Photo")
        Shopper.pickPhoto(activity)
        click("Upload Selected Files")
        waitForText("All images uploaded successfully")
        tapIcon("Back")
        click("Order#-${order.id}")
        Shopper.reveal("Payment Proofs")
        click("Payment Proofs")
        waitForText("image_${order.id}_0.jpg")
        tapIcon("Preview")
        val proof = order.proofs.single()["url"]
        assertTrue(generateSequence { shadowOf(activity.application).nextStartedActivity }.any { it.action == Intent.ACTION_VIEW && it.dataString == proof })
    }
}

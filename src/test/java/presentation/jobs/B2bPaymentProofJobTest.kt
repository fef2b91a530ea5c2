/*
 * Seeds a B2B order and uploads a small PDF as its payment proof from the order screen, then
 * reopens the order and previews the proof. The server must list it by order id and index 0.
 * Preview must send ACTION_VIEW for its URL, which must serve the same bytes as a PDF.
 */
package presentation.jobs

import android.content.Intent
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import presentation.jobs.AppDriver.click
import presentation.jobs.AppDriver.tapIcon
import presentation.jobs.AppDriver.waitForText
import java.net.URL

/** A B2B buyer uploads the payment proof (a PDF) of an order waiting for one, and finds it listed on the order, where Preview opens the PDF. */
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
        click("Select File")
        // ISO-8859-1 turns each character into one byte, so the bytes compare exactly with what
        // the server returns.
        val pdf = "%PDF-1.4\n%\u00e2\u00e3\n1 0 obj <<>> endobj\n%%EOF\n".toByteArray(Charsets.ISO_8859_1)
        Shopper.pickPhoto(activity, pdf)
        click("Upload Selected Files")
        waitForText("All images uploaded successfully")
        tapIcon("Back")
        click("Order#-${order.id}")
        Shopper.reveal("Payment Proofs")
        click("Payment Proofs")
        waitForText("document_${order.id}_0.pdf")
        tapIcon("Preview")
        val proof = order.proofs.single()["url"] as String
        // Goes through every activity the app started, since the preview's intent need not be the
        // first.
        assertTrue(generateSequence { shadowOf(activity.application).nextStartedActivity }.any { it.action == Intent.ACTION_VIEW && it.dataString == proof })
        val served = URL(proof).openConnection()
        assertEquals("application/pdf", served.contentType)
        assertArrayEquals(pdf, served.getInputStream().readBytes())
    }
}

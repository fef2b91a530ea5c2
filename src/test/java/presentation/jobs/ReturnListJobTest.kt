package presentation.jobs

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import presentation.jobs.AppDriver.click
import presentation.jobs.AppDriver.type
import presentation.jobs.AppDriver.waitFor
import presentation.jobs.AppDriver.waitForText

/** The customer finds a return request among the returns in the profile. */
class ReturnListJobTest : JobTestBase() {
    @Test
    fun theReturnsTabListsTheRequest() {
        Shopper.signIn()
        val rma = Shopper.returned()
        AppDriver.launch()
        click("Profile")
        click("Returns")
        waitForText("Return Id# $rma")
    }
}

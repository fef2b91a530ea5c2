/*
 * Signs in, opens the settings menu from the profile, picks Arabic and Saudi Arabia and confirms.
 * It then waits until the app's current user holds the KSA country and the ar language.
 */
package presentation.jobs

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import presentation.jobs.AppDriver.click
import presentation.jobs.AppDriver.type
import presentation.jobs.AppDriver.waitFor
import presentation.jobs.AppDriver.waitForText

/** The customer switches the country and the language from the settings. */
class CountryLanguageJobTest : JobTestBase() {
    @Test
    fun theCustomerMovesToAnotherCountryAndLanguage() {
        Shopper.signIn()
        AppDriver.launch()
        click("Profile")
        AppDriver.tapIcon("Menu")
        Shopper.reveal("Change country & language")
        click("Change country & language")
        click("العربية")
        click("Saudi Arabia")
        // The button's label is read from the app's string table rather than an English literal,
        // as the language has just been switched.
        click(utils.langauge.Strings.get(utils.langauge.StringKey.CONTINUE_WITH))
        waitFor("the new country") { user?.userCountry == "KSA" && user?.userLanguage == "ar" }
    }
}

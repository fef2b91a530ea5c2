/*
 * Checks, with no channels loaded, the country details found for a channel code, the currency a
 * User takes from its country, and the phone check against a country. Setup runs before each test,
 * so built-in values decide every result here.
 */
package extensions

import domain.model.user.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import presentation.ui.buyback.AppSession
import utils.AndroidLocaleHelper

@RunWith(RobolectricTestRunner::class)
class UserCountryAndLanguageManagerTest {

    @Before
    fun noChannelsLoaded() {
        AndroidLocaleHelper.context = RuntimeEnvironment.getApplication()
        // Cleared before each test so that no channels from an earlier test change the lookups.
        AppSession.channelsList = null
    }

    @Test
    fun withoutChannelsTheBuiltInCountryOfTheChannelCodeDecidesTheCurrency() {
        val ksa = UserCountryAndLanguageManager.getCountryDetails("ksa")
        assertEquals(listOf("KSA", "SA", "966"), listOf(ksa.countryFromLocaleAware, ksa.countryPhonePickerName, ksa.countryCodeWithoutPlusSymbol))
        // The currency passed in is not kept: a KSA user ends with SAR though AED was given.
        assertEquals("SAR", User(userCountry = "KSA", userCurrency = "AED").userCurrency)
    }

    @Test
    fun phoneNumbersAreCheckedAgainstTheCountry() {
        val uae = UserCountryAndLanguageManager.getCountryDetails("UAE")
        assertEquals("Phone number is empty", UserCountryAndLanguageManager.validatePhoneNumber(uae, " "))
        // A blank value counts as empty, while four digits are too short; the nine-digit number
        // passes, which is shown by null.
        assertEquals("Enter valid Phone number", UserCountryAndLanguageManager.validatePhoneNumber(uae, "1234"))
        assertNull(UserCountryAndLanguageManager.validatePhoneNumber(uae, "501234567"))
    }
}

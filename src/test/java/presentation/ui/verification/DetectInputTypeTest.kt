/*
 * Checks detectInputType's three outcomes: an address with "@" is Email, a "+971" number is Phone,
 * and "12345" is UNKNOWN.
 */
package presentation.ui.verification

import org.junit.Assert.assertEquals
import org.junit.Test

class DetectInputTypeTest {
    @Test
    fun contactDecidesTheVerificationChannel() {
        assertEquals("Email", detectInputType("a.b@shop.example"))
        assertEquals("Phone", detectInputType("+971501234567"))
        assertEquals("UNKNOWN", detectInputType("12345"))
    }
}

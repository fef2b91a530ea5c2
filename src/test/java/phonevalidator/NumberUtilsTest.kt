/*
 * Checks that a number, with or without its code, becomes the code plus national digits without
 * the leading zero, and that a lone 0 stays.
 */
package phonevalidator

import org.junit.Assert.assertEquals
import org.junit.Test

class NumberUtilsTest {
    @Test
    fun numberIsNormalisedToCodeAndNationalDigits() {
        assertEquals("+33612345678", NumberUtils.numberWithoutZero("+33", "+330612345678"))
        assertEquals("+33612345678", NumberUtils.numberWithoutZero("+33", "0612345678"))
        assertEquals("0", NumberUtils.removeLeadingZero("0"))
    }
}

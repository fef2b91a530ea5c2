/*
 * Checks formatPrice and the day-month-year formatter. formatPrice drops thousands separators and
 * pads to two decimals, but returns non-numeric text unchanged. The date formatter reads both ISO
 * and space-separated timestamps and returns text it cannot parse as it was.
 */
package utils

import org.junit.Assert.assertEquals
import org.junit.Test

class FormattingTest {
    @Test
    fun priceGetsTwoDecimalsWithoutSeparatorsUnlessItIsNoNumber() {
        assertEquals("1234.50", "1234.5".formatPrice())
        assertEquals("12345.00", formatPrice("12,345"))
        assertEquals("AED --", formatPrice("AED --"))
    }

    @Test
    fun dateKeepsDayMonthAndYearOfAnyTimestampForm() {
        assertEquals("07 May 2024", formatDateToDayMonthYearCommon("2024-05-07T10:00:00.000000Z"))
        assertEquals("31 Dec 2023", "2023-12-31 23:59:59".formatDateToDayMonthYearCommon())
        assertEquals("yesterday", formatDateToDayMonthYearCommon("yesterday"))
    }
}

package utils

import kotlinx.datetime.LocalDate
import java.util.Locale

/**
 * A price with two decimals and no separators, so that it still reads as a number (the purchase
 * events parse it): "1234.5" gives "1234.50". Separators already in the text are dropped; text
 * that is not a number comes back unchanged.
 */
fun String.formatPrice(): String {
    val number = replace(",", "").trim().toDoubleOrNull() ?: return this
    return String.format(Locale.US, "%.2f", number)
}

@JvmName("formatPriceOf")
fun formatPrice(price: String): String = price.formatPrice()

/**
 * The day, short month and year of a date that starts "yyyy-MM-dd" (a plain date, an ISO
 * timestamp or "yyyy-MM-dd HH:mm:ss"): "2024-05-07T10:00:00Z" gives "07 May 2024". Any other text
 * comes back unchanged.
 */
fun String.formatDateToDayMonthYearCommon(): String {
    val date = runCatching { LocalDate.parse(take(10)) }.getOrNull() ?: return this
    val month = date.month.name.lowercase().replaceFirstChar { it.uppercase() }.take(3)
    return "${date.dayOfMonth.toString().padStart(2, '0')} $month ${date.year}"
}

@JvmName("formatDateToDayMonthYearCommonOf")
fun formatDateToDayMonthYearCommon(date: String): String = date.formatDateToDayMonthYearCommon()

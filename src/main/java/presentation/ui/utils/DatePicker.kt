/*
 * Provides a date-of-birth picker dialog that accepts only dates at least 16 years back. It also
 * has helpers that turn server date strings into LocalDate values or epoch millis, and that format
 * millis as year-month-day text. The dialog compares the picker's UTC-midnight selections against
 * a cutoff that is also UTC midnight. serverDateToMillis produces millis on that same UTC basis,
 * while parseServerDateToMillis and formatDateYMD use the device's time zone.
 */
package presentation.ui.utils

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.minus
import kotlinx.datetime.toLocalDateTime
import kotlinx.datetime.todayIn

/**
 * Reports a choice through onDateChosen only from the OK button, which is enabled while a
 * selection exists and lies on or before the cutoff. Both the Cancel button and dismissal go to
 * onDismissRequest. With no initialDateMillis, the picker starts selected and displayed at the
 * cutoff date itself.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DatePickerDialogForDateOfBirth(
    initialDateMillis: Long? = null,
    onDismissRequest: () -> Unit,
    onDateChosen:  (Long) -> Unit
) {
    val timeZone = TimeZone.currentSystemDefault()
    val now = Clock.System.now().toLocalDateTime(timeZone)
    val latestAllowedDate = now.date.minus(16, DateTimeUnit.YEAR)
    // Material 3 date pickers report selections as UTC-midnight millis, so the cutoff is built the
    // same way to allow a direct comparison. remember keeps the first computed value across
    // recompositions.
    val latestAllowedMillis = remember { latestAllowedDate.atStartOfDayIn(TimeZone.UTC).toEpochMilliseconds() }
    val initialSelectedMillis = remember { initialDateMillis ?: latestAllowedMillis }
    val initialDisplayedMonthMillis = remember { initialSelectedMillis }
    // Years before now.year - 100 cannot be picked. Later years up to the current year are listed,
    // but dates after the cutoff are rejected by isDateValid.
    val earliestYear = now.year - 100
    val datePickerState = rememberDatePickerState(
        initialSelectedDateMillis = initialSelectedMillis,
        initialDisplayedMonthMillis = initialDisplayedMonthMillis,
        yearRange = earliestYear..now.year
    )
    val selectedDateMillis = datePickerState.selectedDateMillis
    // A date of birth must lie at least 16 years in the past
    val isDateValid = selectedDateMillis != null && selectedDateMillis <= latestAllowedMillis

    DatePickerDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            TextButton(
                onClick = {
                    if (selectedDateMillis != null && isDateValid) {
                        onDateChosen(selectedDateMillis)
                    }
                },
                enabled = isDateValid
            ) {
                Text("OK")
            }
        },
        dismissButton = {
            TextButton(onClick = onDismissRequest) {
                Text("Cancel")
            }
        }
    ) {
        Column {
            // The error line appears only for a real but too-recent selection, not when nothing is
            // selected.
            if (selectedDateMillis != null && !isDateValid) {
                Spacer(Modifier.height(8.dp))
                Text(
                    text = "Date of Birth must be at least 16 years in the past.",
                    modifier = Modifier.padding(start = 24.dp, end = 24.dp),
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodySmall
                )
                Spacer(Modifier.height(8.dp))
            }
            DatePicker(state = datePickerState)
        }
    }
}

/**
 * Converts through the device's time zone, so the result is the local day the instant falls on.
 * Month and day are zero-padded to two digits, so month 3 and day 7 give -03-07.
 */
fun formatDateYMD(millis: Long): String {
    val localDate = Instant.fromEpochMilliseconds(millis).toLocalDateTime(TimeZone.currentSystemDefault()).date
    return "${localDate.year}-${localDate.monthNumber.toString().padStart(2, '0')}-${localDate.dayOfMonth.toString().padStart(2, '0')}"
}

fun parseServerDateToMillis(dateString: String): Long? {
    return try {
        // A non-numeric part, fewer than three parts, or an impossible month or day such as month
        // 13 throws and yields null. Parts after the third are ignored.
        val parts = dateString.split("-").map { it.toInt() }
        val localDate = LocalDate(parts[0], parts[1], parts[2]) // YYYY, MM, DD
        // Uses the start of day in the device zone, unlike serverDateToMillis, which uses UTC.
        localDate.atStartOfDayIn(TimeZone.currentSystemDefault()).toEpochMilliseconds()
    } catch (e: Exception) {
        null
    }
}

fun parseServerDateToLocalDate(serverDate: String?): LocalDate {
    return if (!serverDate.isNullOrBlank()) {
        try {
            // Expects ISO year-month-day text. Any parse failure falls back to today's local date,
            // so callers cannot tell a bad string from today.
            LocalDate.parse(serverDate) // e.g., "YYYY-MM-DD"
        } catch (e: Exception) {
            Clock.System.todayIn(TimeZone.currentSystemDefault()) // Fallback
        }
    } else {
        Clock.System.todayIn(TimeZone.currentSystemDefault()) // Default if null or blank
    }
}

// Convert server date string to UTC start-of-day millis
fun serverDateToMillis(serverDate: String?): Long? {
    return if (!serverDate.isNullOrBlank()) {
        // Not wrapped in try, so malformed non-blank text throws to the caller, while null or
        // blank text gives null.
        val localDate = LocalDate.parse(serverDate)
        localDate.atStartOfDayIn(TimeZone.UTC).toEpochMilliseconds()
    } else {
        null
    }
}

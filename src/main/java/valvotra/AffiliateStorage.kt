package valvotra

import com.russhwolf.settings.Settings
import kotlin.time.Duration.Companion.days
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

class AffiliateStorage(private val settings: Settings) {

    /**
     * Overwrites any earlier click and restarts the expiry clock from now.
     */
    fun setAffiliate(clickId: String, affiliateId: String) {
        // store current instant
        val now = Clock.System.now()
        settings.putString(CLICK_ID_KEY, clickId)
        settings.putString(AFFILIATE_ID_KEY, affiliateId)
        // store as ISO-8601 string
        settings.putString(EXPIRY_KEY, now.toString())
        //for saving transaction date
        settings.putString(DATETIME_KEY, formatDateTime(now))

    }
    fun setPublisherID(id: String) {
        // store in shared preference
        settings.putString(PUBLISHER_ID_KEY, id)
    }

    //To get Publisher ID
    fun getPublisherID(): String {
        // Returns an empty string when no publisher ID has been stored.
        return settings.getStringOrNull(PUBLISHER_ID_KEY) ?: ""
    }

    //To get the saved time as "<date> <time>"
    fun getAffiliateSavedTime(): String {
        return settings.getStringOrNull(DATETIME_KEY) ?: ""
    }

    fun getAffiliate(): Pair<String?, String?> {
        val clickId = settings.getStringOrNull(CLICK_ID_KEY)
        val affiliateId = settings.getStringOrNull(AFFILIATE_ID_KEY)

        val expiryStr = settings.getStringOrNull(EXPIRY_KEY)
        // parse if present; with no stored click there is nothing to expire

        val parsed: Instant? = expiryStr?.let { Instant.parse(it) }
        if (parsed == null) return null to null
        // fallback if null
        val storedInstant = parsed ?: Instant.DISTANT_PAST
        val now = Clock.System.now()

        // Check expiry based on affiliate ID
        val isExpired = if (affiliateId == "Optimise") {
            // For Optimise affiliate, check against 30 days
            now > (storedInstant + EXPIRY_DURATION_OPTIMISE)
        } else {
            // For other affiliates, check against 90 days
            now > (storedInstant + EXPIRY_DURATION)
        }

        // Expiry wipes every key, including the publisher ID and saved time, not only the click.
        if (isExpired) {
            clearAffiliate()
            return null to null
        }

        return clickId to affiliateId
    }

    fun clearAffiliate() {
        settings.remove(CLICK_ID_KEY)
        settings.remove(AFFILIATE_ID_KEY)
        settings.remove(EXPIRY_KEY)
        settings.remove(PUBLISHER_ID_KEY)
        settings.remove(DATETIME_KEY)
    }

    /**
     * Leaves the timestamps alone, so expiry still counts from the last setAffiliate call.
     */
    fun replaceAffiliate(newAffiliateId: String) {
        settings.putString(AFFILIATE_ID_KEY, newAffiliateId)
    }

    /**
     * Formats the given Instant as "<date> <time>" in the system's default time zone.
     */
    private fun formatDateTime(instant: Instant): String {
        // Convert Instant → LocalDateTime in the current system TimeZone
        val timeZone = TimeZone.Companion.currentSystemDefault()
        // Uses the local zone for display only. Expiry uses the UTC instant stored under
        // EXPIRY_KEY.
        val localDateTime: LocalDateTime = instant.toLocalDateTime(timeZone)
        val date: LocalDate = localDateTime.date
        val time: LocalTime = localDateTime.time

        return "${date} ${time}"
    }

    companion object {
        private const val CLICK_ID_KEY = "clickId"
        private const val AFFILIATE_ID_KEY = "affiliateId"
        private const val EXPIRY_KEY = "clickId_expiry"
        private const val PUBLISHER_ID_KEY = "publisher_id"
        private const val DATETIME_KEY = "clickId_datetime"
        private val EXPIRY_DURATION = 90.days
        private val EXPIRY_DURATION_OPTIMISE = 30.days // User will lose attribution after 30 days
    }
}

/*
 * Stores a tracking uid, an optional publisher id and the save time in app preferences, and treats
 * all three as expired 90 days after saving. Values come from a URL through the extract methods,
 * are written together by saveUidWithDate, and are read back through getters that delete all three
 * and return null once that time has passed.
 */
package com.dorrelin.android.v2.utils

import com.dorrelin.android.v2.AppPreferences
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class AdmitadUidStorageManager(private val prefs: AppPreferences) {

    /**
     * One pattern both writes and parses the stored time, in the device's default time zone.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    fun saveUidWithDate(value: String, publisherUid: String?) {
        val currentDate = dateFormat.format(Calendar.getInstance().time)
        prefs.put(AppPreferences.Key.DATE, currentDate)
        prefs.put(AppPreferences.Key.ADMITAD_UID, value)
        prefs.put(AppPreferences.Key.PUBLISHER_UID, publisherUid)
    }

    /**
     * Takes the text after the first admitad_uid= up to the next ampersand or the end, without URL
     * decoding; "a?admitad_uid=x1&b=2" gives "x1".
     */
    fun extractAdmitadUid(url: String): String? {
        val tag = "admitad_uid="
        val index = url.indexOf(tag)
        if (index == -1) return null

        val start = index + tag.length
        val end = url.indexOf("&", start)
        return if (end == -1) url.substring(start)
        else url.substring(start, end)
    }

    /**
     * Same scan for publisher_id=; a match inside a longer name such as xpublisher_id= also
     * counts.
     */
    fun extractPublisherUid(url: String): String? {
        val tag = "publisher_id="
        val index = url.indexOf(tag)
        if (index == -1) return null

        val start = index + tag.length
        val end = url.indexOf("&", start)
        return if (end == -1) url.substring(start)
        else url.substring(start, end)
    }

    fun getAdmitadUid(): String? {
        val storedDateStr = prefs.getString(AppPreferences.Key.DATE, null)
        if (storedDateStr != null) {
            val uidDate = dateFormat.parse(storedDateStr)
            val now = Calendar.getInstance()
            val uidCal = Calendar.getInstance()
            if (uidDate != null) {
                uidCal.time = uidDate
            }

            uidCal.add(Calendar.DAY_OF_YEAR, 90)

            // The deadline is the save time plus 90 calendar days; any read after it clears all
            // three keys.
            if (now.after(uidCal)) {
                deleteUid()
                return null
            }
        }

        // Also reached when no date is stored, so a uid without a date never expires.
        return prefs.getString(AppPreferences.Key.ADMITAD_UID, null)
    }

    fun getAdmitadDate(): String? =
        prefs.getString(AppPreferences.Key.DATE, null)

    /**
     * Same expiry check as getAdmitadUid, so either getter can clear both values.
     */
    fun getPublisherUid(): String? {
        val storedDateStr = prefs.getString(AppPreferences.Key.DATE, null)
        if (storedDateStr != null) {
            val uidDate = dateFormat.parse(storedDateStr)
            val now = Calendar.getInstance()
            val uidCal = Calendar.getInstance()
            if (uidDate != null) {
                uidCal.time = uidDate
            }

            uidCal.add(Calendar.DAY_OF_YEAR, 90)

            if (now.after(uidCal)) {
                deleteUid()
                return null
            }
        }

        return prefs.getString(AppPreferences.Key.PUBLISHER_UID, null)
    }

    fun deleteUid() {
        prefs.remove(AppPreferences.Key.ADMITAD_UID)
        prefs.remove(AppPreferences.Key.DATE)
        prefs.remove(AppPreferences.Key.PUBLISHER_UID)
    }
}

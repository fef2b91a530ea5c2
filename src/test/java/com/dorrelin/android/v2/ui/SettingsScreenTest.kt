/*
 * Exercises the settings screen and the screens it opens, as a logged-in user, against the stub
 * shop server. The settings helper returns only once the name field is filled, so each test starts
 * from a loaded profile. changePassword scripts the password dialog, and change scripts the e-mail
 * and phone verification flow. Several tests sign in a fresh user and then check that user's stub
 * record (email, phone, deleted) as well as the UI and AppPreferences. Started activities are read
 * back from Robolectric's shadow queue, and results are handed back by hand with receiveResult.
 */
package com.dorrelin.android.v2.ui

import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.analytics.moengage.FirebasePushEventListener
import com.google.firebase.messaging.RemoteMessage
import android.app.Notification
import android.app.NotificationManager
import com.dorrelin.android.v2.ui.activities.MainActivity
import com.dorrelin.android.v2.ui.activities.SettingsActivity
import com.dorrelin.android.v2.ui.activities.AddAddressActivity
import com.dorrelin.android.v2.ui.activities.AddNewAddressActivity
import com.dorrelin.android.v2.ui.activities.ContactUsActivity
import com.dorrelin.android.v2.ui.activities.CountryLanguageActivity
import com.dorrelin.android.v2.ui.activities.HelpActivity
import org.junit.Assert.assertNull
import org.junit.Assert.assertFalse
import android.graphics.Rect
import android.os.Looper
import android.view.MotionEvent
import android.widget.CompoundButton
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.ui.ViewAppRun.logIn
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import android.widget.CheckBox
import android.widget.Spinner
import com.dorrelin.android.v2.ui.activities.MobileEmailVerificationActivity
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowToast
import stubs.server.ShopServer
import java.net.URL

class SettingsScreenTest : ViewAppTestBase() {
    /**
     * logIn runs before each test, ahead of any signInNewUser call in the test body.
     */
    @Before
    fun up() { logIn() }

    private fun settings(): SettingsActivity {
        val a = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // The name field is empty until the profile answer is bound; ifEmpty turns that into null,
        // so the wait keeps going.
        waitFor { a.findViewById<TextView>(R.id.etName).text?.toString()?.ifEmpty { null } }
        return a
    }

    private fun changePassword(a: SettingsActivity, old: String, new: String): View {
        // The click handler is called directly, and the dialog it opens is then taken as the
        // latest shown dialog.
        a.onChangePasswordClicked()
        val d = ShadowDialog.getLatestDialog()
        d.findViewById<EditText>(R.id.etOldPassword).setText(old)
        d.findViewById<EditText>(R.id.etNewPassword).setText(new)
        // The confirmation field gets the same new password, so only the old password varies
        // between callers.
        d.findViewById<EditText>(R.id.etConfirmPassword).setText(new)
        d.findViewById<View>(R.id.saveBtn).performClick()
        // The dialog's decor view is returned so callers can look up its error fields after the
        // server has answered.
        return d.window!!.decorView
    }

    @Test
    fun settingsShowTheProfileAndAWrongPasswordGetsTheShopsAnswer() {
        val a = settings()
        assertEquals("Demo User", a.findViewById<TextView>(R.id.etName).text.toString())
        // The new password is well formed, so any error shown comes from the server rejecting the
        // old one.
        val d = changePassword(a, "wrong-one", "Newpass1!")
        // The exact text is the shop's reply, placed in the new-password error field.
        assertEquals("The current password is incorrect.", waitFor { d.findViewById<TextView>(R.id.tvNewPasswordError).text?.toString()?.ifEmpty { null } })
    }

    @Test
    fun rowsOpenTheirScreens() {
        val a = settings()
        // Each row is clicked in turn, and its started intent is popped straight away, so each
        // assertion sees only the intent from that row.
        for ((row, screen) in listOf(R.id.helpLay to HelpActivity::class.java, R.id.contactUsLay to ContactUsActivity::class.java,
                R.id.addressLay to AddAddressActivity::class.java, R.id.countyAndLangLay to CountryLanguageActivity::class.java)) {
            a.findViewById<View>(row).performClick()
            assertEquals(screen.name, shadowOf(a).nextStartedActivity.component?.className)
        }
    }

    @Test
    fun addNewAddressFromTheSettingsAddressBookOpensAnEmptyForm() {
        val a = settings(); a.findViewById<View>(R.id.addressLay).performClick()
        // The address book is built from the intent that settings started, so it gets the same
        // extras a real launch would.
        val book = Robolectric.buildActivity(AddAddressActivity::class.java, shadowOf(a).nextStartedActivity).setup().get()
        book.findViewById<View>(R.id.addNewAddressBtn).performClick()
        val form = Robolectric.buildActivity(AddNewAddressActivity::class.java, shadowOf(book).nextStartedActivity).setup().get()
        assertEquals(form.getString(R.string.add_a_new_address), form.findViewById<TextView>(R.id.tvTitle).text.toString())
        // An empty first address line shows the form was not prefilled from an existing address.
        assertEquals("", form.findViewById<EditText>(R.id.etAddress1).text.toString())
    }

    @Test
    fun emptyOldPasswordIsMarked() {
        val d = changePassword(settings(), "", "Newpass1!")
        // A blank old password is rejected on the field itself, using the required string.
        assertEquals(d.context.getString(R.string.required), d.findViewById<EditText>(R.id.etOldPassword).error)
    }

    @Test
    fun logOutClearsTheSessionAndRestartsTheApp() {
        val a = settings()
        a.findViewById<View>(R.id.signOutLay).performClick()
        // The log-out happens only through the confirmation dialog's yes button.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnYes).performClick()
        // After log-out, the stored user id reads null, and MainActivity is the next screen
        // started.
        assertNull(AppPreferences(a).getString(AppPreferences.Key.USER_ID))
        assertEquals(MainActivity::class.java.name, shadowOf(a).nextStartedActivity.component?.className)
    }

    /** Opens the e-mail/phone screen by [open]: [bad] is refused there (the error returned), [good] is confirmed by the code sent to [to]. */
    private fun change(open: Int, field: Int, bad: String, good: String, to: String): Pair<CharSequence?, SettingsActivity> {
        // nextStartedActivityForResult keeps the original intent, so the verification result can
        // later be delivered against it.
        val a = settings(); a.findViewById<View>(open).performClick()
        val started = shadowOf(a).nextStartedActivityForResult
        val v = Robolectric.buildActivity(MobileEmailVerificationActivity::class.java, started.intent).setup().get()
        val f = v.findViewById<EditText>(field)
        // The error is read right after the first send, before the field is reused, to capture the
        // validation message for the bad value.
        f.setText(bad); v.findViewById<View>(R.id.sendOTPBtn).performClick(); val refused = f.error
        f.setText(good); v.findViewById<View>(R.id.sendOTPBtn).performClick()
        // The code is fetched from the stub server under [to], which can differ from the typed
        // value, as the phone test shows.
        v.findViewById<EditText>(R.id.etOTPCode).setText(waitFor { ShopServer.lastOtp(to) })
        v.findViewById<View>(R.id.continueBtn).performClick()
        // A result intent counts only once the verification screen is finishing.
        val result = waitFor { shadowOf(v).resultIntent?.takeIf { v.isFinishing } }
        // The two activities are built separately, so the result is passed back to settings by
        // hand, with the original intent and the verification screen's result code.
        shadowOf(a).receiveResult(started.intent, shadowOf(v).resultCode, result)
        return refused to a
    }

    @Test
    fun anAddedEmailIsCheckedAndConfirmedByItsCode() {
        // The stub record's email is replaced before settings loads; the "p" prefix plus the id
        // keeps it different from the new address.
        val u = signInNewUser().apply { email = "p$id@app.shop.example" }
        val mail = "new${u.id}@example.com"
        val (refused, a) = change(R.id.tvUpdateEmail, R.id.etLoginEmail, "new-at-example", mail, mail)
        assertEquals(a.getString(R.string.email_is_not_valid), refused)
        // The change must reach the stub user record, not just the screen.
        assertEquals(mail, u.email)
        waitFor { a.findViewById<TextView>(R.id.userEmail).text?.toString()?.takeIf { it == mail } }
    }

    @Test
    fun aChangedPhoneIsCheckedAndConfirmedByItsCode() {
        // Adding the id to 50000000 gives each user a different number; for example, id 7 gives
        // 50000007.
        val u = signInNewUser(); val n = "${50000000 + u.id}"
        // The field is typed without the 965 prefix, but the code lookup and the stored phone both
        // use the prefixed form.
        val (refused, a) = change(R.id.editPhoneButton, R.id.etMobileNumber, "123", n, "965$n")
        assertEquals(a.getString(R.string.invalid_phone_num), refused)
        assertEquals("965$n", u.phone)
        // endsWith accepts whatever the screen shows before the typed digits.
        waitFor { a.findViewById<TextView>(R.id.userPhoneNum).text?.toString()?.takeIf { it.endsWith(n) } }
    }

    @Test
    fun deactivationWaitsForTheConfirmationTickThenClosesTheAccount() {
        val u = signInNewUser(); val a = settings()
        a.findViewById<View>(R.id.disableAccountLay).performClick()
        val sheet = waitFor { a.supportFragmentManager.findFragmentByTag("DeactivateAccBottomFragment")?.view }
        // A reason is picked at spinner position 2, and the first deactivate press is made with
        // the confirmation box still unticked.
        sheet.findViewById<Spinner>(R.id.reasonsSpinner).setSelection(2)
        sheet.findViewById<View>(R.id.btnDeactivateAcc).performClick()
        // The snackbar is attached above the sheet, so it is looked up from the sheet's rootView.
        assertEquals(a.getString(R.string.please_confirm_deactivate_acc), waitFor { sheet.rootView.findViewById<TextView>(R.id.snackbar_text)?.text?.toString() })
        sheet.findViewById<CheckBox>(R.id.checkBox).isChecked = true
        sheet.findViewById<View>(R.id.btnDeactivateAcc).performClick()
        // takeIf turns false into null, so the wait repeats until the success toast has been
        // shown.
        waitFor { ShadowToast.showedToast("Your account has been deactivated.").takeIf { it } }
        // Deactivation marks the stub record deleted and clears the stored user id.
        assertTrue(u.deleted)
        assertNull(AppPreferences(a).getString(AppPreferences.Key.USER_ID))
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    fun aTapOnTheNotificationsSwitchAsksBeforeTurningThemOffAndAPickedPictureReachesTheProfile() {
        val u = signInNewUser(); val a = settings()
        // The finger lands on the switch; its row asks, then saves the answer.
        val switch = a.findViewById<CompoundButton>(R.id.notificationSwitch)
        // Scrolling the switch into view first makes its global visible rect usable as a touch
        // target.
        switch.requestRectangleOnScreen(Rect(0, 0, switch.width, switch.height), true)
        val at = Rect().also { switch.getGlobalVisibleRect(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            // The down and up events are sent through the window's decor view at the switch's
            // centre, so they are routed as a finger tap rather than as a direct click call.
            a.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at.exactCenterX(), at.exactCenterY(), 0))
        // Idling the looper lets the tap's handlers run and the confirmation dialog appear before
        // it is fetched.
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnYes).performClick()
        assertFalse(switch.isChecked)
        // The read falls back to true, so getting false shows a value was actually stored.
        assertFalse(AppPreferences(a).getBoolean(AppPreferences.Key.IS_NOTIFICATION_ENABLED, true))
        // The profile picture offers the camera or the gallery.
        tapWhereShown(a.findViewById(R.id.userProfileLay))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.lytGalleryPick).performClick()
        assertEquals(55, shadowOf(a).peekNextStartedActivityForResult().requestCode)
        // The picked picture is uploaded, and saved with the name it is kept under.
        ViewAppRun.pickPicture(a)
        // Saving waits until imageName is set by the picked picture's upload.
        waitFor { a.imageName }
        a.findViewById<EditText>(R.id.etName).setText("Pic User")
        tapWhereShown(a.findViewById(R.id.btnSave))
        assertEquals("Your profile has been updated.", waitFor { a.findViewById<TextView>(R.id.snackbar_text)?.text?.toString() })
        // The profile is read again from the stub server until its user_image is a /files/ URL.
        val picture = waitFor { ViewAppRun.view("profile", """{"user_id":"${u.id}"}""").getJSONObject("result").getString("user_image").takeIf { "/files/" in it } }
        // Opening the URL checks that the stored picture is served back with the JPEG content
        // type.
        assertEquals("image/jpeg", URL(picture).openConnection().contentType)
    }

    @Test
    fun withNotificationsLeftOnAShopPushShows() {
        val service = Robolectric.buildService(FirebasePushEventListener::class.java).create().get()
        // The preferences are set by hand on the built service before any message is delivered.
        service.appPreferences = AppPreferences(service)
        service.onMessageReceived(RemoteMessage.Builder("shop@fcm.googleapis.com")
            .addData("data", """{"type":"cart","title":"Your cart is waiting","message":"Check out today","big_image":""}""").build())
        // single() below fails if no notification was posted, or more than one.
        val shown = shadowOf(service.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals("Your cart is waiting", shown.single().extras.getCharSequence(Notification.EXTRA_TITLE)?.toString())
    }
}

/*
 * Robolectric tests of the sign-in, sign-up and forgot-password screens against the stub
 * ShopServer. They cover required-field errors, unknown and known accounts, the emailed one-time
 * code, the OTP option that the country turns on, the phone row, and the forgot-password dialog.
 * Several tests fix a 360 by 780 dp screen, which the width checks and tapWhereShown run against.
 * Accounts made here put System.nanoTime into the email, so each run gets a new user, and codes
 * are read back with ShopServer.lastOtp.
 */
package com.dorrelin.android.v2.ui

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.ui.activities.ForgotPasswordActivity
import com.dorrelin.android.v2.ui.activities.LoginActivity
import com.dorrelin.android.v2.ui.activities.LoginValidationActivity
import com.dorrelin.android.v2.ui.activities.OTPActivity
import com.dorrelin.android.v2.ui.activities.RegistrationActivity
import com.dorrelin.android.v2.ui.activities.SignUpValidationActivity
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.annotation.Config
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.ui.activities.MainActivity
import com.dorrelin.android.v2.ui.activities.SetPasswordAndValidationActivity
import stubs.server.ShopServer

class AuthTest : ViewAppTestBase() {
    /** Inputs a user can type into: most of the screen wide, each with a hint. */
    private fun assertTypable(a: Activity, vararg ids: Int) = ids.forEach {
        // Idling the main looper first lets pending layout run, so isShown and the widths are
        // current.
        shadowOf(Looper.getMainLooper()).idle()
        val e = a.findViewById<EditText>(it)
        // A field counts as typable when it is shown, wider than half the root view and has a
        // hint; the id's resource name labels a failure.
        assertTrue(a.resources.getResourceEntryName(it), e.isShown && e.width > e.rootView.width / 2 && !e.hint.isNullOrEmpty())
    }

    @Test
    fun signInAsksForTheEmailAndMovesOnOnlyForAKnownAccount() {
        val a = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val email = a.findViewById<EditText>(R.id.etLoginEmail)
        val signIn = a.findViewById<TextView>(R.id.signInBtn)
        // The first tap, with no email, must set the required error.
        signIn.performClick()
        assertEquals(a.getString(R.string.required), email.error?.toString())
        email.setText("nobody@example.com")
        signIn.performClick()
        // An unknown email stays on this screen and shows the not-found text.
        waitFor { a.findViewById<TextView>(R.id.tvError).text.takeIf { it == "No account found for nobody@example.com." } }
        email.setText("demo@example.com")
        signIn.performClick()
        // A known account moves on: the next started activity is the validation screen, and it
        // carries the email.
        val next = waitFor { shadowOf(a).nextStartedActivity }
        assertEquals(LoginValidationActivity::class.java.name, next.component?.className)
        assertEquals("demo@example.com", next.getStringExtra("EMAIL"))
    }

    @Test
    fun forgotPasswordNeedsAnEmailAndConfirmsTheCodeWasSent() {
        val a = Robolectric.buildActivity(ForgotPasswordActivity::class.java).setup().get()
        val email = a.findViewById<EditText>(R.id.etForgotEmail)
        // Sending to email is chosen before the empty-field check.
        a.findViewById<View>(R.id.tvSendToMyEmail).performClick()
        a.findViewById<View>(R.id.resetBtn).performClick()
        assertEquals(a.getString(R.string.required), email.error?.toString())
        email.setText("demo@example.com")
        a.findViewById<View>(R.id.resetBtn).performClick()
        // The confirmation dialog names the address the code went to.
        val dialog = waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvDescription) }
        assertEquals("We have sent a verification code to demo@example.com.", dialog.text.toString())
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    fun forgotPasswordFromSignInSetsANewPasswordAndSignsIn() {
        // A new account for each run, made unique by the nanoTime email.
        val user = ShopServer.shop.addUser("fp${System.nanoTime()}@example.com", "", "secret1", "Test", "User")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        tapWhereShown(login.findViewById<View>(R.id.tvForgetPass))
        // The reset screen is built from the intent that the forgot-password link started.
        val a = Robolectric.buildActivity(SetPasswordAndValidationActivity::class.java, waitFor { shadowOf(login).nextStartedActivity }).setup().get()
        a.findViewById<EditText>(R.id.etLoginEmail).setText(user.email)
        a.findViewById<View>(R.id.signInBtn).performClick()
        // Waits until the server holds a code and the button reads continue, then types that code.
        a.findViewById<EditText>(R.id.etOTPCode).setText(waitFor { ShopServer.lastOtp(user.email)?.takeIf { a.findViewById<TextView>(R.id.btnValidate).text == a.getString(R.string.continuee) } })
        assertTypable(a, R.id.etLoginEmail, R.id.etOTPCode, R.id.etNewPassword, R.id.etConfirmPassword)
        a.findViewById<View>(R.id.btnValidate).performClick()
        // Validating the code hides the OTP block and leads to the new-password fields.
        waitFor { a.findViewById<View>(R.id.otpRootLay).takeIf { it.visibility != View.VISIBLE } }
        listOf(R.id.etNewPassword, R.id.etConfirmPassword).forEach { a.findViewById<EditText>(it).setText("Secret#123") }
        a.findViewById<View>(R.id.continueBtn).performClick()
        // A successful reset signs the user in: the stored USER_ID becomes this user's id.
        assertEquals("${user.id}", waitFor { AppPreferences(a).getString(AppPreferences.Key.USER_ID) })
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    fun signInOffersTheOneTimeCodeWhereTheCountryTurnsItOn() {
        // The saved country UAE and the flag on MainActivity are both set before the screen is
        // built, and with them the OTP option is offered.
        AppPreferences(ApplicationProvider.getApplicationContext()).put(AppPreferences.Key.COUNTRY, "UAE")
        MainActivity.shouldLoginWithOtpUAE = "1"
        val a = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        tapWhereShown(a.findViewById(R.id.continueWithOTPLayout))
        assertEquals(OTPActivity::class.java.name, shadowOf(a).nextStartedActivity.component?.className)
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    fun thePhoneLinkShowsThePhoneRowInPlaceOfTheEmailOnOneTap() {
        val a = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        tapWhereShown(a.findViewById(R.id.tvSignInWithEmail))
        // One tap hides the email field but keeps its space (INVISIBLE), and the phone field must
        // then be typable.
        assertEquals(View.INVISIBLE, a.findViewById<View>(R.id.etLoginEmail).visibility)
        assertTypable(a, R.id.etMobileNumber)
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    fun signUpTakesTheEmailedCodeAfterAWrongOneIsRefused() {
        val mail = "new${System.nanoTime()}@example.com"
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Tab 1 switches the screen to sign-up, so the email leads to SignUpValidationActivity.
        login.findViewById<TabLayout>(R.id.tabLay).getTabAt(1)!!.select()
        login.findViewById<EditText>(R.id.etLoginEmail).setText(mail)
        login.findViewById<TextView>(R.id.signInBtn).performClick()
        val next = waitFor { shadowOf(login).nextStartedActivity }
        assertEquals(SignUpValidationActivity::class.java.name, next.component?.className)
        val a = Robolectric.buildActivity(SignUpValidationActivity::class.java, next).setup().get()
        val otp = a.findViewById<EditText>(R.id.etOTPCode)
        // The first validate tap comes before any code is typed; the test then waits for a sent
        // code and a visible code field.
        a.findViewById<View>(R.id.btnValidate).performClick()
        val code = waitFor { ShopServer.lastOtp(mail)?.takeIf { a.findViewById<View>(R.id.otpEditTextLay).visibility == View.VISIBLE } }
        assertTypable(a, R.id.etFullName, R.id.etOTPCode, R.id.etPassword, R.id.etSignUpPassword)
        // Types a code that must differ from the real one, so that it is refused.
        otp.setText(if (code == "123456") "654321" else "123456")
        a.findViewById<View>(R.id.btnValidate).performClick()
        assertEquals("The OTP you entered is invalid.", ViewAppRun.alertText())
        otp.setText(code)
        a.findViewById<View>(R.id.btnValidate).performClick()
        // The right code leads to MainActivity and stores the new user's id.
        assertEquals(MainActivity::class.java.name, waitFor { shadowOf(a).nextStartedActivity }.component?.className)
        assertEquals("${ShopServer.shop.users.first { it.email == mail }.id}", AppPreferences(a).getString(AppPreferences.Key.USER_ID))
    }

    @Test
    fun forgotPasswordOnTheSignInScreenConfirmsTheMailInPlaceOfItsForm() {
        val a = Robolectric.buildActivity(RegistrationActivity::class.java).setup().get()
        // The forgot link is looked up through waitFor; tapping it opens a dialog form.
        waitFor { a.findViewById<View?>(R.id.tvForgetPass) }.performClick()
        val form = ShadowDialog.getLatestDialog()
        form.findViewById<EditText>(R.id.etForgotEmail).setText("demo@example.com")
        form.findViewById<View>(R.id.resetBtn).performClick()
        assertEquals(a.getString(R.string.forgot_pass_response_msg), ViewAppRun.alertText())
        // Once the mail is sent, an alert shows the response message and the form dialog is
        // closed.
        assertFalse(form.isShowing)
    }
}

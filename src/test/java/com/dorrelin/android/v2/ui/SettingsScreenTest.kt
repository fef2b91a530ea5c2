package com.dorrelin.android.v2.ui

import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.ui.activities.MainActivity
import com.dorrelin.android.v2.ui.activities.SettingsActivity
import org.junit.Assert.assertNull
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.MyApp
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.ui.ViewAppRun.logIn
import com.dorrelin.android.v2.ui.ViewAppRun.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApp::class)
class SettingsScreenTest {
    @Before
    fun up() { ViewAppRun.serve(); logIn() }

    @After
    fun down() = stopKoin()

    private fun settings(): SettingsActivity {
        val a = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        waitFor { a.findViewById<TextView>(R.id.etName).text?.toString()?.ifEmpty { null } }
        return a
    }

    private fun changePassword(a: SettingsActivity, old: String, new: String): View {
        a.onChangePasswordClicked()
        val d = ShadowDialog.getLatestDialog()
        d.findViewById<EditText>(R.id.etOldPassword).setText(old)
        d.findViewById<EditText>(R.id.etNewPassword).setText(new)
        d.findViewById<EditText>(R.id.etConfirmPassword).setText(new)
        d.findViewById<View>(R.id.saveBtn).performClick()
        return d.window!!.decorView
    }

    @Test
    fun settingsShowTheProfileAndAWrongPasswordGetsTheShopsAnswer() {
        val a = settings()
        assertEquals("Demo User", a.findViewById<TextView>(R.id.etName).text.toString())
        val d = changePassword(a, "wrong-one", "Newpass1!")
        assertEquals("The current password is incorrect.", waitFor { d.findViewById<TextView>(R.id.tvNewPasswordError).text?.toString()?.ifEmpty { null } })
    }

    @Test
    fun emptyOldPasswordIsMarked() {
        val d = changePassword(settings(), "", "Newpass1!")
        assertEquals(d.context.getString(R.string.required), d.findViewById<EditText>(R.id.etOldPassword).error)
    }

    @Test
    fun logOutClearsTheSessionAndRestartsTheApp() {
        val a = settings()
        a.onSignoutButtonClicked(a.findViewById(R.id.signOutLay))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnYes).performClick()
        assertNull(AppPreferences(a).getString(AppPreferences.Key.USER_ID))
        assertEquals(MainActivity::class.java.name, shadowOf(a).nextStartedActivity.component?.className)
    }
}

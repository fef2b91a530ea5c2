package com.dorrelin.android.v2.ui

import android.widget.EditText
import android.widget.TextView
import com.dorrelin.android.MyApp
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.ui.activities.LoginActivity
import com.dorrelin.android.v2.ui.activities.LoginValidationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApp::class)
class AuthTest {
    companion object {
        @BeforeClass @JvmStatic
        fun up() = startShop()
    }

    @After
    fun down() = stopKoin()

    @Test
    fun signInAsksForTheEmailThenMovesOnForAKnownAccount() {
        val a = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val email = a.findViewById<EditText>(R.id.etLoginEmail)
        val signIn = a.findViewById<TextView>(R.id.signInBtn)
        signIn.performClick()
        assertEquals(a.getString(R.string.required), email.error?.toString())
        email.setText("demo@example.com")
        signIn.performClick()
        val next = waitFor { shadowOf(a).nextStartedActivity }
        assertEquals(LoginValidationActivity::class.java.name, next.component?.className)
    }
}

package com.dorrelin.android.v2.ui

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.dorrelin.android.MyApp
import com.dorrelin.android.v2.AppPreferences
import org.junit.After
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.Shop
import stubs.server.ShopServer
import java.time.Duration

/** Runs the main looper (and its clock) until [what] gives a value; Retrofit answers arrive on background threads. */
fun <T> waitFor(what: () -> T?): T {
    repeat(300) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); what()?.let { return it }; Thread.sleep(10) }
    throw AssertionError("timed out")
}

/** A fresh shop account, signed in as the View app keeps its session. */
fun signInNewUser(): Shop.User {
    val u = ShopServer.shop.addUser("v2${System.nanoTime()}@example.com", "", "secret1", "Test", "User")
    AppPreferences(ApplicationProvider.getApplicationContext<Context>()).apply {
        put(AppPreferences.Key.USER_ID, u.id.toString()); put(AppPreferences.Key.ACCESS_TOKEN, ShopServer.shop.tokenOf(u))
        put(AppPreferences.Key.EMAIL, u.email)
    }
    return u
}

/** What the View-app tests share: the program's own Application, Koin stopped after each test. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApp::class)
abstract class ViewAppTestBase {
    @After fun down() = stopKoin()
}

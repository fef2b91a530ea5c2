package com.dorrelin.android.v2.ui

import android.graphics.Rect
import android.os.Looper
import android.view.View
import com.dorrelin.android.MyApp
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import presentation.jobs.AppDriver
import stubs.server.Shop
import stubs.server.ShopServer
import java.time.Duration

/** Runs the main looper (and its clock) until [what] gives a value; Retrofit answers arrive on background threads. */
fun <T> waitFor(what: () -> T?): T {
    repeat(300) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); what()?.let { return it }; Thread.sleep(10) }
    throw AssertionError("timed out")
}

/** Taps [v] where a user sees it: scrolled into its screen if need be, shown whole with a size inside the window. */
internal fun tapWhereShown(v: View) {
    v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
    shadowOf(Looper.getMainLooper()).idle()
    val seen = Rect()
    assertTrue("${v.resources.getResourceEntryName(v.id)} does not show", v.isShown && v.width > 0 && v.height > 0 && v.getGlobalVisibleRect(seen)
        && seen.width() == v.width && seen.height() == v.height && Rect(0, 0, v.rootView.width, v.rootView.height).contains(seen))
    v.performClick()
}

/** A fresh shop account, signed in as the View app keeps its session. */
fun signInNewUser(): Shop.User =
    ShopServer.shop.addUser("v2${System.nanoTime()}@example.com", "", "secret1", "Test", "User").also { ViewAppRun.logIn(it) }

/** What the View-app tests share: the program's own Application against the shop stand-in, Koin stopped after each test. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApp::class)
abstract class ViewAppTestBase {
    companion object { @BeforeClass @JvmStatic fun server() = AppDriver.server() }

    /** A snackbar still showing times out and leaves within its own test: the snackbar queue is shared, and one left behind holds back the next. */
    @After fun down() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4)); stopKoin()
        // This test's windows close, so a shop answer or image arriving late lays out none of its screens in the next test.
        val windows = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val views = windows.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(windows) as List<*>
        val remove = windows.javaClass.getMethod("removeView", View::class.java, Boolean::class.javaPrimitiveType)
        views.toList().forEach { if (it in views) remove.invoke(windows, it, true) }
    }
}

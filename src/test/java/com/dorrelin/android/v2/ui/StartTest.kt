/*
 * Covers app start: the splash screen handing off to MainActivity, and the home and categories
 * tabs filling from the stub shop. It also covers the banner carousel after scrolling, keeping a
 * push token, and the code-expiry conversion. Activities are built with Robolectric, and the tests
 * wait on adapter counts. The exception is the banner test, where the main looper is advanced by
 * set durations so scrolling and timed carousel work can run.
 */
package com.dorrelin.android.v2.ui

import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.analytics.moengage.FirebasePushEventListener
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.ui.activities.MainActivity
import com.dorrelin.android.v2.ui.activities.SplashActivity
import com.dorrelin.android.v2.utils.Utils
import com.dorrelin.android.v2.utils.convertExpiryTimeToMinutes
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.server.ShopServer
import java.time.Duration

class StartTest : ViewAppTestBase() {
    @Test
    fun splashLeadsToTheTabbedMainScreenWithHomeAndCategories() {
        // Clearing the shared field first means the later wait can only see cancel reasons loaded
        // by this start.
        Utils.cancelReasons = null
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The splash starts its next screen asynchronously, so the started intent is waited for.
        val next = waitFor { shadowOf(splash).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next.component?.className)
        // The start asks for the shop's cancel reasons, for no order in particular.
        assertEquals("Ordered by mistake", waitFor { Utils.cancelReasons }.first())
        // MainActivity is built from the splash's own intent, so any extras it set come along.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // Home lists the shop's home sections once its answer arrives.
        waitFor { main.findViewById<RecyclerView>(R.id.rvHome)?.adapter?.itemCount?.takeIf { it > 1 } }
        main.findViewById<View>(R.id.categoriesFragment).performClick()
        val tabs = waitFor { main.findViewById<RecyclerView>(R.id.rvTabs)?.adapter?.takeIf { it.itemCount > 0 } }
        // There must be one tab for each category in the stub shop.
        assertEquals(ShopServer.shop.categories.size, tabs.itemCount)
        // The first category (Mobiles) shows its two sub-categories.
        assertEquals(2, waitFor { main.findViewById<RecyclerView>(R.id.rvDetails)?.adapter?.itemCount?.takeIf { it > 0 } })
    }

    @Test
    fun anOrderStatusNotificationWithoutAnOrderLeadsToTheMainScreen() {
        // The notification data has a type but no order id, the case this test's name describes.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, android.content.Intent().putExtra("data", """{"type":"orderstatus"}""")).setup().get()
        assertEquals(MainActivity::class.java.name, waitFor { shadowOf(splash).nextStartedActivity }.component?.className)
    }

    @Test
    fun homeShowsEachBannerOnceAfterScrollingDownAndBack() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The banner list is the carousel's first child; the nullable casts give null until the
        // carousel is inflated.
        fun banners() = main.findViewById<ViewGroup?>(R.id.carousel)?.getChildAt(0) as RecyclerView?
        waitFor { banners()?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        // Three simulated seconds let the carousel's timed work run before scrolling starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val home = main.findViewById<RecyclerView>(R.id.rvHome)
        // The list scrolls to its last row and back, with two seconds idled after each scroll, so
        // the carousel row is scrolled away and then shown again.
        home.scrollToPosition(home.adapter!!.itemCount - 1); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The count is read after coming back, so banners added again during rebinding would show
        // up as extra items.
        home.scrollToPosition(0); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The shop's home has three banners.
        assertEquals(3, banners()!!.adapter!!.itemCount)
    }

    @Test
    fun aNewPushTokenIsKept() {
        // The system starts the messaging service itself and hands it each new token.
        val service = Robolectric.buildService(FirebasePushEventListener::class.java).create().get()
        // onNewToken is called directly, the way the system would call it.
        service.onNewToken("push-token-1")
        // A new AppPreferences instance reads the token back, so the value must be visible beyond
        // the service's own instance.
        assertEquals("push-token-1", AppPreferences(service).getString(AppPreferences.Key.FIREBASE_TOKEN))
    }

    @Test
    fun aTwoMinuteCodeExpiryIsTwoMinutesOfCountDown() {
        // The result is in milliseconds: 120 seconds gives 120 × 1000 = 120,000.
        assertEquals(120_000L, convertExpiryTimeToMinutes(120))
    }
}

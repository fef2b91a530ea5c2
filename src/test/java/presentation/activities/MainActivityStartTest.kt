package presentation.activities

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import presentation.jobs.AppDriver
import presentation.jobs.JobTestBase
import stubs.server.ShopServer
import utils.SharedDeepLinkHandler

/** Starts the app as the launcher does, against the shop stand-in, and records what the first screen shows. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityStartTest : JobTestBase() {
    private val products get() = ShopServer.shop.products.map { it.name }
    private fun List<String>.showHome() = "Top deals" in this && any { text -> products.any { it in text } }

    @Test
    fun theAppGoesThroughTheSplashToTheHomeWithTheShopsSectionsAndProductsAndAsksBeforeSwitchingCountry() {
        // A fresh install started by a link of its own country (the device's, which the splash picks) opens it without asking.
        val link = "http://shop.example/uae/en/product-detail/${ShopServer.shop.offers.keys.first()}"
        val activity = AppDriver.launch("Add to Cart", Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("deeplink_uri", link))
        assertTrue("Switch Country" !in AppDriver.texts())
        AppDriver.tapIcon("Back")
        // The splash waits for the channels and then 3 s before the home screen asks for its sections.
        val texts = AppDriver.waitFor("the shop's products") { it.showHome() }
        println("Start screen texts:\n" + texts.joinToString("\n") { "  $it" })

        val root = activity.window.decorView
        val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(shot))
        File("target/start-screenshot.png").apply { parentFile?.mkdirs() }.outputStream()
            .use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }

        assertTrue("the home shows the shop's sections", "Top deals" in texts)
        assertTrue("the home shows the shop's products", texts.showHome())

        // A notification tapped while the app runs hands the running activity its fields (no "deeplink_uri"); its product opens.
        val offer = ShopServer.shop.offers.values.first()
        AppDriver.controller.newIntent(Intent(activity, MainActivity::class.java).putExtra("type", "pdp").putExtra("item_id", "\"${offer.id}\""))
        AppDriver.waitFor("the notification's product") { t -> offer.title in t && "Add to Cart" in t }

        // A link while the app runs comes in a new activity (the deep-link activity starts this one again): Android
        // pauses the old one, makes and shows the new one, then stops and ends the old one. The link opens in the new one.
        val old = AppDriver.controller.pause()
        val linked = Robolectric.buildActivity(MainActivity::class.java, Intent(activity, MainActivity::class.java).putExtra("deeplink_uri", link)).setup()
        shadowOf(Looper.getMainLooper()).idle()
        old.stop().destroy()
        AppDriver.waitForText("Add to Cart")

        // A link for another country asks to switch; switching moves the user there and restarts the app, whose new
        // activity opens the link's product and stays on it.
        val saudi = ShopServer.shop.offers.values.last()
        SharedDeepLinkHandler.handle("http://shop.example/ksa/ar/product-detail/${saudi.id}", "UAE")
        assertTrue("Change Region to View Content" in AppDriver.waitFor("Switch Country") { "Switch Country" in it })
        AppDriver.clickExact("Switch Country")
        AppDriver.waitFor("the dialog to close") { "Switch Country" !in it }
        assertEquals("KSA", user!!.userCountry)
        var restart: Intent? = null
        AppDriver.waitFor("the restart") { restart = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            .firstOrNull { it.component?.className == MainActivity::class.java.name }; restart != null }
        linked.pause()
        val saudiApp = Robolectric.buildActivity(MainActivity::class.java, restart).setup()
        linked.stop().destroy()
        AppDriver.waitFor("the Saudi product") { t -> saudi.title in t && "Add to Cart" in t }

        // There a notification, of the user's own country, opens its product without asking to switch.
        saudiApp.newIntent(Intent(activity, MainActivity::class.java).putExtra("type", "pdp").putExtra("item_id", "\"${offer.id}\""))
        AppDriver.waitFor("the notification's product") { t -> offer.title in t && "Add to Cart" in t }
        assertTrue("Switch Country" !in AppDriver.texts())
    }
}

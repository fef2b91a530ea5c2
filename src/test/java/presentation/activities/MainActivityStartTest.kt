package presentation.activities

import android.content.ContentProvider
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.dorrelin.android.MyApp
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.ShopServer

/** Starts the app as the launcher does, against the shop stand-in, and records what the first screen shows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApp::class, qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityStartTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            ShopServer.start()
            System.setProperty("dorrelin.server", ShopServer.url)
            // Activities get their own display-bound context, as on a device (the screens read the display's width).
            System.setProperty("robolectric.createActivityContexts", "true")
        }
    }

    /** Android creates the manifest's content providers (the SDKs' start-up among them) as the app starts; Robolectric leaves it to the test. */
    @Before
    @Suppress("UNCHECKED_CAST")
    fun providers() {
        val app = RuntimeEnvironment.getApplication()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
            .sortedByDescending { it.initOrder }
            .forEach { Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it) }
    }

    @After
    fun down() = stopKoin()

    private fun View.composeRoots(): List<ViewRootForTest> = when {
        this is ViewRootForTest -> listOf(this)
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).composeRoots() }
        else -> emptyList()
    }

    private fun SemanticsNode.texts(): List<String> =
        listOfNotNull(config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }) +
            children.flatMap { it.texts() }

    @Test
    @OptIn(ExperimentalComposeUiApi::class)
    fun theAppGoesThroughTheSplashToTheHomeWithTheShopsSectionsAndProducts() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val products = ShopServer.shop.products.map { it.name }.toSet()
        var texts = emptyList<String>()
        // The splash waits for the channels and then 3 s before the home screen asks for its sections.
        for (i in 0 until 600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            texts = activity.window.decorView.composeRoots()
                .onEach { it.measureAndLayoutForTest() }
                .flatMap { it.semanticsOwner.unmergedRootSemanticsNode.texts() }
            if ("Top deals" in texts && texts.any { text -> products.any { it in text } }) break
            Thread.sleep(50)
        }
        println("Start screen texts:\n" + texts.joinToString("\n") { "  $it" })

        val root = activity.window.decorView
        val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(shot))
        File("target/start-screenshot.png").apply { parentFile?.mkdirs() }.outputStream()
            .use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }

        assertTrue("the home shows the shop's sections", "Top deals" in texts)
        assertTrue("the home shows the shop's products", texts.any { text -> products.any { it in text } })
    }
}

package presentation.activities

import android.content.ContentProvider
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.dorrelin.android.MyApp
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import storage.UserManager
import stubs.server.ShopServer
import utils.SharedDeepLinkHandler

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

    /** The semantics nodes of every window (the activity's and any dialog's), laid out first. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun nodes(): List<SemanticsNode> = WindowManagerGlobal.getInstance().windowViews
        .flatMap { it.composeRoots() }.onEach { it.measureAndLayoutForTest() }
        .flatMap { generateSequence(listOf(it.semanticsOwner.unmergedRootSemanticsNode)) { l -> l.flatMap { n -> n.children }.ifEmpty { null } }.flatten() }

    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }

    /** Runs the app (real time for its delays and the stand-in's answers) until the screen's texts pass [done]. */
    private fun waitFor(done: (List<String>) -> Boolean): List<String> {
        var texts = emptyList<String>()
        for (i in 0 until 600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            texts = nodes().mapNotNull { it.text() }
            if (done(texts)) break
            Thread.sleep(50)
        }
        return texts
    }

    private val products get() = ShopServer.shop.products.map { it.name }
    private fun List<String>.showHome() = "Top deals" in this && any { text -> products.any { it in text } }

    @Test
    fun theAppGoesThroughTheSplashToTheHomeWithTheShopsSectionsAndProductsAndAsksBeforeSwitchingCountry() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The splash waits for the channels and then 3 s before the home screen asks for its sections.
        val texts = waitFor { it.showHome() }
        println("Start screen texts:\n" + texts.joinToString("\n") { "  $it" })

        val root = activity.window.decorView
        val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(shot))
        File("target/start-screenshot.png").apply { parentFile?.mkdirs() }.outputStream()
            .use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }

        assertTrue("the home shows the shop's sections", "Top deals" in texts)
        assertTrue("the home shows the shop's products", texts.showHome())

        // A link for another country asks to switch; switching moves the user there.
        SharedDeepLinkHandler.handle("http://shop.example/ksa/en/category/1", "UAE")
        assertTrue("Change Region to View Content" in waitFor { "Switch Country" in it })
        nodes().first { it.text() == "Switch Country" }.let { generateSequence(it) { n -> n.parent } }
            .first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        waitFor { "Switch Country" !in it }
        assertEquals("KSA", GlobalContext.get().get<UserManager>().getUser()!!.userCountry)
    }
}

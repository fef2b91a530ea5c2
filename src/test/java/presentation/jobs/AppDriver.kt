package presentation.jobs

import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.toSize
import java.time.Duration
import kotlin.coroutines.cancellation.CancellationException
import com.dorrelin.android.MyApp
import org.junit.After
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import presentation.activities.MainActivity
import storage.UserManager
import stubs.server.ShopServer

/**
 * Drives the Compose app as a user does: starts it from [MainActivity] against the shop stand-in, reads the texts on
 * every window and taps or types into the nodes that show a text. Job tests run with `@Config(application = MyApp::class)`.
 */
object AppDriver {
    /** Call from `@BeforeClass`: the stand-in, and display-bound activity contexts as on a device. */
    fun server() {
        ShopServer.start()
        System.setProperty("dorrelin.server", ShopServer.url)
        System.setProperty("robolectric.createActivityContexts", "true")
    }

    /** The controller of the activity [launch] started, to take it through its lifecycle as Android does. */
    lateinit var controller: ActivityController<MainActivity>

    /** Creates the manifest's content providers as Android does at start, then launches the app (with [intent], as a link starts it) and waits for the home. */
    @OptIn(InternalComposeUiApi::class, ExperimentalComposeUiApi::class)
    @Suppress("UNCHECKED_CAST")
    fun launch(home: String = "Top deals", intent: Intent? = null): MainActivity {
        WindowRecomposerPolicy.setFactory { it.createLifecycleAwareWindowRecomposer(NoEndlessFramesUnderPopups) }
        val app = RuntimeEnvironment.getApplication()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
            .sortedByDescending { it.initOrder }
            .forEach { Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it) }
        controller = Robolectric.buildActivity(MainActivity::class.java, intent)
        return controller.setup().get().also { waitForText(home) }
    }

    /**
     * While a popup (a drop-down menu) is shown, endless frame loops stop as under Compose's own test rule: the popup polls
     * its anchor's place every frame, and Robolectric answers each frame request at once, so the main looper would never go idle.
     */
    private object NoEndlessFramesUnderPopups : InfiniteAnimationPolicy {
        override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R =
            if (WindowManagerGlobal.getInstance().windowViews.any { it.javaClass.simpleName == "PopupLayout" }) throw CancellationException("popup shown") else block()
    }

    private fun View.composeRoots(): List<ViewRootForTest> = when {
        this is ViewRootForTest -> listOf(this)
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).composeRoots() }
        else -> emptyList()
    }

    /** The semantics nodes of every window (the activity's, dialogs', sheets'), laid out first. */
    @OptIn(ExperimentalComposeUiApi::class)
    fun nodes(): List<SemanticsNode> = WindowManagerGlobal.getInstance().windowViews
        .flatMap { it.composeRoots() }.onEach { it.measureAndLayoutForTest() }
        .flatMap { generateSequence(listOf(it.semanticsOwner.unmergedRootSemanticsNode)) { l -> l.flatMap { n -> n.children }.ifEmpty { null } }.flatten() }

    /** What the node shows: its text, its field's content, or the description of an icon without a word. */
    fun SemanticsNode.text(): String? = ((config.getOrNull(SemanticsProperties.Text).orEmpty() +
        listOfNotNull(config.getOrNull(SemanticsProperties.EditableText))).map { it.text } +
        config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()).joinToString(" ").ifEmpty { null }

    fun texts(): List<String> = nodes().mapNotNull { it.text() }

    /** Runs the app (real time for its delays and the stand-in's answers) until the screen's texts pass [done]. */
    fun waitFor(what: String = "", seconds: Int = 30, done: (List<String>) -> Boolean): List<String> {
        repeat(seconds * 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            val texts = texts()
            if (done(texts)) return texts
            Thread.sleep(50)
        }
        fail("waited for $what; the screen shows: ${texts()}")
        error("unreachable")
    }

    fun waitForText(text: String, seconds: Int = 30) = waitFor(text, seconds) { t -> t.any { text in it } }

    private fun find(text: String, index: Int): SemanticsNode =
        waitFor(text) { t -> t.count { text in it } > index }.let { nodes().filter { n -> n.text()?.contains(text) == true }[index] }

    /** Taps the [index]-th node showing [text] (its nearest clickable ancestor, as a finger would). */
    fun click(text: String, index: Int = 0) {
        generateSequence(find(text, index)) { it.parent }.first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the node showing exactly [text] (where other nodes show it within a longer text). */
    fun clickExact(text: String) = click(text, waitForText(text).filter { text in it }.indexOf(text).coerceAtLeast(0))

    /** Types [value] into the [index]-th text field whose label, placeholder or content shows [label]. */
    fun type(label: String, value: String, index: Int = 0) {
        val fields = waitFor(label) { fields(label).size > index }.let { fields(label) }
        fields[index].config[SemanticsActions.SetText].action!!(AnnotatedString(value))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Types [value] into the [index]-th editable field on screen, counted from the end when negative (for fields whose label stands outside them). */
    fun typeAt(index: Int, value: String) {
        waitFor("field $index") { nodes().count { SemanticsActions.SetText in it.config } > index.coerceAtLeast(0) }
        nodes().filter { SemanticsActions.SetText in it.config }.let { it[if (index < 0) it.size + index else index] }
            .config[SemanticsActions.SetText].action!!(AnnotatedString(value))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Logs in from the Profile tab with e-mail and password, as a user does, and waits for the profile's greeting. */
    fun logIn(email: String = "demo@example.com", password: String = "Passw0rd!") {
        click("Profile")
        click("Login Now!")
        typeAt(0, email)
        click("Continue")
        waitForText("Get an OTP on your Email")
        typeAt(0, password)
        click("Sign In", 1)
        waitForText("Hello")
    }

    /** Taps the first node that passes [match] (its nearest clickable ancestor). */
    fun tap(what: String, match: (SemanticsNode) -> Boolean) {
        waitFor(what) { nodes().any(match) }
        generateSequence(nodes().first(match)) { it.parent }.first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the node whose whole text is [text] (a tab label that other texts contain). */
    fun tapText(text: String) = tap(text) { it.text() == text }

    /** Taps the icon described as [desc] (icons without a text, such as a quantity's "Increase"). */
    fun tapIcon(desc: String) = tap(desc) { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(desc) == true }

    /** Taps where [text] shows as a finger would: the last clickable node under its centre (also an overlay beside the text, as on drop-down fields). */
    fun press(text: String) {
        fun SemanticsNode.area() = Rect(positionInRoot, size.toSize())   // unclipped: fields below the fold count as scrolled to
        fun target() = nodes().firstOrNull { it.text()?.contains(text) == true }?.area()?.center
            ?.let { c -> nodes().lastOrNull { SemanticsActions.OnClick in it.config && c in it.area() } }
        waitFor(text) { target() != null }
        target()!!.config[SemanticsActions.OnClick].action!!()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun fields(label: String) = nodes().mapNotNull { n ->
        generateSequence(n) { it.parent }.firstOrNull { SemanticsActions.SetText in it.config }
            ?.takeIf { n.text()?.contains(label) == true }
    }.distinctBy { it.id }
}

/** Taps the first product the home shows and waits for its details; returns the card's text. */
fun openHomeProduct(): String {
    val names = ShopServer.shop.products.map { it.name }
    val card = AppDriver.waitFor("a product") { t -> t.any { x -> names.any { x.startsWith(it) } } }.first { x -> names.any { x.startsWith(it) } }
    AppDriver.click(card)
    AppDriver.waitForText("Add to Cart")
    return card
}

/** Adds the first product the home shows to the cart and goes from the cart to the checkout. */
fun toCheckout() {
    openHomeProduct()
    AppDriver.click("Add to Cart")
    AppDriver.waitForText("Item Added to Cart")
    AppDriver.tapIcon("Back")
    AppDriver.tapText("Cart")
    AppDriver.tapText("Checkout")
}

/** Fills the checkout's new-address form (Villa 12, Street 5; Dubai, Deira; the customer's own number unless named) and saves it. */
fun saveNewAddress(phone: String = "501234567") {
    AppDriver.type("First Name", "Demo")
    AppDriver.type("Last Name", "User")
    AppDriver.typeAt(2, phone)
    AppDriver.type("Street Address", "Villa 12, Street 5")
    AppDriver.press("Select a city")
    AppDriver.tapText("Dubai")
    AppDriver.press("Select a Area")
    AppDriver.tapText("Deira")
    AppDriver.click("Save Address")
}

/** What the job tests share: the app as `MyApp` on a phone's screen in the UAE (the splash picks the channel of the device's region) against the shop stand-in, Koin stopped after each. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApp::class, qualifiers = "en-rAE-w411dp-h891dp")
abstract class JobTestBase {
    companion object { @BeforeClass @JvmStatic fun server() = AppDriver.server() }

    @After fun down() = stopKoin()

    /** The user the app keeps signed in. */
    protected val user get() = GlobalContext.get().get<UserManager>().getUser()
}

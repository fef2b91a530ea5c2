package presentation.components

import android.content.ContentProvider
import android.graphics.BitmapFactory
import cartlow.composeapp.generated.resources.Res
import cartlow.composeapp.generated.resources.font_ar_bold
import cartlow.composeapp.generated.resources.font_en_regular
import cartlow.composeapp.generated.resources.font_new_saudi_riyal_symbol
import cartlow.composeapp.generated.resources.ic_cart
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.getDrawableResourceBytes
import org.jetbrains.compose.resources.getFontResourceBytes
import org.jetbrains.compose.resources.getSystemResourceEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import presentation.ui.resources.DrawableResource

@OptIn(ExperimentalResourceApi::class)
@RunWith(RobolectricTestRunner::class)
class ComposeResourcesTest {
    @Test
    fun everyNamedDrawableAndTheFontsLoadFromTheAppAssets() = runBlocking {
        // The library's provider (internal to it) hands the reader the app context, as the merged
        // manifest entry does on a device.
        @Suppress("UNCHECKED_CAST")
        val provider = Class.forName("org.jetbrains.compose.resources.AndroidContextProvider") as Class<ContentProvider>
        Robolectric.setupContentProvider(provider, "com.dorrelin.android.resources.AndroidContextProvider")
        val environment = getSystemResourceEnvironment()
        val drawables = DrawableResource.entries.map { drawableResourceOf(it.path) } + Res.drawable.ic_cart
        drawables.forEach { resource ->
            val bytes = getDrawableResourceBytes(environment, resource)
            assertNotNull(resource.toString(), BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
        }
        listOf(Res.font.font_en_regular, Res.font.font_ar_bold, Res.font.font_new_saudi_riyal_symbol).forEach { font ->
            val bytes = getFontResourceBytes(environment, font)
            assertEquals(0x00010000, java.nio.ByteBuffer.wrap(bytes, 0, 4).int)
        }
    }
}

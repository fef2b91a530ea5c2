package presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import cartlow.composeapp.generated.resources.Res
import cartlow.composeapp.generated.resources.font_ar_bold
import cartlow.composeapp.generated.resources.font_ar_medium
import cartlow.composeapp.generated.resources.font_ar_regular
import cartlow.composeapp.generated.resources.font_en_bold
import cartlow.composeapp.generated.resources.font_en_medium
import cartlow.composeapp.generated.resources.font_en_regular
import coil3.compose.AsyncImage
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.Font
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.painterResource
import utils.getSavedLanguage

private const val COMPOSE_RESOURCES = "composeResources/cartlow.composeapp.generated.resources/"

private val drawablesByPath = mutableMapOf<String, DrawableResource>()

/**
 * The Compose resource for a path such as "drawable/ic_cart.png" (the paths DrawableResource
 * holds), read from the same place as the generated Res accessors.
 */
@OptIn(InternalResourceApi::class)
fun drawableResourceOf(path: String): DrawableResource = drawablesByPath.getOrPut(path) {
    DrawableResource("drawable:${path.substringAfterLast('/').substringBeforeLast('.')}",
        setOf(ResourceItem(setOf(), COMPOSE_RESOURCES + path, -1, -1)))
}

private fun isUrl(path: String) = path.startsWith("http://") || path.startsWith("https://")

/**
 * Draws a bundled drawable ("drawable/x.png") or, for a web address, the downloaded image. The
 * screens name the path and the tint in several ways; the first one given is used.
 */
@Composable
fun LoadDrawableImagePainter(
    path: String? = null,
    modifier: Modifier = Modifier,
    colorFilter: ColorFilter? = null,
    contentScale: ContentScale = ContentScale.Fit,
    defaultPainter: Painter? = null,
    isCircularCropRequired: Boolean = false,
    resourceName: String? = null,
    imagePath: String? = null,
    url: String? = null,
    drawableName: String? = null,
    drawablePath: String? = null,
    imageRes: String? = null,
    drawableResName: String? = null,
    imageName: String? = null,
    imageFilter: ColorFilter? = null,
    tint: ColorFilter? = null,
) {
    val source = listOfNotNull(path, resourceName, imagePath, url, drawableName, drawablePath, imageRes, drawableResName, imageName)
        .firstOrNull { it.isNotEmpty() }
    val filter = colorFilter ?: imageFilter ?: tint
    val shaped = if (isCircularCropRequired) modifier.clip(CircleShape) else modifier
    when {
        source == null -> defaultPainter?.let { Image(it, null, shaped, contentScale = contentScale, colorFilter = filter) }
        isUrl(source) -> AsyncImage(model = source, contentDescription = null, modifier = shaped, contentScale = contentScale, colorFilter = filter)
        else -> Image(painterResource(drawableResourceOf(source)), null, shaped, contentScale = contentScale, colorFilter = filter)
    }
}

/** The logo, drawn whole inside the given bounds. */
@Composable
fun LoadDrawableImageForLogo(path: String, modifier: Modifier = Modifier) {
    LoadDrawableImagePainter(path = path, modifier = modifier, contentScale = ContentScale.Fit)
}

/**
 * A web image through the app's image loader, which keeps fetched images in its memory and disk
 * caches. The address may come under any of the names the screens use.
 */
@Composable
fun RememberCachedImagePainter(
    imageUrl: String? = null,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    model: String? = null,
    url: String? = null,
    imageURL: String? = null,
    image: String? = null,
    link: String? = null,
    imageScale: ContentScale? = null,
) {
    AsyncImage(
        model = imageUrl ?: model ?: url ?: imageURL ?: image ?: link,
        contentDescription = null,
        modifier = modifier,
        contentScale = imageScale ?: contentScale
    )
}

/** The app font at the given weight, Arabic when the saved language is Arabic. */
@Composable
fun GetCustomFontFamily(weight: FontWeight): FontFamily =
    if (getSavedLanguage() == "ar") GetCustomARFontFamily(weight) else FontFamily(
        Font(
            when {
                weight >= FontWeight.Bold -> Res.font.font_en_bold
                weight >= FontWeight.Medium -> Res.font.font_en_medium
                else -> Res.font.font_en_regular
            },
            weight
        )
    )

@Composable
fun GetCustomARFontFamily(weight: FontWeight): FontFamily = FontFamily(
    Font(
        when {
            weight >= FontWeight.Bold -> Res.font.font_ar_bold
            weight >= FontWeight.Medium -> Res.font.font_ar_medium
            else -> Res.font.font_ar_regular
        },
        weight
    )
)

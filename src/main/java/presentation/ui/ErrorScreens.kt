/*
 * Builds the full-screen placeholder states shown when a list, cart, wishlist, wallet or search
 * has nothing to show, when the user must sign in, when there is no connection, or when an error
 * occurred. Every public screen hands its children to one of two private wrappers, CenterSurface
 * or CenterSurfaceForSearch. Each wrapper fills the space, insets it by 32dp, paints a background
 * and stacks the children centered in a column. Inside that column each screen places an image or
 * icon, spacers, text lines and, in most cases, a CommonButton whose click calls the caller's
 * callback. Text comes from Strings.get with StringKey constants, except in NoInternetScreen, and
 * no state is kept between recompositions.
 */
package presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CloudOff
import androidx.compose.material.icons.filled.Error
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import presentation.components.CommonButton
import presentation.components.CommonText
import presentation.components.GetCustomFontFamily
import presentation.components.LoadDrawableImagePainter
import presentation.components.VerticalSpacer
import presentation.ui.resources.DrawableResource
import presentation.ui.theme.colorAccent
import presentation.ui.theme.lightBackgroundColor
import presentation.ui.theme.oopsColor
import presentation.ui.theme.secondaryColor
import utils.langauge.StringKey
import utils.langauge.Strings

/**
 * Shared wrapper for every screen except EmptySearchScreen. The caller's modifier starts the
 * chain, then fillMaxSize, then padding(32.dp), then background. Because background comes after
 * padding, lightBackgroundColor covers only the area inside the 32dp inset, and the outer margin
 * shows whatever lies behind this composable.
 */
@Composable
private fun CenterSurface(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(32.dp)
            .background(lightBackgroundColor),
        contentAlignment = Alignment.Center
    ) {
        // The column has no size modifier, so it wraps its children and the Box's contentAlignment
        // centers the whole group; Arrangement.Center only has an effect when a child forces the
        // column to take extra height.
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Content runs in ColumnScope, so callers can use column-only modifiers on their
            // children.
            content()
        }
    }
}


// Empty State
@Composable
fun EmptyScreen(
    title: String = "GENERAL_EMPTY_DATA",
    subtitle: String? = null,
    description: String? = null,
    buttonText: String = Strings.get(StringKey.GO_TO_HOME),
    titleColor: Color? = null,
    descriptionColor: Color? = null,
    buttonColor: Color? = null,
    onButtonClick: (() -> Unit)? = null
) {
    // Shows a 200dp no-data image, a bold OOPS line, a fixed NO_DATA_FOUND line and a button
    // labelled with buttonText. The heading and message come from StringKey constants rather than
    // from the title, subtitle or description arguments.
    CenterSurface {
        LoadDrawableImagePainter(
            path = DrawableResource.IC_NO_DATA.path,
            Modifier.size(200.dp)
        )
        VerticalSpacer(20.dp)

        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // fontOptionId is passed a color, oopsColor, for this line, just as the other screens
            // pass secondaryColor or colorAccent under that name.
            CommonText(Strings.get(StringKey.OOPS), fontSize = 16.sp, textFontWeight = FontWeight.Bold, fontOptionId = oopsColor)
            VerticalSpacer(10.dp)

            CommonText(Strings.get(StringKey.NO_DATA_FOUND), fontOptionId = secondaryColor)
            VerticalSpacer(20.dp)
            // The click lambda uses a safe call, so with the default null callback the button is
            // still drawn but a tap does nothing.
            CommonButton(
                buttonText.toString(),
                onClick={onButtonClick?.invoke()},
                backroundColor= colorAccent,
                cornerRadius = 26.dp,
            )
        }
    }
}

@Composable
fun EmptyScreenForWallet(
    title: String = "GENERAL_EMPTY_DATA",
    subtitle: String? = null,
    description: String? = null,
    buttonText: String = Strings.get(StringKey.GO_TO_HOME),
    titleColor: Color? = null,
    descriptionColor: Color? = null,
    buttonColor: Color? = null,
    onButtonClick: (() -> Unit)? = null
) {
    // Renders only the 250dp wallet image, with defaultPainter null and isCircularCropRequired
    // false, and no text or button beneath it.
    CenterSurface{LoadDrawableImagePainter(DrawableResource.IC_WALLET_EMPTY.path, Modifier.size(250.dp), defaultPainter = null, isCircularCropRequired = false)
    }
}

@Composable
fun EmptyScreenForReturn(
    title: String = Strings.get(StringKey.NO_DATA_FOUND),
    message: String? = Strings.get(StringKey.NO_DATA_FOUND),
    subtitle: String? = null,
    buttonText: String = Strings.get(StringKey.GO_TO_HOME),
    titleColor: Color? = null,
    descriptionColor: Color? = null,
    buttonColor: Color? = null,
    onButtonClick: (() -> Unit)? = null
) {
    // A 150dp spacer comes before the image, so the whole group is pushed down inside the centered
    // surface.
    CenterSurface {
        VerticalSpacer(150.dp)
        LoadDrawableImagePainter(
            path = DrawableResource.IC_NO_DATA.path
        )
        VerticalSpacer(20.dp)
        // Unlike the other screens, this inner column uses fillMaxSize instead of fillMaxWidth, so
        // it asks for all the space left in the surface, and Arrangement.Top keeps both texts at
        // its top edge.
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            CommonText(
                Strings.get(StringKey.OOPS),
                fontSize = 16.sp,
                textFontWeight = FontWeight.Bold,
                fontOptionId = oopsColor
            )
            VerticalSpacer(10.dp)
            // The message argument, which defaults to NO_DATA_FOUND, is the only caller-supplied
            // text this screen shows.
            CommonText(message, fontOptionId = secondaryColor)
        }
    }
}

// Cart Empty
@Composable
fun CartEmptyScreen(
    title: String? = null,
    subtitle: String? = null,
    description: String? = null,
    titleColor: Color? = null,
    descriptionColor: Color? = null,
    buttonColor: Color? = null,
    onButtonClick: (() -> Unit)? = null
) {
    CenterSurface(
    ) {
        // The 15dp end padding is measured as part of the centered item, so the image itself sits
        // about 7.5dp left of center; for a 100dp-wide image the item is 115dp wide.
        LoadDrawableImagePainter(
            path = DrawableResource.IC_EMPTY_CART.path,
            modifier = Modifier.padding(end = 15.dp, )
        )
        VerticalSpacer(20.dp)
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // The heading has three spans: YOUR plus a trailing space in a light font, CART in
            // colorAccent at normal weight, then a leading space plus IS_EMPTY in a light font.
            // The spaces are added here so that, for parts A, B and C, the result reads "A B C"
            // rather than "ABC".
            val heading = buildAnnotatedString {
                withStyle(
                    style = SpanStyle(
                        fontWeight = FontWeight.Light,
                        fontFamily = GetCustomFontFamily(FontWeight.Light)
                    )
                )
                {
                    append(Strings.get(StringKey.YOUR) + " ")
                }
                withStyle(
                    style = SpanStyle(
                        color = colorAccent,
                        fontWeight = FontWeight.Normal,
                        fontFamily = GetCustomFontFamily(FontWeight.Normal)
                    )
                )
                {
                    append(Strings.get(StringKey.CART))
                }

                withStyle(
                    style = SpanStyle(
                        fontWeight = FontWeight.Light,
                        fontFamily = GetCustomFontFamily(FontWeight.Light)
                    )
                )
                {
                    append(" " + Strings.get(StringKey.IS_EMPTY))
                }
            }
            // Every span sets its own fontWeight and font family, so the Bold weight passed here
            // does not reach any of the three spans. The first and third spans set no color, so
            // they show secondaryColor, while the middle span keeps colorAccent.
            CommonText(
                text = heading,
                fontSize = 16.sp,
                textFontWeight = FontWeight.Bold,
                fontOptionId = secondaryColor
            )
            VerticalSpacer(10.dp)
            CommonText(
                Strings.get(StringKey.ADD_ITEMS_TO_CART),
                fontOptionId = secondaryColor
            )
            VerticalSpacer(20.dp)
            // The button label is always BROWSE_ITEMS, and the tap is forwarded to onButtonClick
            // only when that callback is non-null.
            CommonButton(
                text = Strings.get(StringKey.BROWSE_ITEMS),
                onClick={onButtonClick?.invoke()},
                backroundColor= colorAccent,
                cornerRadius = 26.dp)
        }
    }


}


// WishList Empty
@Composable
fun WishListEmptyScreen(
    title: String? = null,
    subtitle: String? = null,
    description: String? = null,
    titleColor: Color? = null,
    descriptionColor: Color? = null,
    buttonColor: Color? = null,
    onButtonClick: (() -> Unit)? = null
) {
    // Uses the same layout as CartEmptyScreen, but with a 200dp wishlist image, WISHLIST as the
    // accent word, an EXPLORE_AND_SHORTLIST line and a START_SHOPPING button.
    CenterSurface(
    ) {
        LoadDrawableImagePainter(
            path = DrawableResource.IC_EMPTY_WISHLIST.path,
            modifier = Modifier.size(200.dp)
        )
        VerticalSpacer(20.dp)
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            val heading = buildAnnotatedString {
                withStyle(
                    style = SpanStyle(
                        fontWeight = FontWeight.Light,
                        fontFamily = GetCustomFontFamily(FontWeight.Light)
                    )
                )
                {
                    append(Strings.get(StringKey.YOUR)+" ")
                }
                withStyle(
                    style = SpanStyle(
                        color = colorAccent,
                        fontWeight = FontWeight.Normal,
                        fontFamily = GetCustomFontFamily(FontWeight.Normal)
                    )
                )
                {
                    append(Strings.get(StringKey.WISHLIST))
                }

                withStyle(
                    style = SpanStyle(
                        fontWeight = FontWeight.Light,
                        fontFamily = GetCustomFontFamily(FontWeight.Light)
                    )
                )
                {
                    append(" " +  Strings.get(StringKey.IS_EMPTY))
                }
            }
            CommonText(
                text = heading,
                fontSize = 16.sp,
                textFontWeight = FontWeight.Bold,
                fontOptionId = secondaryColor
            )
            VerticalSpacer(10.dp)
            CommonText(
                Strings.get(StringKey.EXPLORE_AND_SHORTLIST),
                fontOptionId = secondaryColor
            )
            VerticalSpacer(20.dp)
            CommonButton(
                Strings.get(StringKey.START_SHOPPING),
                onClick={onButtonClick?.invoke()},
                backroundColor= colorAccent,
                cornerRadius = 26.dp)
        }
    }
}

@Composable
fun EmptyLoginScreen(
    title: String? = null,
    subtitle: String? = null,
    description: String? = null,
    titleColor: Color? = null,
    descriptionColor: Color? = null,
    buttonColor: Color? = null,
    onButtonClick: (() -> Unit)? = null
) {
    CenterSurface(
    ) {
        // No size modifier is passed, so the image's size is whatever LoadDrawableImagePainter
        // produces by default.
        LoadDrawableImagePainter(
            path = DrawableResource.IC_EMPTY_LOGIN.path
        )
        VerticalSpacer(20.dp)
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // Uses the same three-span pattern as the cart heading: PLEASE in light, SIGN_IN in
            // colorAccent, then TO_CONTINUE_SHOPPING in light, with spaces added between the
            // parts.
            val heading = buildAnnotatedString {
                withStyle(
                    style = SpanStyle(
                        fontWeight = FontWeight.Light,
                        fontFamily = GetCustomFontFamily(FontWeight.Light)
                    )
                )
                {
                    append(Strings.get(StringKey.PLEASE)+" ")
                }
                withStyle(
                    style = SpanStyle(
                        color = colorAccent,
                        fontWeight = FontWeight.Normal,
                        fontFamily = GetCustomFontFamily(FontWeight.Normal)
                    )
                )
                {
                    append(Strings.get(StringKey.SIGN_IN))
                }

                withStyle(
                    style = SpanStyle(
                        fontWeight = FontWeight.Light,
                        fontFamily = GetCustomFontFamily(FontWeight.Light)
                    )
                )
                {
                    append(" " + Strings.get(StringKey.TO_CONTINUE_SHOPPING))
                }
            }
            CommonText(
                text = heading,
                fontSize = 16.sp,
                textFontWeight = FontWeight.Bold,
                fontOptionId = secondaryColor
            )
            VerticalSpacer(10.dp)
            CommonText(
                Strings.get(StringKey.EXPLORE_AND_SHORTLIST),
                fontOptionId = secondaryColor
            )
            VerticalSpacer(20.dp)
            // The LOGIN_NOW button forwards the tap to onButtonClick, so navigation to sign-in is
            // left to the caller.
            CommonButton(
                Strings.get(StringKey.LOGIN_NOW),
                onClick = { onButtonClick?.invoke() },
                backroundColor = colorAccent,
                cornerRadius = 26.dp)
        }
    }
}

// No Internet
@Composable
fun NoInternetScreen(onRetry: () -> Unit) {
    // onRetry is non-nullable here, so the button always calls it; the label and message are
    // literal text rather than Strings lookups.
    CenterSurface {
            Icon(
                imageVector = Icons.Default.CloudOff ,
                contentDescription = null,
                modifier = Modifier.size(64.dp),
            )

            VerticalSpacer(12.dp)

            CommonText("No internet connection")

            VerticalSpacer(12.dp)

            // No backroundColor or cornerRadius is passed, so this button uses CommonButton's own
            // defaults, unlike the accent, 26dp-corner buttons on the empty screens.
            CommonButton("Retry", onClick = { onRetry.invoke() })
        }
    }


// General Error
@Composable
fun ErrorScreen(
    message: String = Strings.get( StringKey.SOMETHING_WENT_WRONG),
    buttonText: String = Strings.get( StringKey.RETRY),
    onRetry: () -> Unit
) {
    // The message and button label default to SOMETHING_WENT_WRONG and RETRY, looked up at call
    // time; a caller can pass its own text for either while still supplying the required onRetry.
    CenterSurface {
        Icon(
            imageVector = Icons.Default.Error ,
            contentDescription = null,
            modifier = Modifier.size(64.dp),
        )

        VerticalSpacer(12.dp)

        CommonText(message)

        VerticalSpacer(16.dp)

        CommonButton(buttonText, onClick = {onRetry.invoke() })
    }
}

/**
 * Same structure and modifier order as CenterSurface, except the inset area is painted Color.White
 * instead of lightBackgroundColor.
 */
@Composable
private fun CenterSurfaceForSearch(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(32.dp)
            .background(Color.White),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            content()
        }
    }
}



@Composable
fun EmptySearchScreen(
    title: String = "GENERAL_EMPTY_DATA",
    message: String? = Strings.get(StringKey.OOPS),
    description: String = Strings.get(StringKey.NO_DATA_FOUND),
    buttonText: String? = null,
    titleColor: Color? = null,
    descriptionColor: Color? = null,
    buttonColor: Color? = null,
    onButtonClick: (() -> Unit)? = null,
    isButtonRequired: Boolean = true,
    column_modifier: Modifier = Modifier,
    image_modifier: Modifier = Modifier
) {
    // The caller's image_modifier goes straight to the image, so sizing the search illustration is
    // left entirely to the caller.
    CenterSurfaceForSearch {
        LoadDrawableImagePainter(
            path = DrawableResource.IC_EMPTY_SEARCH.path, image_modifier
        )
        VerticalSpacer(20.dp)
        // column_modifier defaults to a bare Modifier, so this column wraps its content rather
        // than filling the width. TextAlign.Center on both texts keeps wrapped lines centered
        // within it.
        Column(
            modifier=column_modifier,
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // message is nullable and defaults to OOPS, and it is drawn as the medium-weight
            // accent line above the description.
            CommonText(
                message,
                fontSize = 16.sp,
                textFontWeight = FontWeight.Medium,
                fontOptionId = colorAccent,
                textAlign = TextAlign.Center)
            VerticalSpacer(10.dp)
            CommonText(description, fontOptionId = secondaryColor, textAlign = TextAlign.Center)
            // This spacer is drawn even when isButtonRequired is false, so a 20dp gap stays below
            // the description.
            VerticalSpacer(20.dp)
            if (isButtonRequired == true) {
                // The label is always GO_TO_HOME and does not come from buttonText. The tap is
                // forwarded only when onButtonClick is non-null.
                CommonButton(
                    Strings.get(StringKey.GO_TO_HOME),
                    onClick = { onButtonClick?.invoke() },
                    backroundColor = colorAccent,
                    cornerRadius = 26.dp)
            }
        }
    }
}

/*
 * Renders the thank-you screen shown after an order is placed, driven by one
 * OrderSuccessfulPassingData value, and sends the user onward through the NavController.
 * OrderSuccessfulScreen stacks several parts: an optional NoteCard when the order carries a
 * non-blank notice, a buy-back banner for uae or ksa users, the thanks and confirmation texts, the
 * order ID as a link to the Profile tab, and a Continue shopping button. The local openCard state
 * is the only thing NoteCard changes, through its onClose callback. When the screen leaves
 * composition it clears the shared CheckoutFlowScreenData.checkoutArgumentsModel. PaymentNoteCard
 * is a separate accent-coloured notice banner that this screen does not call.
 */
package presentation.ui.ordersuccess

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import domain.model.payment.OrderSuccessfulPassingData
import presentation.components.CommonButton
import presentation.components.CommonText
import presentation.components.CommonTopBar
import presentation.components.VerticalSpacer
import presentation.components.roundedSectionsBorder
import presentation.ui.checkoutmodule.CheckoutFlowScreenData
import presentation.ui.home.BuyBackBannerItem
import presentation.ui.main.navigation.BottomNavScreenState
import presentation.ui.main.navigation.ScreenNav
import presentation.ui.theme.ColorAccent
import presentation.ui.theme.LightBackgroundColor
import presentation.ui.theme.LocalUser
import utils.HandleBackPress
import utils.applogger.AppLogger
import utils.langauge.StringKey
import utils.langauge.Strings

/**
 * Grey close glyph drawn inside NoteCard's dismiss IconButton.
 */
@Composable
private fun closeIcon() {
    Icon(
        imageVector = Icons.Default.Close,
        contentDescription = "Close",
        tint = Color(0xFF6B7280)
    )
}

@Composable
fun OrderSuccessfulScreen(
    orderData: OrderSuccessfulPassingData,
    navController: NavController
) {
    // Starts true and only turns false through NoteCard's onClose; remember keeps the value across
    // recompositions, so a dismissed note stays hidden until the screen leaves composition.
    var openCard by remember { mutableStateOf(true) }
    // Runs in the composable body, so it logs again on every recomposition, not once per visit.
    AppLogger.log("Sucess Screen:  "+orderData)
    val user = LocalUser.current
    // Falls back to "uae" when there is no user or no country, then lowercases the value for the
    // banner check; e.g. "KSA" becomes "ksa" and shows the banner, and a null user becomes "uae"
    // and also shows it.
    val userCountryCode = (user?.userCountry ?: "uae").lowercase()
    AppLogger.log("User Country in Success Screen:  "+user?.userCountry)

    // Start composing the main screen content
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LightBackgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CommonTopBar()

        // Keyed on Unit, so the effect is set up once when this Column enters composition, and its
        // onDispose runs only when it leaves, not on recomposition.
        DisposableEffect(Unit) {
            onDispose {
                // Clearing the shared checkout arguments here means any code that reads them after
                // this screen is gone sees null instead of this order's values.
                CheckoutFlowScreenData.checkoutArgumentsModel = null
            }
        }

        HandleBackPress(false, {})

        // Add vertical space below top bar
        VerticalSpacer(20.dp)

        // Main container Box for content and bottom button panel
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = 20.dp),
            contentAlignment = Alignment.TopStart
        ) {

            // Main content area
            Column(
                modifier = Modifier
                    .roundedSectionsBorder(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // Top gap inside the bordered section, before the optional note card.
                VerticalSpacer(10.dp)
// ---- Note card ----
                if (!orderData.digitalOrderNotice
                        .isNullOrBlank() && openCard) {
                    // onClose sets openCard to false, and the next recomposition drops both the
                    // card and the spacer that follows it.
                    NoteCard(
                        model = orderData,
                        onClose = { openCard = false }
                    )
                    VerticalSpacer(20.dp)
                }



                // ✅ Click Image here
                if (userCountryCode == "uae" || userCountryCode == "ksa") {
                    BuyBackBannerItem(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(Color.White)
                            .clickable {
                                // Pushes the buy-back categories screen onto the back stack with
                                // isFromThankYouScreen = true; nothing is popped, so back returns
                                // here.
                                navController.navigate(
                                    ScreenNav.BuyBackCategoriesScreen.createRoute(
                                        isFromThankYouScreen = true
                                    )
                                )
                            },
                        imageUrl = "https://images.example/stage/theme/36/S7gxsgVKAhPBnXE5ETtF7VCGhIjogoDQneIlzGek.webp",
                        navController = navController
                    )
                }
                VerticalSpacer(20.dp)

                // The name is appended after a space, so a missing user or name leaves the
                // localized thanks with a trailing space.
                CommonText(text = "${Strings.get(StringKey.THANK_YOU_FOR_ORDER)} ${user?.userName ?: ""}",textAlign = TextAlign.Center, fontSize = 18.sp, fontWeight = FontWeight.Medium,)

                VerticalSpacer(20.dp)

                CommonText(text = Strings.get(StringKey.CONFIRMATION_MESSAGE),textAlign = TextAlign.Center, fontSize = 14.sp, fontWeight = FontWeight.Light)

                VerticalSpacer(20.dp)

                // The colon is added outside the localized string, so it appears in every
                // language.
                CommonText(text = Strings.get(StringKey.ORDER_PLACED)+":",textAlign = TextAlign.Center, fontSize = 14.sp, fontWeight = FontWeight.Light)

                VerticalSpacer(2.dp)

                // Underlined and clickable so the order ID acts as a link to the Profile tab.
                CommonText(
                    text = orderData.orderID,
                    textAlign = TextAlign.Center,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    modifier = Modifier.clickable {
                        val ordersRoute =
                            navController.graph.startDestinationRoute
                        // Opens the Profile tab; popUpTo with inclusive removes the Home entry and
                        // everything above it, this screen included, when Home is on the back
                        // stack.
                        navController.navigate(BottomNavScreenState.Profile.route) {
                            popUpTo(BottomNavScreenState.Home.route) {
                                inclusive = true
                            }
                            // launchSingleTop avoids stacking a second Profile copy, and
                            // restoreState = false opens Profile without any saved tab state.
                            launchSingleTop = true
                            restoreState = false
                        }


                    },
                    style = TextStyle(
                        textDecoration = TextDecoration.Underline,
                    )
                )
                VerticalSpacer(20.dp)

            }

            // Bottom action panel with white background, aligned to the bottom of the Box
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .background(Color.White)
                    .padding(top = 10.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {


                // Row for horizontal arrangement of action buttons
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 15.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // Primary button: Continue shopping
                    CommonButton(
                        text = Strings.get(StringKey.CONTINUE_SHOPPING),
                        onClick = {
                            navController.navigate(ScreenNav.Home.route) {
                                // The destination is ScreenNav.Home.route while the pop target is
                                // BottomNavScreenState.Home.route; popping inclusive clears that
                                // entry and all above it before Home is added again.
                                popUpTo(BottomNavScreenState.Home.route) { inclusive = true }
                                // Keeps a single Home entry at the top if Home is already there.
                                launchSingleTop = true
                            }
                        },
                        modifier = Modifier.weight(1f)
                    )


                }

            }

        }

    }
}
/**
 * Warning-style card showing the order's notice under a "Note" title with an info icon. When
 * onClose is null the close button is not drawn at all. The default is an empty lambda, so the
 * button still shows but has no effect.
 */
@Composable
fun NoteCard(
    model: OrderSuccessfulPassingData,
    modifier: Modifier = Modifier,
    onClose: (() -> Unit)? = {}
) {
    // Colors


    val bubbleBg = Color (0xFFFFF4E1)
    // Same grey as the info icon tint, so icon and message match.
    val msgColor = Color (0xFF374151)

    // One shape shared by the clip and the Surface, so the bubble colour and the Surface outline
    // have the same rounded corners.
    val shape = RoundedCornerShape(12.dp)

    // Clip comes before background in the chain, so the bubble colour is cut to the rounded
    // corners instead of filling a square.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape)
            .background(bubbleBg),
        shape = shape,
        color = Color.Transparent, // background is drawn by the modifier
        tonalElevation = 0.dp,
        shadowElevation = 0.dp
    ) {

        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Info icon
            Icon(
                imageVector = Icons.Default.Info,
                contentDescription = "Info",
                modifier = Modifier
                    .size(22.dp)
                    .padding(top = 2.dp),
                tint = Color (0xFF374151)
            )
            // Fixed gap between the icon and the text column; the column's weight takes the rest
            // of the row.
            Spacer(Modifier.width(12.dp))

            // Texts & close
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Title row; the weighted spacer between the title and the button pushes the close
                // button to the far end.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    CommonText(
                        "Note",
                        fontWeight = FontWeight.SemiBold,
                        fontSize = 16.sp
                    )
                    Spacer(Modifier.weight(1f))
                    // Tiny close icon
                    if (onClose != null) {
                        // Sized to 24dp so the button does not make the title row taller than the
                        // text.
                        IconButton(
                            onClick = onClose,
                            modifier = Modifier.size(24.dp)
                        ) {
                            closeIcon()
                        }
                    }
                }

                Spacer(Modifier.height(6.dp))

                // The notice is shown as plain text; the screen only composes this card after
                // checking that it is not blank.
                CommonText(
                    model.digitalOrderNotice,
                    color = msgColor,
                    fontSize = 14.sp
                )
            }
        }
    }
}



/**
 * Accent-filled banner that shows the order's notice as small, centred white text.
 */
@Composable
fun PaymentNoteCard(
    model: OrderSuccessfulPassingData,
    modifier: Modifier = Modifier,
    onClose: () -> Unit = {}
) {


    val bubbleBg = ColorAccent
    val textColor = Color.White
    // Square top corners and 16dp rounded bottom corners.
    val shape= RoundedCornerShape(
        topStart = 0.dp,
        topEnd = 0.dp,
        bottomEnd = 16.dp,
        bottomStart = 16.dp
    )

    val styledHtml = """
    <html>
<head>
    <meta name="color-scheme" content="light only">
<style>
       /* 1. Reset base styling and set default text color to white */
       body {
           background-color: transparent !important;
           color: #FFFFFF !important; /* This sets the color for raw text */
       }
       
       /* 2. Universal Selector: Apply white to ALL children of the body */
       /* The combination of `body *` and `!important` provides max coverage */
        body * {
            color: #FFFFFF !important;
        }

       /* 3. Safety Net: Explicitly target common text containers */
       p, div, span, strong, b, a { 
           color: #FFFFFF !important;
       }
    </style>
</head>
    <body style="background-color:transparent; color:#FFFFFF;">
        ${model.digitalOrderNotice ?: ""}
    </body>
    </html>
""".trimIndent()
    AppLogger.log("styledHtml : "+styledHtml)
    // The padding comes before the Surface draws its shape and colour, so the accent fill is inset
    // 25dp from each side and sits 5dp above the bottom edge.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 25.dp, end = 25.dp, bottom = 5.dp),
        shape = shape,
        color = bubbleBg
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Centred at 11sp across the full banner width, in white on the accent fill.
            CommonText(
                model.digitalOrderNotice,
                modifier = Modifier.fillMaxWidth(),
                color = textColor,
                fontSize = 11.sp,
                textAlign = TextAlign.Center
            )

        }
    }
}

/*
 * Builds a help menu screen in Jetpack Compose as a column of tappable rows. Each row fetches a
 * fixed HTML text by index from getTopicRelatedHtml and navigates to the COMMON_WEBVIEW route with
 * that text carried inside the route itself. HelpItem draws one row and HelpScreen wires each row
 * to the NavController. The HTML travels as Base64 with slashes percent-escaped, so getting the
 * text back from the route argument means undoing the escape and then decoding the Base64. No
 * content is loaded at runtime: every text is a string literal here.
 */
package presentation.ui.settings.help

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController

import io.ktor.util.encodeBase64

import presentation.components.CommonTopBar
import presentation.components.VerticalSpacer
import presentation.ui.theme.lightBackgroundColor

/**
 * Lays out the help menu and sends the user to the shared web view route when a row is tapped.
 * Back navigation goes through navController.popBackStack() rather than through the onBackClick
 * parameter.
 */
@Composable
fun HelpScreen(onBackClick: () -> Unit, navController: NavController) {
    // Kept across recompositions with remember. Each click handler writes the chosen HTML here and
    // reads it back on the next line to build the route, so its value is always the text of the
    // last row tapped.
    val urlString = remember { mutableStateOf("") }
    CommonTopBar(
        onBackPress = {},
        onNavigationBackPress = {
            navController.popBackStack()
        }
    )


    // Fills the whole screen and paints lightBackgroundColor behind the bar and the rows.
    Column(modifier = Modifier.fillMaxSize().background(lightBackgroundColor)) {
        // This bar's navigation action leaves the screen, by popping the back stack.
        CommonTopBar(
            onBackPress = {},
            onNavigationBackPress = {
                navController.popBackStack()
            },
        )
        VerticalSpacer(15.dp)
        // Each row follows the same two steps: pick the HTML by index, then navigate with that
        // HTML encoded into the path.
        HelpItem(title = "FAQ") {
            urlString.value = getTopicRelatedHtml(0)
            // Base64 output can contain '/', which would split the route into extra path segments,
            // so each '/' becomes %2F. For example, the text "???" encodes to "Pz8/", and the
            // route segment becomes "Pz8%2F".
            navController.navigate("COMMON_WEBVIEW/${urlString.value.encodeBase64().replace("/", "%2F")}") }

        // A thin light-grey rule between rows; each Divider sits only between two HelpItem rows,
        // never after the last.
        Divider(color = Color.LightGray, thickness = 0.5.dp)

        HelpItem(title = "Terms of use") {
            urlString.value = getTopicRelatedHtml(0)
            navController.navigate("COMMON_WEBVIEW/${urlString.value.encodeBase64().replace("/", "%2F")}") }

        Divider(color = Color.LightGray, thickness = 0.5.dp)

        HelpItem(title = "About Us") {
            urlString.value = getTopicRelatedHtml(1)
            navController.navigate("COMMON_WEBVIEW/${urlString.value.encodeBase64().replace("/", "%2F")}") }

        Divider(color = Color.LightGray, thickness = 0.5.dp)

        HelpItem(title = "Close My Account") {
            urlString.value = getTopicRelatedHtml(2)
            navController.navigate("COMMON_WEBVIEW/${urlString.value.encodeBase64().replace("/", "%2F")}") }
    }
}

/**
 * Maps a topic index to a fixed HTML fragment: 0, 1 and 2 each return their own text, and any
 * other value, including negatives, falls through to an empty string. The result is only text:
 * structure comes from <b>, <p>, <strong> and </br> tags, so it needs an HTML renderer to show as
 * intended.
 */
fun getTopicRelatedHtml(value: Int): String {
    return when (value) {
        0 -> {
            "</br><b>What is Novashop?</b></br>Novashop is a pioneering app in the region that offers a hassle-free way to purchase certified and guaranteed clearance, open-box, and refurbished products at affordable prices. For further details, please visit http://novashop.example/help/about.\\r\\n</br></br><b>What are Novashop’s Features?</b></br>With Novashop, you can shop with complete peace of mind. Our top priority is ensuring customer satisfaction, which is why we offer the following benefits:\\r\\n\\r\\n- Quality: Our certified experts rigorously check all products for quality.\\r\\n- Warranty: All products come with 12 months warranty.\\r\\n- Easy Returns: We offer a simple and fast 10-day return process for your convenience.\\r\\n\\r\\n</br></br><b>Why are the prices so low?</b></br>- Clearance Grade: We purchase wholesale stock, which may have some wear and tear on the packaging. However, the item inside is still brand new. \\r\\n\\r\\n- Open-Box Grade: We purchase wholesale returned stock, which has been opened but not used. The item inside is still brand new. \\r\\n\\r\\n- Refurbished Grade: We purchase wholesale liquidation stock, which may have been used minimally, moderately, or extensively. Our experts carefully test, grade, and certify each item. You pay for the quality of the product based on its grading.\\r\\n</br></br><b>Are the products original?</b></br>Yes! All of our products have been tested and certified by experts.\\r\\n</br></br><b>How long does delivery take?</b></br>Your item should be delivered within approximately 1 to 3 business days.</br></br><b>Can I schedule my delivery?</b></br>Delivery is arranged through the courier. The courier will be in contact with you to confirm the delivery date and time. </br></br><b>What if I am not happy with the product received?</b></br>You may contact us on hello@novashop.example </br></br><b>Who is providing the warranty on the product?</b></br>The warranty is provided by Novashop.</br></br><b>How do I claim the warranty?</b></br>Before you claim your warranty, please ensure that you comply with our warranty policy available on www.novashop.example/warranty. You may claim the warranty by contacting us through hello@novashop.example</br></br><b>How do I return an \""
        }
        // Index 1 holds a short paragraph about returns, built from <p> and <strong> tags.
        1 -> {
            "<p>Novashop strives to offer seamless Return Procedures for customers intending to elect to return their purchased products. According to our return policy, a return request can be submitted within <strong>10</strong> days from the initial delivery of the product and this applies only to eligible products. Please go through the below return policy according to the product category they are attempting to return.</p>\\r\\n<p><strong>General Terms &amp; Conditions Applicable to All Returns</strong></p>"
        }
        // Index 2 holds several paragraphs about warranty coverage and repair timelines.
        2 -> {
            "<p>All Novashop electronics products come with a 12 months warranty! With Novashop you will give a second home to pre-loved products, save your money and save the planet!. All warranty requests are handled by Novashop experts, as long as the product description includes a warranty.</p>\\r\\n<p><strong>Novashop Warranty Coverage</strong></p>\\r\\n<p>Once your product qualifies for a warranty then Novashop will pick up the product from your doorstep, get it serviced and/or repaired and deliver it back to you. Some items such as Home Appliances, Sports Equipment, Furniture, or any other large item might be repaired inside your premises.</p>\\r\\n<p><strong>Repair Timelines</strong></p>\\r\\n<p>Depending on the type of defect and level of repair, Repairs may take up to 10 business days which starts once the product is received by our repair center, excluding return shipping time. In case the spare parts are not available, repair timeline may be longer than 10 days.</p>"
        }
        else -> {
            ""
        }
    }
}

/**
 * The opt-in is needed because this Material version marks the clickable Surface overload as
 * experimental.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun HelpItem(title: String, onClick: () -> Unit) {
    // Putting onClick on a Surface that spans the full width makes the whole row the touch target,
    // not just the text.
    Surface(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth()
    ) {
        // The padding sits inside the clickable Surface, so taps on the 16 dp margin still trigger
        // onClick.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            // Uses onSurface so the title stays readable against the Surface's own background
            // colour.
            Text(
                text = title,
                color = MaterialTheme.colors.onSurface,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
            )
        }
    }
}

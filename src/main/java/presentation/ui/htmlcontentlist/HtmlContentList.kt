/*
 * Builds a help screen from the pages in UserManager's stored help response and opens a web view
 * route for the page the user taps. HtmlContentList reads the page list and passes it to
 * PagesListScreen, which draws one HtmlContentItemRow per page. A tap in a row goes back up
 * through the onPageClick callback to HtmlContentList, which builds the navigation route from the
 * page's urlKey. getPageIcon turns a urlKey into the row's icon, and categorizePage turns a urlKey
 * into a group label string.
 */
package presentation.ui.htmlcontentlist

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForwardIos
import androidx.compose.material.icons.filled.*
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController

import data.remote.dto.help.Result

import io.ktor.util.encodeBase64

import org.koin.mp.KoinPlatform

import presentation.components.CommonText
import presentation.components.CommonTopBar
import presentation.components.HorizontalSpacer
import presentation.components.VerticalSpacer
import presentation.ui.main.navigation.resetToProfile
import presentation.ui.theme.borderColor

import storage.UserManager

import utils.langauge.StringKey
import utils.langauge.Strings

@Composable
internal fun HtmlContentList(naveController: NavController) {
    // UserManager is fetched from Koin's root scope each time this composes, and helpResponse is
    // read straight from it as a property.
    val userManager = KoinPlatform.getKoin().scopeRegistry.rootScope.get<UserManager>()
    val helpResponse = userManager.helpResponse
    // If the response is null or its result is null, the list is empty and the screen shows only
    // the top bar and heading with no rows.
    val pages = helpResponse?.result ?: emptyList()

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Back pops one entry off the stack, and the profile action is handed to resetToProfile.
        CommonTopBar(isBackButtonVisible = true, onBackButton = {
          naveController.popBackStack()
        }, onProfileClick = {
            naveController.resetToProfile()
        })
        Row(
            modifier = Modifier
                .padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            CommonText(
                text = Strings.get(StringKey.NEED_HELP),
                fontSize = 18.sp
            )
        }
        // A page whose urlKey is null still shows in the list, but tapping it does nothing because
        // let skips null. Otherwise the key goes into the route Base64-encoded, so "faqs" becomes
        // "COMMON_WEBVIEW/ZmFxcw==" and the destination must decode it.
        PagesListScreen(
            pages = pages,
            onPageClick = { page ->
                page.urlKey?.let { urlKey ->
                    naveController.navigate("COMMON_WEBVIEW/${urlKey.encodeBase64()}")
                }
            }
        )

    }
}


@Composable
fun PagesListScreen(
    pages: List<Result>,
    onPageClick: (Result) -> Unit,
) {

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
    ) {
        // With no key given, rows are identified by their position in pages, so a row's identity
        // follows its index rather than its page.
        items(
            count = pages.size,
            key = null,
            contentType = { null }
        ) { index ->
            val item = pages[index]
            // The Result argument that onItemClick receives is ignored, and the lambda forwards
            // the item it captured from this index.
            HtmlContentItemRow(
                item = item,
                isLast = false,
                onItemClick = { onPageClick(item) }
            )
            // The 5dp gap follows every row, including the final one.
            VerticalSpacer(height = 5.dp)
        }
    }
}

@Composable
internal fun HtmlContentItemRow(
    item: Result,
    isLast: Boolean,
    onItemClick: (Result) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
    ) {

        // clickable comes before padding, so the horizontal padding is part of the tap area and
        // the whole 60dp-high row responds.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp)
                .clickable { onItemClick(item) }
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // getPageIcon always returns an icon through its else branch, so pageIcon is null
                // only when urlKey is null.
                val pageIcon = item.urlKey?.let { getPageIcon(it) }

                if (pageIcon != null) {
                    Icon(
                        imageVector = pageIcon,
                        contentDescription = item.pageName,
                        modifier = Modifier.size(22.dp),
                        tint = Color.Gray
                    )
                }

                // The spacer is drawn even when no icon is shown, so the page name is still pushed
                // 12dp to the right.
                HorizontalSpacer(12.dp)

                CommonText(
                    text = item.pageName,
                    style = MaterialTheme.typography.bodyMedium,
                    color = Color.Black
                )
            }

            // The auto-mirrored chevron flips direction in right-to-left layouts.
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowForwardIos,
                contentDescription = "Navigate",
                modifier = Modifier.size(16.dp),
                tint = Color.Gray
            )
        }
        // When drawn, the divider starts 54dp from the left edge and stops 16dp short of the right
        // edge, at 30% of borderColor's alpha.
        if (!isLast) {
            Divider(
                modifier = Modifier
                    .padding(start = 54.dp, end = 16.dp),
                thickness = 0.8.dp,
                color = borderColor.copy(alpha = 0.3f)
            )
        }
    }
}

// Returns an appropriate icon based on the 'urlKey' of the page.
internal fun getPageIcon(urlKey: String): ImageVector {
    // Keys are lowercased first, so matching ignores case. An unknown key falls back to
    // Description, which "terms-conditions" also uses, and "track-your-order" and
    // "shipping-policy" share LocalShipping.
    return when (urlKey.lowercase()) {
        "third-party-services-disclosure" -> Icons.Filled.Visibility
        "app-install-discount" -> Icons.Filled.SystemUpdate
        "student-offer" -> Icons.Filled.School
        "track-your-order" -> Icons.Filled.LocalShipping
        "refund-policy" -> Icons.Filled.MoneyOff
        "why-expand-with-cartlow" -> Icons.Filled.ExpandCircleDown
        "our-story" -> Icons.Filled.MenuBook
        "muli-seller-platform" -> Icons.Filled.Store
        "eid-discount" -> Icons.Filled.CardGiftcard
        "warranty-policy" -> Icons.Filled.Verified
        "buy-back" -> Icons.Filled.ShoppingCart
        "marketing-tools" -> Icons.Filled.Build
        "customer-support" -> Icons.Filled.Help
        "track-your-order-status" -> Icons.Filled.LocationSearching
        "advertise-your-products" -> Icons.Filled.Campaign
        "cancellation-policy" -> Icons.Filled.Cancel
        "why-start-with-cartlow" -> Icons.Filled.Flag
        "seller-support" -> Icons.Filled.HeadsetMic
        "sustainability-mission" -> Icons.Filled.Eco
        "privacy-policy" -> Icons.Filled.Security
        "complaints-and-suggestions" -> Icons.Filled.Feedback
        "pricing" -> Icons.Filled.AttachMoney
        "why-move-to-cartlow" -> Icons.Filled.TrendingUp
        "seller-portal-login" -> Icons.Filled.Login
        "faqs" -> Icons.Filled.QuestionAnswer
        "contact-us" -> Icons.Filled.Email
        "your-buyback-orders" -> Icons.Filled.History
        "return-policy" -> Icons.Filled.Undo
        "careers" -> Icons.Filled.Work
        "terms-conditions" -> Icons.Filled.Description
        "marketing-strategic-and-logistical-services-tools" -> Icons.Filled.Assessment
        "company" -> Icons.Filled.Info
        "extended-warranty" -> Icons.Filled.ConfirmationNumber
        "shipping-policy" -> Icons.Filled.LocalShipping
        "installments" -> Icons.Filled.Payments
        "user-data-rights" -> Icons.Filled.PrivacyTip
        else -> Icons.Filled.Description
    }
}

/**
 * Keys are lowercased before matching, so "FAQs" gives "Support". A null urlKey gives a null
 * subject that matches no branch, and it returns "Others" like any unlisted key. Only five labels
 * can come back: Offers, Policies, Company, Support and Others.
 */
internal  fun categorizePage(urlKey: String?): String {
    return when (urlKey?.lowercase()) {
        "app-install-discount" -> "Offers"
        "student-offer" -> "Offers"
        "refund-policy" -> "Policies"
        "why-expand-with-cartlow" -> "Company"
        "our-story" -> "Company"
        "eid-discount" -> "Offers"
        "warranty-policy" -> "Policies"
        "buy-back" -> "Offers"
        "customer-support" -> "Support"
        "cancellation-policy" -> "Policies"
        "why-start-with-cartlow" -> "Company"
        "privacy-policy" -> "Policies"
        "complaints-and-suggestions" -> "Support"
        "why-move-to-cartlow" -> "Company"
        "faqs" -> "Support"
        "return-policy" -> "Policies"
        "careers" -> "Company"
        "terms-conditions" -> "Policies"
        "extended-warranty" -> "Policies"
        "shipping-policy" -> "Policies"
        else -> "Others"
    }
}

/*
 * Builds a single-row top bar whose leading, middle and trailing slots are chosen from many
 * optional flags and callbacks. CommonTopBar first folds each group of same-meaning parameters
 * into one flag or one action, where the first non-null one wins. It then lays out the row: a back
 * arrow or start icon, a weighted middle box with custom content, a title or the logo, and
 * trailing search, home, profile, cart and more-or-home icons. Every icon goes through TopBarIcon,
 * so all share one button style and tint.
 */
package presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import presentation.ui.resources.DrawableResource
import presentation.ui.theme.PrimaryTextColor

/**
 * The app's top bar: a back arrow at the start, the title (or the given content, or the logo,
 * which leads home) in the middle, and at the end an icon for each action the screen hands in
 * (search, home, profile, cart, more). The screens name the same action in several ways; each
 * group below is one action and the first one given is used.
 */
@Composable
fun CommonTopBar(
    title: String? = null,
    textContent: (@Composable () -> Unit)? = null,
    moreContent: (@Composable () -> Unit)? = null,
    // back arrow shown
    showBackButton: Boolean = false, isShowBackButton: Boolean = false, showIconButton: Boolean = false,
    isBackButtonVisible: Boolean = false, id: Boolean = false, isBackNeeded: Boolean = false,
    isBackEnabled: Boolean = false, isShowBackIconTopBar: Boolean = false, showBack: Boolean = false,
    // back arrow tapped
    onBackClick: (() -> Unit)? = null, onDismissClick: (() -> Unit)? = null, onClickBackIcon: (() -> Unit)? = null,
    onBackButton: (() -> Unit)? = null, onButtonBack: (() -> Unit)? = null, backIconPressed: (() -> Unit)? = null,
    onBackPress: (() -> Unit)? = null, onNavigationBackPress: (() -> Unit)? = null, onLeadingClick: (() -> Unit)? = null,
    onBackClicked: (() -> Unit)? = null, onClick: (() -> Unit)? = null, onSearchBack: (() -> Unit)? = null,
    onStartPress: (() -> Unit)? = null, shouldDisplayStartButton: Boolean = false,
    // logo and home
    showLogo: Boolean = false, onLogoClick: (() -> Unit)? = null, onCenterIconClick: (() -> Unit)? = null,
    onHomeClick: (() -> Unit)? = null, onHomeButtonClick: (() -> Unit)? = null, onHomClick: (() -> Unit)? = null,
    navigateToDashBoardScreen: (() -> Unit)? = null,
    // start icon (settings / country)
    showCustome: Boolean = false, onLeftIconClick: (() -> Unit)? = null, onActionLeftClick: (() -> Unit)? = null,
    // search
    showSearchButton: Boolean = false, showSearchIcon: Boolean = false, isSearchIconEnabled: Boolean = false,
    isSearchEnabled: Boolean = false, isSearchBar: Boolean = false, isSearchBarShow: Boolean = false,
    isAllSection: Boolean = false, setSearchBarBorderColor: Boolean = false,
    onSearchClick: (() -> Unit)? = null, onSearchCLick: (() -> Unit)? = null, onSearchClicked: (() -> Unit)? = null,
    onSearchOpen: (() -> Unit)? = null, openSearchHistoryScreen: (() -> Unit)? = null,
    onSearchAction: () -> Unit = {}, updateSearchViewModel: () -> Unit = {},
    // profile and cart
    profileNeedToShow: Boolean = false, onProfileClick: (() -> Unit)? = null, onClickPerson: (() -> Unit)? = null,
    onBasketClick: (() -> Unit)? = null, onCartClicked: (() -> Unit)? = null,
    // more / end icon
    showMenuIcon: Boolean = false, showMenu: Boolean = false, showMoreButton: Boolean = false, showRightIcon: Boolean = false,
    onMoreClick: (() -> Unit)? = null, onClickRightIcon: (() -> Unit)? = null, onActionClick: (() -> Unit)? = null,
    onIconClick: (() -> Unit)? = null,
) {
    // Any one of these flags shows the arrow even when no back action resolves; the arrow is then
    // drawn but its tap does nothing.
    val showBackArrow = showBackButton || isShowBackButton || showIconButton || isBackButtonVisible || id ||
        isBackNeeded || isBackEnabled || isShowBackIconTopBar || showBack || shouldDisplayStartButton
    // A screen that asks for the arrow and names no back action hands its pop as onProfileClick (the return detail).
    val back = listOfNotNull(
        onBackClick, onDismissClick, onClickBackIcon, onBackButton, onButtonBack, backIconPressed, onBackPress,
        onNavigationBackPress, onLeadingClick, onBackClicked, onClick, onSearchBack, onStartPress
    ).firstOrNull() ?: onProfileClick?.takeIf { showBackArrow }
    // Home is the first non-null of six actions; onLogoClick also decides below whether a separate
    // Home icon appears.
    val home = listOfNotNull(onLogoClick, onCenterIconClick, onHomeClick, onHomeButtonClick, onHomClick, navigateToDashBoardScreen).firstOrNull()
    val start = onLeftIconClick ?: onActionLeftClick
    val search = listOfNotNull(onSearchClick, onSearchCLick, onSearchClicked, onSearchOpen, openSearchHistoryScreen).firstOrNull()
    // onSearchClick and openSearchHistoryScreen resolve the action but do not set this flag, while
    // the other three search callbacks do; with only onSearchClick, the icon shows unless showLogo
    // is set.
    val showSearch = showSearchButton || showSearchIcon || isSearchIconEnabled || isSearchEnabled || isSearchBar ||
        isSearchBarShow || isAllSection || onSearchCLick != null || onSearchClicked != null || onSearchOpen != null
    // Example: with showBack = true and only onProfileClick given, back is that same lambda, so
    // takeIf drops it here and onClickPerson is not tried; no profile icon appears unless
    // profileNeedToShow is set.
    val profile = (onProfileClick ?: onClickPerson)?.takeIf { it !== back }
    val cart = onBasketClick ?: onCartClicked
    val more = onMoreClick ?: onClickRightIcon
    // showMenuIcon or showMenu count only when a more action exists; showMoreButton or
    // showRightIcon show the icon even with no action.
    val showMore = showMoreButton || showRightIcon || ((showMenuIcon || showMenu) && more != null)

    // The bar has the fixed height topBarSize on white, and every slot is centred vertically.
    Row(
        modifier = Modifier.fillMaxWidth().height(topBarSize).background(Color.White).padding(horizontal = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The arrow takes precedence over the start icon. A back action alone shows it unless
        // showCustome is set: with showCustome = true, onBackClick and onLeftIconClick given and
        // no flags, there is no arrow, and a Menu icon calls onLeftIconClick.
        if (showBackArrow || (back != null && !showCustome)) {
            TopBarIcon(Icons.AutoMirrored.Filled.ArrowBack, "Back") { back?.invoke() }
        } else if (start != null) {
            // showCustome picks the Menu image and otherwise Settings; both are described as
            // "Menu".
            TopBarIcon(if (showCustome) Icons.Default.Menu else Icons.Default.Settings, "Menu", start)
        }
        // weight(1f) gives the middle slot all the width that the icons on either side leave.
        Box(modifier = Modifier.weight(1f).padding(horizontal = 8.dp), contentAlignment = Alignment.CenterStart) {
            // textContent takes precedence over title; with neither, the logo is drawn, and
            // tapping it calls home, or does nothing when no home action exists.
            when {
                textContent != null -> textContent()
                title != null -> CommonText(
                    text = title, fontSize = 18.sp, fontWeight = FontWeight.Medium,
                    color = PrimaryTextColor, maxLines = 1, overflow = TextOverflow.Ellipsis
                )
                else -> LoadDrawableImageForLogo(
                    DrawableResource.IC_LOGO.path,
                    modifier = Modifier.height(28.dp).width(110.dp).clickable { home?.invoke() }
                )
            }
        }
        if (showSearch || (search != null && !showLogo)) TopBarIcon(Icons.Default.Search, "Search") { search?.invoke() }
        // When onLogoClick is set, the logo already carries the home action and no Home icon is
        // added; any other home action adds one.
        if (home != null && onLogoClick == null) TopBarIcon(Icons.Default.Home, "Home", home)
        // profileNeedToShow without a profile action gives an icon that does nothing when tapped.
        if (profileNeedToShow || profile != null) TopBarIcon(Icons.Default.Person, "Profile") { profile?.invoke() }
        if (cart != null) TopBarIcon(Icons.Default.ShoppingCart, "Cart", cart)
        val endAction = onActionClick ?: onIconClick
        // moreContent shares the More icon's Box, so it is laid out relative to that icon, and it
        // is drawn whenever showMore is true.
        if (showMore) {
            Box {
                TopBarIcon(Icons.Default.MoreVert, "More") { more?.invoke() }
                moreContent?.invoke()
            }
        } else if (endAction != null && onActionClick == null) {
            TopBarIcon(Icons.Default.Home, "Home", endAction)
        }
    }
}

/**
 * Every top-bar icon gets the default IconButton size and the PrimaryTextColor tint.
 */
@Composable
private fun TopBarIcon(icon: ImageVector, description: String, onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Icon(icon, contentDescription = description, tint = PrimaryTextColor)
    }
}

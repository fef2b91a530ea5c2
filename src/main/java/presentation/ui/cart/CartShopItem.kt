/*
 * Renders one cart entry and a free-delivery notice. CartItemLay stacks three parts: the image,
 * name and price block, the row of quantity, wishlist and delete controls, and one card for each
 * selected service. No cart state is changed here. Each tap is passed to a CartViewModel method or
 * to the NavController, and the new CartItem comes back through recomposition. The quantity
 * stepper and the wishlist action depend on the user read from LocalUser, not on the user
 * parameter.
 */
package presentation.ui.cart

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Remove
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import data.remote.dto.cart.CartItem
import data.remote.dto.pdp.services.ProductServiceData
import domain.model.user.User
import extensions.replaceNonBreakingSpaces
import presentation.components.CenteredRow
import presentation.components.CommonText
import presentation.components.GetCustomFontFamily
import presentation.components.HorizontalSpacer
import presentation.components.LoadDrawableImagePainter
import presentation.components.PriceWithCurrencyIcon
import presentation.components.RememberCachedImagePainter
import presentation.components.SmallPriceWithCurrencyIcon
import presentation.components.VerticalSpacer
import presentation.components.noRippleClickable
import presentation.ui.main.navigation.ScreenNav
import presentation.ui.resources.DrawableResource
import presentation.ui.theme.LocalUser
import presentation.ui.theme.borderColor
import presentation.ui.theme.lightBackgroundColor
import presentation.ui.theme.primaryColor
import presentation.ui.theme.secondaryColor
import utils.langauge.StringKey
import utils.langauge.Strings

/**
 * Entry point for a single cart row. The user parameter goes only to the content block. The
 * control row reads LocalUser itself.
 */
@Composable
fun CartItemLay(
    cartItem: CartItem,
    user: User?,
    viewModel: CartViewModel,
    onItemClicked: (CartItem) -> Unit,
    navController: NavController
) {
    Column(
        Modifier.padding(10.dp, 10.dp, 10.dp, 5.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CartItemImageAndContentLay(cartItem, user, viewModel, onItemClicked)
        VerticalSpacer(12.dp)
        CartQuantityWishListAndDeleteLay(viewModel, cartItem, navController)
        // Keeps only services whose isSelected is exactly true, so a null flag hides the service.
        // A null services list gives an empty list rather than failing.
        val list = cartItem.services?.filter { it.isSelected == true } ?: listOf()
        if (list.isNotEmpty()) {
            list.forEach {
                VerticalSpacer(14.dp)
                // Always passes true, so every selected service shows its close icon. The callback
                // pairs the service id with the parent cartItem, so the view model knows which
                // entry owns the service.
                CartServicesItemCard(it, true) { id ->
                    viewModel.removeServiceItem(cartItem, id)
                }
            }
        }
    }
}

/**
 * Bordered card for one service. showRemoveIcon decides whether the close button appears. The
 * callback receives the service id as a String.
 */
@Composable
fun CartServicesItemCard(
    item: ProductServiceData,
    showRemoveIcon: Boolean,
    removeServicesClick: ((id: String) -> Unit)
) {
    Column(
        Modifier.fillMaxWidth()
            .border(0.5.dp, borderColor, RoundedCornerShape(8.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(Modifier.fillMaxWidth()) {
            // weight(1f) takes all width the icon does not use, which keeps the close icon at the
            // end. The two paddings add up to 25dp on the start side and 15dp elsewhere.
            Column(
                Modifier.weight(1f).padding(start = 10.dp).padding(15.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                CommonText(
                    item.title,
                    fontSize = 14.sp,
                )
                VerticalSpacer(5.dp)
                CommonText(
                    item.description,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Light,
                    color = secondaryColor,
                )
                VerticalSpacer(5.dp)
                // A null price is shown as "0.0". A price of 12.5 is shown as "12.5" through
                // toString.
                SmallPriceWithCurrencyIcon(item.price?.toString() ?: "0.0")
            }

            if (showRemoveIcon) {
                Icon(
                    Icons.Default.Close, contentDescription = null, modifier = Modifier
                        .padding(4.dp)
                        .size(18.dp)
                        .clip(CircleShape)
                        .background(lightBackgroundColor)
                        .border(0.5.dp, borderColor, CircleShape)
                        .padding(2.dp)
                        .noRippleClickable {
                            // A null id makes the tap do nothing. Otherwise the id is turned into
                            // a String, so 42 becomes "42" before it reaches the callback.
                            item.id?.run {
                                removeServicesClick(this.toString())
                            }
                        },
                    tint = secondaryColor
                )
            }
        }
    }
}

/**
 * The whole row is clickable and passes the entire CartItem to onItemClicked. The gift-card link
 * inside has its own click handler.
 */
@Composable
fun CartItemImageAndContentLay(
    cartItem: CartItem,
    user: User?,
    viewModel: CartViewModel,
    onItemClicked: (CartItem) -> Unit
) {
    CenteredRow(
        Modifier.clickable {
            onItemClicked(cartItem)
        },
    ) {
        // Uses the medium image size in a fixed 80 by 80 white box. The 10dp inner padding leaves
        // 60dp for the picture.
        RememberCachedImagePainter(
            cartItem.itemImages?.medium,
            Modifier.background(Color.White).width(80.dp).height(80.dp).padding(10.dp)
        )
        HorizontalSpacer(5.dp)
        Column(
            Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            CommonText(
                cartItem.name,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
            VerticalSpacer(5.dp)
            // The condition line appears only when condition is non-null and non-blank, so "" or "
            // " hides it. Its label comes from Strings with ": " and the value appended.
            if (cartItem.condition != null && cartItem.condition.isNotBlank()) {
                CommonText(
                    "${Strings.get(StringKey.CONDITION)}" + ": ${cartItem.condition}",
                    fontSize = 12.sp,
                    fontFamily = GetCustomFontFamily(FontWeight.Light),
                    color = secondaryColor
                )
            }

            VerticalSpacer(5.dp)
            // A null price skips the price view entirely, but the spacer before it still renders.
            // Non-breaking spaces are replaced before the text is passed to PriceWithCurrencyIcon.
            cartItem.price?.replaceNonBreakingSpaces()?.let {
                PriceWithCurrencyIcon(it)
            }

            VerticalSpacer(5.dp)
            // A null isGiftCard counts as false. Tapping the link row calls showECardInfo(true,
            // cartItem), so the view model gets both the visibility flag and the item it concerns.
            if (cartItem.isGiftCard == true) {
                VerticalSpacer(10.dp)
                CenteredRow(
                    modifier = Modifier.clickable {
                        viewModel.showECardInfo(true, cartItem)
                    },
                    content = {
                        CommonText(Strings.get(StringKey.WHY_IS_MY_GIFT_ITEM_EARNING_MILES))
                        HorizontalSpacer(5.dp)
                        Icon(
                            modifier = Modifier.size(14.dp),
                            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                            contentDescription = null
                        )
                    }
                )
            }
        }
    }
}

/**
 * Lays out up to three controls, all 35dp tall and spaced 10dp apart. The delete button has a
 * fixed 28dp width. The stepper, when present, and the wishlist button share the remaining width
 * in a 1 to 2 ratio.
 */
@Composable
fun CartQuantityWishListAndDeleteLay(viewModel: CartViewModel, cartItem: CartItem, navController: NavController) {
    val controlHeight = 35.dp
    val user = LocalUser.current
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The stepper appears only for a signed-in user who is not B2B. With a null LocalUser or a
        // B2B user, the wishlist button alone fills the weighted space.
        if (user != null && !user.isB2B) {
            Row(
                Modifier
                    .border(0.5.dp, borderColor, RoundedCornerShape(5.dp))
                    .height(controlHeight)
                    .weight(1f)
                    .padding(horizontal = 10.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Calls the material3 Icon by its full name, because the imported Icon is the
                // material one.
                androidx.compose.material3.Icon(
                    imageVector = Icons.Default.Remove,
                    contentDescription = "Decrease",
                    modifier = Modifier.size(14.dp).weight(1f).wrapContentWidth(Alignment.Start)
                        .clickable { viewModel.decreaseQty(cartItem) }
                )

                CommonText(
                    (cartItem.quantity ?: "1").toString(),
                    modifier = Modifier.weight(1f).fillMaxWidth()
                        .wrapContentWidth(Alignment.CenterHorizontally),
                    fontWeight = FontWeight.Medium
                )

                androidx.compose.material3.Icon(
                    imageVector = Icons.Default.Add,
                    contentDescription = "Increase",
                    modifier = Modifier.size(14.dp).weight(1f).wrapContentWidth(Alignment.End)
                        .clickable { viewModel.increaseQty(cartItem) }
                )
            }
        }

        Row(
            Modifier
                .border(0.5.dp, borderColor, RoundedCornerShape(5.dp))
                .height(controlHeight)
                .weight(2f)
                .fillMaxWidth()
                .clickable {
                    // The order of cases matters. A guest is always sent to the auth route first,
                    // even for a wishlisted item. For other users, an item flagged isWishList
                    // triggers removeItem; otherwise addToWishlist runs. The label and unfilled
                    // heart stay the same in every case.
                    when {
                        user?.isGuestUser == true -> {
                            navController.navigate(ScreenNav.UserAuthModule.route)
                        }

                        cartItem.isWishList == true -> {
                            viewModel.removeItem(cartItem)
                        }

                        else -> {
                            viewModel.addToWishlist(cartItem)
                        }
                    }
                },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            LoadDrawableImagePainter(
                DrawableResource.IC_UNFILLED_HEART.path,
                Modifier.size(14.dp),
                ColorFilter.tint(primaryColor)
            )
            HorizontalSpacer(5.dp)
            CommonText(
                (Strings.get(StringKey.MOVE_TO_WISHLIST)),
                fontWeight = FontWeight.Light,
                color = primaryColor
            )
        }

        // clickable comes before padding, so the whole 28 by 35 box responds to taps. A tap calls
        // removeItem directly, the same call as the wishlist branch for flagged items.
        LoadDrawableImagePainter(
            DrawableResource.IC_DELETE.path,
            Modifier.height(controlHeight).width(28.dp)
                .border(0.5.dp, borderColor, RoundedCornerShape(5.dp))
                .clickable { viewModel.removeItem(cartItem) }
                .padding(4.dp, 8.dp),
            ColorFilter.tint(secondaryColor)
        )
    }
}

/**
 * Emits two CenteredRows with no wrapping layout. Whether they stack or sit side by side depends
 * on the caller's container.
 */
@Composable
fun CartItemDeliveryLay() {
    CenteredRow {
        // Shows the label followed by ": " with no value after it inside this row.
        CommonText(
            Strings.get(StringKey.FREE_DELIVERY) + ": ",
            fontWeight = FontWeight.Medium
        )
    }

    CenteredRow {
        LoadDrawableImagePainter(DrawableResource.IC_INFORMATION.path, Modifier.size(12.dp))
        HorizontalSpacer(5.dp)
        // The text ends in " - " so that it leads into the arrow icon drawn after it.
        CommonText(
            Strings.get(StringKey.SELECT_PRODUCTS_QUALIY_FOR_FREE_DELIVERY) + " - ",
            fontWeight = FontWeight.Light,
            fontSize = 12.sp,
        )
        HorizontalSpacer(5.dp)
        // The arrow is drawn as an image only. Nothing in this composable makes it or the row
        // clickable.
        LoadDrawableImagePainter(DrawableResource.ANIME_ARROW_FORWARD.path, Modifier.size(12.dp))
    }
}

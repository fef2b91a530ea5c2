/*
 * Defines the fixed set of bottom-navigation destinations as singletons. Each one carries its
 * icons, a route string and an optional badge count. Each label is looked up through Strings by a
 * StringKey every time getLabel is called, so the text shown is whatever Strings returns at that
 * moment rather than a value stored once.
 */
package presentation.ui.main.navigation

import cartlow.composeapp.generated.resources.Res
import cartlow.composeapp.generated.resources.ic_cart
import cartlow.composeapp.generated.resources.ic_categories
import cartlow.composeapp.generated.resources.ic_home
import cartlow.composeapp.generated.resources.ic_profile
import cartlow.composeapp.generated.resources.ic_unfilled_heart
import org.jetbrains.compose.resources.DrawableResource
import utils.getSavedLanguage
import utils.langauge.StringKey
import utils.langauge.Strings

/**
 * Every destination declared here passes the same drawable for its selected and unselected icons
 * and leaves badgeCount at its null default.
 */
sealed class BottomNavScreenState(val selectedIcon: DrawableResource, val unSelectedIcon:DrawableResource, val route: String, val badgeCount: Int? = null) {
    data object Home : BottomNavScreenState(Res.drawable.ic_home,Res.drawable.ic_home, route = "home_root"){
        override fun getLabel(): String {

            getSavedLanguage()


        return Strings.get(StringKey.HOME)
        }
    }

    data object WishList : BottomNavScreenState(Res.drawable.ic_unfilled_heart,Res.drawable.ic_unfilled_heart, route = "wishlist_root") {
        override fun getLabel(): String =Strings.get(StringKey.WISHLIST)
    }

    data object Profile : BottomNavScreenState(Res.drawable.ic_profile,Res.drawable.ic_profile, route = "profile_root") {
        override fun getLabel(): String =Strings.get(StringKey.PROFILE)
    }


    data object Categories : BottomNavScreenState(Res.drawable.ic_categories,Res.drawable.ic_categories, route = "categories_root") {
        override fun getLabel(): String =Strings.get(StringKey.CATEGORIES)
    }

    data object Cart : BottomNavScreenState(Res.drawable.ic_cart,Res.drawable.ic_cart, route = "cart_root") {
        override fun getLabel(): String =Strings.get(StringKey.CART)
    }

    /**
     * Each subclass resolves its label on every call, so read it when the label is displayed
     * rather than keeping an earlier result.
     */
    abstract fun getLabel(): String

}

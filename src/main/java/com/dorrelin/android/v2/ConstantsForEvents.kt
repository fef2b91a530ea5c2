/*
 * Top-level string constants giving a readable label for each app screen. As const vals they are
 * inlined into callers at compile time, so a changed value takes effect only where callers are
 * recompiled. Names and values differ: for example, HomeScreen holds "Dash Board" and PymentScreen
 * holds "Place Order".
 */
package com.dorrelin.android.v2

const val HomeScreen = "Dash Board"
const val PymentScreen = "Place Order"
const val OrderDetailScreen = "Order Detail"
const val ProductDetailScreen = "Product Detail"
const val CategoriesScreen = "Categories"
const val SearchHistoryScreen = "Search History"
const val SearchResultScreen = "Search Results"
const val WishlistScreen = "Wish List"
const val CartScreen = "Cart List"
const val ProfileScreen = "Profile"
const val NotificationScreen = "Notifications"
const val SettingsScreen = "Settings"
const val SignUpScreen = "Sign Up"
const val LoginScreen = "Log In"
const val ViewAllScreen = "View All"
const val SortScreen = "Sort"
const val FilterScreen = "Filter"
const val ChangeLanguageScreen = "Change Language"
const val AddressListScreen = "Address List"
const val ChatScreen = "Chat"
const val CreateDisputeScreen = "Create Dispute"
const val DisputeDetailScreen = "Dispute Detail"
const val SellScreen = "Sell"
const val StoreScreen = "Store"

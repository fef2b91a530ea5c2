/*
 * Turns an incoming deep-link URL into in-app navigation. handleDeepLink first labels the traffic
 * source from tracking markers in the URL and passes it to manageAdmitad, which either clears or
 * refreshes the stored Admitad uid through the optional storage manager. It then tests the URL
 * against an ordered chain of substring patterns, where the first match wins. That branch extracts
 * an id or keyword, packs it into a Bundle and calls a private navigate helper, which hands a new
 * fragment and its tag to fragmentNavigation. Most fragment routes run only when the receiving
 * activity's localClassName is MainActivity, while other branches start activities directly.
 */
package com.dorrelin.android.v2.utils

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.util.Log
import androidx.fragment.app.Fragment
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.ui.activities.BackToSchoolActivity
import com.dorrelin.android.v2.ui.activities.ForgotPasswordActivity
import com.dorrelin.android.v2.ui.activities.MainActivity
import com.dorrelin.android.v2.ui.activities.SettingsActivity
import com.dorrelin.android.v2.ui.activities.WebViewActivity
import com.dorrelin.android.v2.ui.fragments.CartFragment
import com.dorrelin.android.v2.ui.fragments.ItemDetailsFragment
import com.dorrelin.android.v2.ui.fragments.OrderDetailsFragment
import com.dorrelin.android.v2.ui.fragments.SearchFragment
import com.dorrelin.android.v2.ui.fragments.SecondaryHomeFragment
import com.dorrelin.android.v2.ui.fragments.WishListFragment
import com.dorrelin.android.v2.ui.fragments.buybackfragments.BuybackHostFragment
import com.dorrelin.android.v2.utils.extensions.fragmentNavigation
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity
import timber.log.Timber
import java.io.UnsupportedEncodingException

/**
 * Routes a deep link URL to the matching screen. Fragment screens are only opened
 * when the receiver is MainActivity.
 */
fun Activity.handleDeepLink(
    dataString: String,
    isFinish: Boolean,
    from: String,
    rawData: String? = null,
    admitadUidStorageManager: AdmitadUidStorageManager? = null,
    appPreferences: AppPreferences
) {
    // The outer catch takes any parsing failure, such as a NumberFormatException from parseInt on
    // a non-numeric id, and only resets the deep-link flag. The current screen stays as it is, and
    // the isFinish check at the bottom is skipped.
    try {
        // Only links opened from "homeFragment" carry this list name/id pair. For every other
        // caller both are null and are written as "n/a" in the search bundles below.
        val (listName, listId) = if (from == "homeFragment") {
            "Home Page Promotions" to "HPP"
        } else {
            null to null
        }
        // The first marker found decides the source, in this order. A URL holding both "fbclid"
        // and "admitad" counts as "Facebook ads", and "...?gbraid=x" gives "Google ads".
        val source = when {
            dataString.contains("fbclid") -> {
                // A Facebook click id deletes the stored Admitad uid before manageAdmitad runs. If
                // the URL also contains "admitad", manageAdmitad then re-extracts the uid and
                // saves it again.
                admitadUidStorageManager?.deleteUid()
                "Facebook ads"
            }

            dataString.contains("wbraid") -> "Google ads"
            dataString.contains("admitad") -> "admitad"
            dataString.contains("gbraid") -> "Google ads"
            else -> "deep Link screen"
        }
        // Runs before any routing, so attribution is updated even when the link later fails to
        // parse or matches no screen.
        manageAdmitad(dataString, source, admitadUidStorageManager)
        // Each test below is a substring match on the whole URL, and the first hit wins.
        // Reordering branches changes which screen a URL reaches. A URL carrying both
        // "&sub_category_id=" and "?category_id=" routes by the subcategory because that test
        // comes first.
        if (dataString.contains("&sub_category_id=")) {
            // The id is the text after the marker, cut at the next "&". For example,
            // "...&sub_category_id=512&utm=x" gives splitData[1] = "512&utm=x", and formatId
            // becomes "512".
            val splitData = dataString.split("&sub_category_id=".toRegex())
            // Returning here skips the isFinish check at the end, so the calling activity stays
            // open.
            if (splitData.size < 2) return
            splitData[1].let { id ->
                val formatId = if (id.contains("&")) id.split("&")[0] else id
                if (this.localClassName == "v2.ui.activities.MainActivity") {
                    val bundle = Bundle()
                    bundle.putString("from", from)
                    bundle.putString("LIST_NAME", listName ?: "n/a")
                    bundle.putString("LIST_ID", listId ?: "n/a")
                    // A single subcategory id is still wrapped in a list, because the search
                    // screen takes an integer list under "subCatID".
                    bundle.putIntegerArrayList("subCatID", arrayListOf(Integer.parseInt(formatId)))
                    navigateToSearch(bundle)
                }
            }

        } else if (dataString.contains("?category_id=")) {
            // The "?" is escaped because this split takes a regex, and a bare "?" would be a
            // quantifier.
            val splitData = dataString.split("\\?category_id=".toRegex())
            if (splitData.size < 2) return
            splitData[1].let { id ->
                if (id.contains(",")) {
                    val catID = ArrayList<Int>()
                    for (i in id.split("&")[0].split(",")) {
                        catID.add(i.toInt())
                    }
                    if (this.localClassName == "v2.ui.activities.MainActivity") {
                        val bundle = Bundle()
                        bundle.putString("from", from)
                        bundle.putString("LIST_NAME", listName ?: "n/a")
                        bundle.putString("LIST_ID", listId ?: "n/a")
                        bundle.putIntegerArrayList("subCatID", catID)
                        navigateToSearch(bundle)

                    }
                } else {
                    val formatId =
                        if (id.contains("&")) id.split("&")[0] else id
                    // Multiples of 100 are sent as catID, all other ids as subCatID
                    when (Integer.parseInt(formatId) % 100) {
                        // For example, id 1200 leaves remainder 0 and goes out under "catID",
                        // while 1205 leaves 5 and goes to the else branch under "subCatID".
                        0 -> {
                            if (this.localClassName == "v2.ui.activities.MainActivity") {
                                val bundle = Bundle()
                                bundle.putString("from", from)
                                bundle.putString("LIST_NAME", listName ?: "n/a")
                                bundle.putString("LIST_ID", listId ?: "n/a")
                                bundle.putIntegerArrayList(
                                    "catID",
                                    arrayListOf(Integer.parseInt(formatId))
                                )
                                navigateToSearch(bundle)
                            }
                        }

                        else -> {
                            if (this.localClassName == "v2.ui.activities.MainActivity") {
                                val bundle = Bundle()
                                bundle.putString("from", from)
                                bundle.putString("LIST_NAME", listName ?: "n/a")
                                bundle.putString("LIST_ID", listId ?: "n/a")
                                bundle.putIntegerArrayList(
                                    "subCatID",
                                    arrayListOf(Integer.parseInt(formatId))
                                )
                                navigateToSearch(bundle)
                            }
                        }
                    }
                }
            }
        } else if (dataString.contains("?brand_id=")) {
            // Brand links are parsed like category links: the text after "?brand_id=" is cut at
            // the first "&" and sent as a one-element "brandID" list.
            val splitData = dataString.split("\\?brand_id=".toRegex())
            if (splitData.size < 2) return
            splitData[1].let { id ->
                val formatId = if (id.contains("&")) id.split("&")[0] else id
                if (this.localClassName == "v2.ui.activities.MainActivity") {
                    val bundle = Bundle()
                    bundle.putString("from", from)
                    bundle.putString("LIST_NAME", listName ?: "n/a")
                    bundle.putString("LIST_ID", listId ?: "n/a")
                    bundle.putIntegerArrayList("brandID", arrayListOf(Integer.parseInt(formatId)))
                    navigateToSearch(bundle)
                }
            }
        } else if (dataString.contains("student-discount")) {
            // The full URL is passed through as "url". This branch does not check for
            // MainActivity.
            var intent = Intent(
                this,
                BackToSchoolActivity::class.java
            ).apply {
                putExtra("url", dataString)
            }
            // NEW_TASK together with CLEAR_TASK removes the existing task, so Back does not return
            // to the screens that were open before the link.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        } else if (dataString.contains("buyback") || dataString.contains("/sellproduct")  || dataString.contains("sell-mobile")) {
            // Buyback opens for every stored country except COUNTRY_KWT. Unlike the other fragment
            // routes, there is no MainActivity class check here.
            if (appPreferences.getString(AppPreferences.Key.COUNTRY) != LocaleAwareCompatActivity.COUNTRY_KWT) {
                this.navigateToBuyBack()
            }
        } else if (dataString.contains("/cartpage")) {
            // "/cartpage" and "/cart/show" both open the cart with an empty bundle. navigateToCart
            // then adds raw_data from the activity's launch intent.
            if (this.localClassName == "v2.ui.activities.MainActivity") {
                val bundle = Bundle()
                this.navigateToCart(bundle)
            }
        } else if (dataString.contains("/cart/show")) {
            if (this.localClassName == "v2.ui.activities.MainActivity") {
                val bundle = Bundle()
                this.navigateToCart(bundle)
            }
        } else if (dataString.contains("/wishlist")) {
            if (this.localClassName == "v2.ui.activities.MainActivity") {
                val bundle = Bundle()
                this.navigateToWishList(bundle)
            }
        } else if (dataString.contains("/profile")) {
            // Profile is reached by selecting an existing destination id rather than pushing a new
            // fragment. The cast depends on the class-name check on the line above.
            if (this.localClassName == "v2.ui.activities.MainActivity") {
                (this as MainActivity).navigateToFragmentByAutoClick(R.id.profileFragment)
            }
        } else if (dataString.contains("/resetpassword")) {
            // Opens SettingsActivity on top of the current task with "to" = "CHANGE_PASSWORD",
            // without the MainActivity check or task flags.
            var intent = Intent(this, SettingsActivity::class.java).apply {
                putExtra("to", "CHANGE_PASSWORD")
            }
            startActivity(intent)

        } else if (dataString.contains("/forgotpassword")) {
            var intent = Intent(
                this,
                ForgotPasswordActivity::class.java
            )

            startActivity(intent)

        } else if (dataString.contains("m-secondary-home/")) {
            // Everything after "m-secondary-home/" becomes SECONDARY_HOME_ID, including any query
            // string, because this id is not cut at "&" the way category ids are.
            val splitData = dataString.split("m-secondary-home/".toRegex())
            if (splitData.size < 2) return
            splitData[1].let { id ->
                if (this.localClassName == "v2.ui.activities.MainActivity") {
                    val bundle = Bundle()
                    bundle.putString("from", from)
                    bundle.putString("SECONDARY_HOME_ID", id)
                    navigateToSecondaryHome(bundle)
                }
            }
        } else if (dataString.contains("/listing/")) {
            // The id is the last path segment. A trailing "&utm_source..." is removed first, then
            // anything from "?". For example, "/listing/<token>?x=1" gives "<token>".
            var id = dataString.substring(dataString.lastIndexOf("/") + 1, dataString.length)
            if (id.contains("&utm_source")) {
                id = id.split("&utm_source")[0]
            }
            if (id.contains("?")) {
                id = id.substring(0, id.indexOf("?"))
            }
            // This inner catch handles failures before the outer try sees them, so execution
            // continues to the isFinish check. One such failure is a decoded string with no "_",
            // where lastIndexOf gives -1 and substring throws.
            try {
                // The last path segment is Base64 text; the item id is the part before the last "_"
                val data: ByteArray = Base64.decode(id, Base64.DEFAULT)
                val decodeId = String(data, Charsets.UTF_8)
                // For example, a decoded "1234_5" gives "1234". Only the text after the last
                // underscore is dropped, so "12_34_5" gives "12_34".
                val finalId: String = decodeId.substring(0, decodeId.lastIndexOf("_"))
                if (this.localClassName == "v2.ui.activities.MainActivity") {
                    val bundle = Bundle()
                    bundle.putString("from", from)
                    bundle.putString("ITEM_ID_DEEPLINK", finalId)
                    rawData?.let {
                        bundle.putString("raw_data", it)
                    }
                    navigateToPDP(bundle)
                }
            } catch (e: UnsupportedEncodingException) {
                this.handleExceptionCase()
                e.printStackTrace()
            } catch (e: Exception) {
                this.handleExceptionCase()
                Log.d("listingItemDeeplinkStackTrace", e.message.toString())
                e.printStackTrace()
            }
        } else if (dataString.contains("/pdp/")) {
            val splitData = dataString.split("/".toRegex())
            if (splitData.size < 6) return
            splitData[6].let { id ->
                var formatId = if (id.contains("&utm_source")) id.split("&utm_source")[0] else id
                // replace removes every "id" in the segment, not only a leading one. For example,
                // "id123" becomes "123".
                formatId = formatId.replace("id", "")
                if (this.localClassName == "v2.ui.activities.MainActivity") {
                    val bundle = Bundle()
                    bundle.putString("from", from)
                    bundle.putString("ITEM_ID_DEEPLINK", formatId)
                    rawData?.let {
                        bundle.putString("raw_data", it)
                    }
                    navigateToPDP(bundle)
                }
            }
        } else if (dataString.contains("/pdp/id")) {
            val splitData = dataString.split("/".toRegex())
            if (splitData.size < 6) return
            splitData[6].let { id ->
                var formatId = if (id.contains("&utm_source")) id.split("&utm_source")[0] else id
                formatId = formatId.replace("id", "")
                if (this.localClassName == "v2.ui.activities.MainActivity") {
                    val bundle = Bundle()
                    bundle.putString("from", from)
                    bundle.putString("ITEM_ID_DEEPLINK", formatId)
                    rawData?.let {
                        bundle.putString("raw_data", it)
                    }
                    navigateToPDP(bundle)
                }
            }
        } else if (dataString.contains("/pdp/id")) {
            val splitData = dataString.split("/".toRegex())
            if (splitData.size < 6) return
            splitData[4].let { id ->
                var formatId = if (id.contains("&utm_source")) id.split("&utm_source")[0] else id
                formatId = formatId.replace("id", "")
                if (this.localClassName == "v2.ui.activities.MainActivity") {
                    val bundle = Bundle()
                    bundle.putString("from", from)
                    bundle.putString("ITEM_ID_DEEPLINK", formatId)
                    rawData?.let {
                        bundle.putString("raw_data", it)
                    }
                    navigateToPDP(bundle)
                }
            }
        } else if (dataString.contains("/vpdp/id")) {
            // The text between "/vpdp/id" and the next "/" is the item id, so
            // ".../vpdp/id987/name" gives "987". Any query string on a last segment stays
            // attached.
            val parts = dataString.split("/vpdp/id")
            val id = parts[1].split("/")

            if (this.localClassName == "v2.ui.activities.MainActivity") {
                val bundle = Bundle()
                bundle.putString("from", from)
                bundle.putString("ITEM_ID_DEEPLINK", id[0])
                rawData?.let {
                    bundle.putString("raw_data", it)
                }
                navigateToPDP(bundle)
            }
        } else if (dataString.contains("/section-detail/")) {
            // The last path segment is split on "~", and the part after the first "~" is the
            // section id. For example, "abc~42" gives "42". A segment without "~" makes
            // splitData[1] throw, which the local catch handles.
            val id = dataString.substring(dataString.lastIndexOf("/") + 1, dataString.length)
            val splitData = id.split("~".toRegex())
            try {
                val sectionId = splitData[1]
                if (this.localClassName == "v2.ui.activities.MainActivity") {
                    val bundle = Bundle()
                    bundle.putString("from", from)
                    bundle.putString("LIST_NAME", listName ?: "n/a")
                    bundle.putString("LIST_ID", listId ?: "n/a")
                    bundle.putString("section_id", sectionId)
                    navigateToSearch(bundle)
                }
            } catch (e: Exception) {
                this.handleExceptionCase()
                e.printStackTrace()
            }
        } else if (dataString.contains("?section_id=")) {
            // Parsed like the category branches: the text after "?section_id=" is cut at the first
            // "&".
            val splitData = dataString.split("\\?section_id=".toRegex())
            if (splitData.size < 2) return
            val sectionId = splitData[1].let { id ->
                if (id.contains("&")) id.split("&")[0] else id
            }

            try {
                if (this.localClassName == "v2.ui.activities.MainActivity") {
                    val bundle = Bundle()
                    bundle.putString("from", from)
                    bundle.putString("LIST_NAME", listName ?: "n/a")
                    bundle.putString("LIST_ID", listId ?: "n/a")
                    bundle.putString("section_id", sectionId)
                    navigateToSearch(bundle)
                }
            } catch (e: Exception) {
                this.handleExceptionCase()
                e.printStackTrace()
            }
        } else if (dataString.contains("help")) {
            // Any URL containing "help" anywhere reaches this branch if no earlier pattern
            // matched. It opens the URL in WebViewActivity and finishes this activity even when
            // isFinish is false.
            startActivity(Intent(this, WebViewActivity::class.java).apply {
                putExtra("url", dataString)
            })
            finish()
        } else if (dataString.contains("orders/view?id=")) {
            // The split happens at every "id=", and the text after the first one, up to the next
            // "&", is the order id. For example, ".../orders/view?id=55&x=1" gives "55".
            val splitData = dataString.split("id=".toRegex())
            if (splitData.size < 2) return
            splitData[1].split("&")[0].let { id ->
                if (this.localClassName == "v2.ui.activities.MainActivity") {
                    val bundle = Bundle()
                    bundle.putString("from", from)
                    bundle.putString("orderID", id)
                    navigateToOrderDetails(bundle)
                }
            }
        } else if (dataString.contains("/q/")) {
            // Everything after the marker, query included, is prefixed again with the marker name
            // and sent as KEYWORD. For example, ".../q/phones" gives "q/phones". The "/ele/",
            // "/shop/", "/grade/", "/sec/" and "/search/" branches below follow the same pattern.
            val splitData = dataString.split("/q/".toRegex())
            if (splitData.size < 2) return
            splitData[1].let { id ->
                if (this.localClassName == "v2.ui.activities.MainActivity") {
                    val bundle = Bundle()
                    bundle.putString("from", from)
                    bundle.putString("LIST_NAME", listName ?: "n/a")
                    bundle.putString("LIST_ID", listId ?: "n/a")
                    bundle.putString("KEYWORD", "q/$id")
                    navigateToSearch(bundle)
                }
            }
        } else if (dataString.contains("/ele/")) {
            val splitData = dataString.split("/ele/".toRegex())
            if (splitData.size < 2) return
            splitData[1].let { id ->
                if (this.localClassName == "v2.ui.activities.MainActivity") {
                    val bundle = Bundle()
                    bundle.putString("from", from)
                    bundle.putString("LIST_NAME", listName ?: "n/a")
                    bundle.putString("LIST_ID", listId ?: "n/a")
                    bundle.putString("KEYWORD", "ele/$id")
                    navigateToSearch(bundle)
                }
            }
        } else if (dataString.contains("/shop/")) {
            val splitData = dataString.split("/shop/".toRegex())
            if (splitData.size < 2) return
            splitData[1].let { id ->
                if (this.localClassName == "v2.ui.activities.MainActivity") {
                    val bundle = Bundle()
                    bundle.putString("from", from)
                    bundle.putString("LIST_NAME", listName ?: "n/a")
                    bundle.putString("LIST_ID", listId ?: "n/a")
                    bundle.putString("KEYWORD", "shop/$id")
                    navigateToSearch(bundle)
                }
            }
        } else if (dataString.contains("/grade/")) {
            val splitData = dataString.split("/grade/".toRegex())
            if (splitData.size < 2) return
            splitData[1].let { id ->
                if (this.localClassName == "v2.ui.activities.MainActivity") {
                    val bundle = Bundle()
                    bundle.putString("from", from)
                    bundle.putString("LIST_NAME", listName ?: "n/a")
                    bundle.putString("LIST_ID", listId ?: "n/a")
                    bundle.putString("KEYWORD", "grade/$id")
                    navigateToSearch(bundle)
                }
            }
        } else if (dataString.contains("/sec/")) {
            val splitData = dataString.split("/sec/".toRegex())
            if (splitData.size < 2) return
            splitData[1].let { id ->
                if (this.localClassName == "v2.ui.activities.MainActivity") {
                    val bundle = Bundle()
                    bundle.putString("from", from)
                    bundle.putString("LIST_NAME", listName ?: "n/a")
                    bundle.putString("LIST_ID", listId ?: "n/a")
                    bundle.putString("KEYWORD", "sec/$id")
                    navigateToSearch(bundle)
                }
            }
        } else if (dataString.contains("/search/", true)) {
            // The test above ignores case, but this split is case-sensitive. A URL with "/SEARCH/"
            // passes the test, splits into one part and returns early.
            val splitData = dataString.split("/search/".toRegex())
            if (splitData.size < 2) return
            splitData[1].let { id ->
                if (this.localClassName == "v2.ui.activities.MainActivity") {
                    val bundle = Bundle()
                    bundle.putString("from", from)
                    bundle.putString("LIST_NAME", listName ?: "n/a")
                    bundle.putString("LIST_ID", listId ?: "n/a")
                    bundle.putString("KEYWORD", "search/$id")
                    navigateToSearch(bundle)
                }
            }
        } else {
            // With rawData present, the whole URL is passed as the item id to the details screen,
            // without the MainActivity check. Without rawData, URLs containing "admitad" open
            // nothing, and all others load in WebViewActivity.
            if (rawData != null) {
                val bundle = Bundle()
                bundle.putString("from", from)
                bundle.putString("ITEM_ID_DEEPLINK", dataString)
                bundle.putString("raw_data", rawData)
                navigateToPDP(bundle)
            } else {
                if (!dataString.contains("admitad")) {
                    var intent = Intent(
                        this,
                        WebViewActivity::class.java
                    ).apply {
                        putExtra("url", dataString)
                        putExtra("from", from)
                    }
                    startActivity(intent)
                }
            }
        }
        // Reached only after a branch completes normally. Early returns and exceptions caught by
        // the outer try skip it.
        if (isFinish) finish()
    } catch (e: Exception) {
        this.handleExceptionCase()
    }

}

/**
 * The stored uid is deleted when neither the URL nor the source mentions admitad. Otherwise the
 * uid and publisher uid are extracted and saved with a date, but only when the uid is non-empty.
 * With a null manager, every call is skipped and nothing is stored or deleted.
 */
fun manageAdmitad(
    dataString: String,
    source: String,
    admitadUidStorageManager: AdmitadUidStorageManager?
) {
    if (!dataString.contains("admitad") && source != "admitad") {
        admitadUidStorageManager?.deleteUid()
    } else {
        // The publisher uid may be null; it is passed to saveUidWithDate as extracted, and only
        // the uid itself gates the save.
        val uidAdmitad = admitadUidStorageManager?.extractAdmitadUid(dataString)
        val publisherUid = admitadUidStorageManager?.extractPublisherUid(dataString)

        Timber.d("admitadUid : $uidAdmitad")
        if (!uidAdmitad.isNullOrEmpty()) {
            admitadUidStorageManager?.saveUidWithDate(
                uidAdmitad,
                publisherUid
            )
        }
    }
}

private fun Activity.moveToHome() {
    val intent = Intent(this, MainActivity::class.java)
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    startActivity(intent)
    finish()
}

/**
 * Clears MainActivity.deepLinkNavigation and shows nothing, so a failed link leaves the user on
 * the current screen.
 */
private fun Activity.handleExceptionCase() {
    MainActivity.deepLinkNavigation = false
}

/**
 * Each Activity navigate helper passes a new fragment, with the bundle as its arguments, to
 * fragmentNavigation under the fragment's class name as tag.
 */
private fun Activity.navigateToSearch(bundle: Bundle) {
    fragmentNavigation(
        SearchFragment().apply { arguments = bundle },
        "SearchFragment"
    )
}

/**
 * The bundle carries "orderID" and "from", as filled in by the orders branch.
 */
private fun Activity.navigateToOrderDetails(bundle: Bundle) {
    fragmentNavigation(
        OrderDetailsFragment().apply { arguments = bundle },
        "OrderDetailsFragment"
    )
}

/**
 * When running in MainActivity, the launch intent's "raw_data" extra is copied into the bundle.
 * That extra may be null. The `intent` here resolves to the activity's intent, because Fragment
 * has no such property.
 */
private fun Activity.navigateToCart(bundle: Bundle) {
    fragmentNavigation(
        CartFragment().apply {
            if (this@navigateToCart.localClassName == "v2.ui.activities.MainActivity") {
                bundle.putString(
                    "raw_data",
                    intent.getStringExtra("raw_data")
                )
            }
            arguments = bundle
        },
        "CartFragment"
    )
}

/**
 * Mirrors navigateToCart: the activity intent's "raw_data" extra is added before the bundle
 * becomes the fragment's arguments.
 */
private fun Activity.navigateToWishList(bundle: Bundle) {
    fragmentNavigation(
        WishListFragment().apply {
            if (this@navigateToWishList.localClassName ==
                "v2.ui.activities.MainActivity"
            ) {
                bundle.putString(
                    "raw_data",
                    intent.getStringExtra("raw_data")
                )
            }
            arguments = bundle
        },
        "WishListFragment"
    )
}

/**
 * Opens the buyback host with no arguments, so the link's path and query are not passed on.
 */
private fun Activity.navigateToBuyBack() {

    fragmentNavigation(BuybackHostFragment(), "BuybackHostFragment")

}

/**
 * The bundle carries "from" and "SECONDARY_HOME_ID" from the "m-secondary-home/" branch.
 */
private fun Activity.navigateToSecondaryHome(bundle: Bundle) {
    fragmentNavigation(
        SecondaryHomeFragment().apply { arguments = bundle },
        "SecondaryHomeFragment"
    )
}


/**
 * Fragment-receiver counterpart of the Activity buyback helper, using the same fragment and tag.
 */
private fun Fragment.navigateToBuyBack() {

    fragmentNavigation(BuybackHostFragment(), "BuybackHostFragment")

}

private fun Fragment.navigateToSearch(bundle: Bundle) {
    fragmentNavigation(
        SearchFragment().apply { arguments = bundle },
        "SearchFragment"
    )
}

/**
 * The bundle carries ITEM_ID_DEEPLINK and "from", plus "raw_data" when the caller had it.
 */
private fun Activity.navigateToPDP(bundle: Bundle) {
    fragmentNavigation(
        ItemDetailsFragment().apply {
            arguments = bundle
        },
        "ItemDetailsFragment"
    )

}


/**
 * Fragment-receiver counterpart of the Activity details helper, using the same fragment type and
 * tag.
 */
private fun Fragment.navigateToPDP(bundle: Bundle) {
    fragmentNavigation(
        ItemDetailsFragment().apply {
            arguments = bundle
        },
        "ItemDetailsFragment"
    )

}


private fun Fragment.navigateToSecondaryHome(bundle: Bundle) {
    fragmentNavigation(
        SecondaryHomeFragment().apply { arguments = bundle },
        "SecondaryHomeFragment"
    )
}

/*
 * Top-level helpers and extension functions for fragments and activities: they reset back stacks
 * toward the home tab, launch help, browser and web-view screens, place snackbars at the top,
 * measure views and the screen, and read Parcelables in a way that fits the API level. HTML goes
 * from loadDataOnWebview or showCommonWebViewDialog through applyFontOnHtmlString. That function
 * wraps the content in an html element whose lang and dir come from the stored locale. The caller
 * then puts a viewport head in front and loads the result as UTF-8 text/html with a null base URL.
 * No state is kept between calls; each function works only on its arguments and the preferences it
 * is given.
 */
package com.dorrelin.android.v2.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.analytics.newfirebase.NewFireBaseEventLogger
import com.dorrelin.android.v2.models.helpmodel.HelpResult
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.ui.activities.HelpContentActivity
import com.dorrelin.android.v2.ui.activities.MainActivity
import com.dorrelin.android.v2.ui.activities.WebViewActivity
import com.dorrelin.android.v2.ui.fragments.ProfileHostFragment
import com.dorrelin.android.v2.ui.hosts.HomeHostFragment
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity.Companion.LOCALE_AR
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity.Companion.LOCALE_EN
import com.google.android.material.snackbar.Snackbar
import timber.log.Timber

/**
 * Empties the back stack of whichever manager owns this fragment, resets the shared counter, then
 * selects the home tab. A parent tagged "ProfileHostFragment" or "HomeHostFragment" uses that
 * host's child manager; any other tag, or no parent, falls back to the activity's manager. If a
 * cast to MainActivity throws, the catch only prints the trace and the later steps are skipped.
 */
fun Fragment.clearBackStackAndOpenHomeFrag(switchTab: Boolean) {
    try {
        (this.activity as MainActivity).showBottomNavigation()
        if(this.parentFragment?.tag!=null){
            when (this.parentFragment?.tag) {
                "ProfileHostFragment" -> {
                    (this.parentFragment as ProfileHostFragment).childFragmentManager.popBackStack(
                        null,
                        FragmentManager.POP_BACK_STACK_INCLUSIVE
                    )
                }
                "HomeHostFragment" -> {
                    (this.parentFragment as HomeHostFragment).childFragmentManager.popBackStack(
                        null,
                        FragmentManager.POP_BACK_STACK_INCLUSIVE
                    )
                }
                else -> {
                    (this.activity as MainActivity).supportFragmentManager.popBackStack(
                        null,
                        FragmentManager.POP_BACK_STACK_INCLUSIVE
                    )
                }
            }
        }
        else{
            (this.activity as MainActivity).supportFragmentManager.popBackStack(
                null,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        }
        // Sets the counter kept by Utils to zero to match the emptied stack.
        Utils.setBackStackCount(0)
        (this.activity as MainActivity).navigateToFragmentByAutoClick(R.id.homeFragment)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Sends main and sub content as strings plus the page name; a request code of -1 means no result
 * comes back. The extras sit in a try, so a failure there still starts HelpContentActivity with
 * whatever extras were already set.
 */
fun Activity.launchHelpContentActivity(helpResult: HelpResult) {
    Intent(this, HelpContentActivity::class.java).apply {
        try {
            putExtra("CONTENT_MAIN", helpResult.mainContent.toString())
            putExtra("SUB_CONTENT", helpResult.subContent.toString())
            putExtra("pageName", helpResult.pageName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        startActivityForResult(this, -1, null)
    }
}

/**
 * Caps width at the view's current width and leaves height unbounded, so the result is the height
 * the content wants; before layout the width is 0, so the cap is zero.
 */
fun getViewHeight(view: View): Int {
    val widthMeasureSpec =
        View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.AT_MOST)
    val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    view.measure(widthMeasureSpec, heightMeasureSpec)
    return view.measuredHeight
}

/**
 * Any failure, such as no app able to handle the URI, is only printed.
 */
fun Fragment.openExternalBrowser(url: String) {
    try {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()

    }
}

/**
 * Runs block on the main thread after delay milliseconds, whatever thread calls it; no handle is
 * returned, so the post can't be cancelled.
 */
fun withDelay(delay: Long, block: () -> Unit) {
    Handler(Looper.getMainLooper()).postDelayed({
        block()
    }, delay)
}

/**
 * Casts the snackbar view's params to FrameLayout.LayoutParams, which must match the parent
 * Snackbar finds from view or a ClassCastException follows. backgroundColor is passed to
 * getDrawable, so it must be a drawable resource id, not a color int.
 */
fun Activity.showSnackBarOnTop(message: String, backgroundColor: Int, view: View) {
    val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT)
    val snackbarView: View? = snackbar.getView()
    val params = snackbarView?.layoutParams as FrameLayout.LayoutParams
    params.gravity = Gravity.TOP
    snackbarView.layoutParams = params
    snackbarView.background = ContextCompat.getDrawable(snackbarView.context, backgroundColor)
    snackbar.show()
}

/**
 * Same as the Activity version, but expects CoordinatorLayout.LayoutParams, so view must lead
 * Snackbar to a CoordinatorLayout parent.
 */
fun Fragment.showSnackBarOnTop(message: String, backgroundColor: Int, view: View) {
    val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT)
    val snackbarView: View? = snackbar.getView()
    val params = snackbarView?.layoutParams as CoordinatorLayout.LayoutParams
    params.gravity = Gravity.TOP
    snackbarView.layoutParams = params
    snackbarView.background = ContextCompat.getDrawable(snackbarView.context, backgroundColor)
    snackbar.show()
}

/**
 * Mirrors the icon only for Arabic; other locales leave scaleX as it is.
 */
fun flipSearchImage(locale: String?, btnSearch: View) {
    if (locale == LOCALE_AR) {
        btnSearch.scaleX = -1f
    }
}

/**
 * True for any message containing "Expected"; the match is case-sensitive.
 */
fun checkDataTypeError(message: String): Boolean {
    return message.contains("Expected")
}

/**
 * The head fixes scale at 1 and turns off zoom; nested scrolling is turned off so the WebView does
 * not take scroll events from an enclosing scroll container.
 */
fun loadDataOnWebview(value: String, webView: WebView,appPreferences: AppPreferences) {
    Timber.d("HTML_LOADED_FROM_PDP $value")
    var headVal = "<head><meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no'></head>"
    headVal += applyFontOnHtmlString(value,appPreferences)
    webView.isNestedScrollingEnabled = false
    webView.loadDataWithBaseURL(null, headVal, "text/html", "UTF-8", null)
}

/**
 * Removes only the exact lowercase "<html>" and "</html>" tags, then wraps the rest. With an
 * Arabic locale, "<p>Hi</p>" becomes an html element with lang ar and dir rtl, a style head, then
 * <body><p>Hi</p></body></html>. The locale defaults to LOCALE_EN when none is stored.
 */
fun applyFontOnHtmlString(pagecontent : String,appPreferences: AppPreferences): String {
    Timber.d("HTML_LOADED_FROM_PDP_AFTER $pagecontent")
    var content = pagecontent.replace("<html>", "").replace("</html>", "")
    val start = "<html lang=\"" + (if (appPreferences.getString(AppPreferences.Key.LOCALE,
            LOCALE_EN) == LOCALE_AR) "ar" else "en") + "\" dir=\"" + (if (appPreferences.getString(AppPreferences.Key.LOCALE, LOCALE_EN) == LOCALE_AR) "rtl" else "lft") + "\">" + "" +
            "<head>" +
            "<meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1'>" +
            "<style type=\"text/css\">" +
            "@font-face {" +
            "font-family: '';" +
            "src: url('') format('opentype');" +
            "}" +
            "body {" +
            "font-family: '';" +
            "}" +
            "</style>" +
            "</head>" +
            "<body>"
    val end = "</body></html>"
    val sb = StringBuilder()
    sb.append(start)
    sb.append(content)
    sb.append(end)
    content = sb.toString()
    // Writes the final HTML to standard output as well as the Timber log above.
    println(content)
    return content
}

/**
 * On API 34 and up the overload that takes the class checks the type; on older versions the
 * untyped call plus a safe cast gives null instead of throwing when the type differs.
 */
@Suppress("DEPRECATION")
inline fun <reified T : Parcelable> Intent.parcelable(key: String): T? = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> getParcelableExtra(
        key,
        T::class.java
    )
    else -> getParcelableExtra(key) as? T
}

@Suppress("DEPRECATION")
inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> getParcelable(
        key,
        T::class.java
    )
    else -> getParcelable(key) as? T
}

/**
 * The pre-34 branch returns the list without checking its element type against T.
 */
@Suppress("DEPRECATION")
inline fun <reified T : Parcelable> Bundle.parcelableArrayList(key: String): ArrayList<T?>? =
    when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> getParcelableArrayList(
            key, T::class.java
        )
        else -> getParcelableArrayList(key)
    }

@Suppress("DEPRECATION")
inline fun <reified T : Parcelable> Intent.parcelableArrayList(key: String): ArrayList<T?>? =
    when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> getParcelableArrayListExtra(
            key, T::class.java
        )
        else -> getParcelableArrayListExtra(key)
    }


fun Activity.showCommonWebViewDialog(html: String,appPreferences: AppPreferences) {
    val dialogView =
        LayoutInflater.from(this).inflate(R.layout.common_webview_dialog_layout, null)
    val dialogBuilder: AlertDialog.Builder =
        AlertDialog.Builder(this).setView(dialogView)
    val webview = dialogView.findViewById<WebView>(R.id.descViewText)
    // Load the HTML content into the WebView
    var headVal = "<head><meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no'></head>"
    headVal += applyFontOnHtmlString(html,appPreferences)
    webview.loadDataWithBaseURL(null, headVal.toString(), "text/html", "UTF-8", null)
    // Enable JavaScript if needed
    webview.settings.javaScriptEnabled = true
    webview.addJavascriptInterface(this, "Android")
    webview.webViewClient = object : WebViewClient() {

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }

        // Catches every navigation from the page; returning true stops the dialog's WebView from
        // loading it, and the URL goes to WebViewActivity as the intent data.
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            request?.url?.toString()?.let { Log.d("RequestedWebUrlLink", it) }
            // Every link opens in the in-app web view screen
            val intent = Intent(this@showCommonWebViewDialog, WebViewActivity::class.java).apply {
                data = request?.url
            }
            this@showCommonWebViewDialog.startActivityForResult(intent, -1, null)
            return true
        }

        override fun onReceivedError(
            view: WebView,
            errorCode: Int,
            description: String,
            failingUrl: String
        ) {
        }
    }

    val dialog: AlertDialog = dialogBuilder.create()
    dialog.show()
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
}

@JavascriptInterface
fun getContentHeight(height: String): Int {
    return height.toInt()
}

/**
 * On API 30 and up it reads the real metrics of the context's display, which include system bars,
 * and throws if the context has no display. Below that it reads the default display's metrics and
 * requires the context to be an Activity, or the cast throws.
 */
fun getHeight(context: Context): Int {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val displayMetrics = DisplayMetrics()
        context.display!!.getRealMetrics(displayMetrics)
        displayMetrics.heightPixels
    } else {
        val displayMetrics = DisplayMetrics()
        (context as Activity?)!!.windowManager.defaultDisplay.getMetrics(displayMetrics)
        displayMetrics.heightPixels
    }
}

fun Fragment.logAppErrorUtils(
    failure: Resource.Failure,
    screenName: String,
    newFireBaseEventLogger: NewFireBaseEventLogger
) {

}

fun Fragment.logAppErrorUtilsForPaging(
    errorMessage: String,
    screenName: String,
    newFireBaseEventLogger: NewFireBaseEventLogger
) {

}

/**
 * Gives param when the receiver is true, otherwise null: true.then(5) is 5, false.then(5) is null.
 */
inline fun <T> Boolean.then(param: T): T? {
    return if (this) param else null
}

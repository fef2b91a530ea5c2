/*
 * Binding adapters and extension helpers for Android views and activity launches. The image
 * adapters queue a Glide load with post, read the view's width and height inside it, and pass them
 * to override so the decoded bitmap matches the view. URLs containing ".gif" load as animated GIFs
 * without cropping, and other URLs are circle-cropped in most variants. setExpressView fills a
 * string resource and sends the result through setHtmlTextt. The launch helpers build an explicit
 * intent for the reified type T, run the caller's init block on it, and then start it.
 */
package com.dorrelin.android.v2.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.dorrelin.android.v2.R
import java.util.HashMap
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

@BindingAdapter("setRoundedImage")
fun ImageView.loadRoundedImage(imageUrl: String?) {
    // Inside post the size is read when the queued runnable runs, usually after layout, instead of
    // at binding time when width and height can still be zero.
    this.post {
        val requestOptions = RequestOptions()
            .override(this.width, this.height)

        // The test matches ".gif" anywhere in the string, so "a.gif?w=10" takes the GIF branch,
        // while a null URL falls to the static branch.
        if (imageUrl != null && imageUrl.contains(".gif"))
            // The GIF branch skips circleCrop, so animated images keep their original shape.
            Glide.with(context.applicationContext)
                .asGif()
                .load(imageUrl)
                .timeout(60 * 1000)
                .placeholder(R.drawable.item_placeholder)
                .error(R.drawable.item_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .apply(requestOptions)
                .into(this)
        else
            Glide.with(context.applicationContext)
                .load(imageUrl)
                .timeout(60 * 1000)
                .placeholder(R.drawable.item_placeholder)
                .error(R.drawable.item_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .circleCrop()
                .apply(requestOptions)
                .into(this)
    }
}

/**
 * Loads a GIF bundled as a raw resource, so it needs no URL and gets the same size override as the
 * network loaders.
 */
fun ImageView.loadLoadingGif() {
    this.post {
        val requestOptions = RequestOptions()
            .override(this.width, this.height)

        Glide.with(context.applicationContext)
            .asGif()
            .load(R.raw.slow_loading_gif)
            .timeout(60 * 1000)
            .placeholder(R.drawable.item_placeholder)
            .error(R.drawable.item_placeholder)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(false)
            .apply(requestOptions)
            .into(this)
    }
}

/**
 * Uses the context passed in rather than the application context, so Glide ties the request to
 * that context's lifecycle. The Int is treated as a resource id, and no placeholder, timeout or
 * size override is applied.
 */
fun ImageView.loadLoadingDotGif(imageUrl: Int?, context: Context) {
    this.post {
        context.let {
            Glide.with(it).asGif()
                .load(imageUrl)
                .into(this)
        }
    }
}

@BindingAdapter("setRoundedProfileImage")
fun ImageView.loadRoundedProfileImage(imageUrl: String?) {
    this.post {
        val requestOptions = RequestOptions()
            .override(this.width, this.height)

        if (imageUrl != null && imageUrl.contains(".gif"))
            Glide.with(context.applicationContext)
                .asGif()
                .load(imageUrl)
                .timeout(60 * 1000)
                .placeholder(R.drawable.item_placeholder)
                .error(R.drawable.item_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .apply(requestOptions)
                .into(this)
        else
            Glide.with(context.applicationContext)
                .load(imageUrl)
                .timeout(60 * 1000)
                .placeholder(R.drawable.profile_default_pic)
                .error(R.drawable.item_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .circleCrop()
                .apply(requestOptions)
                .into(this)
    }

}

@BindingAdapter("setUserProfileImage")
fun ImageView.loadUserProfileImage(imageUrl: String?) {
    this.post {
        val requestOptions = RequestOptions()
            .override(this.width, this.height)

        if (imageUrl != null && imageUrl.contains(".gif"))
            Glide.with(context.applicationContext)
                .asGif()
                .load(imageUrl)
                .timeout(60 * 1000)
                .placeholder(com.dorrelin.android.v2.R.drawable.item_placeholder)
                .error(com.dorrelin.android.v2.R.drawable.item_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .apply(requestOptions)
                .into(this)
        else
            Glide.with(context.applicationContext)
                .load(imageUrl)
                .timeout(60 * 1000)
                .placeholder(com.dorrelin.android.v2.R.drawable.profile_default_pic)
                .error(com.dorrelin.android.v2.R.drawable.profile_default_pic)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .circleCrop()
                .apply(requestOptions)
                .into(this)

    }
}

@BindingAdapter("setUserChatImage")
fun ImageView.loadUserChatImage(imageUrl: String?) {
    this.post {
        val requestOptions = RequestOptions()
            .override(this.width, this.height)

        // Chat images have no GIF branch and no crop, and ic_chat fills the view while loading and
        // on failure.
        Glide.with(context.applicationContext)
            .load(imageUrl)
            .timeout(60 * 1000)
            .placeholder(R.drawable.ic_chat)
            .error(R.drawable.ic_chat)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(false)
            .apply(requestOptions)
            .into(this)


    }
}

@BindingAdapter("setDiscountedPrice")
fun TextView.setDiscountText(imageUrl: String?) {
    // OR sets the strike-through bit and leaves every other paint flag as it was.
    this.paintFlags = this.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG;
}


@BindingAdapter("removeDiscountedPrice")
fun TextView.removeDiscountText(imageUrl: String?) {
    // This clears only the strike-through flag and keeps the other paint flags.
    this.paintFlags = this.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
}


/**
 * Copies each top-level key of a JSON object into a map, with every value turned into a string.
 * For example, {"a":1,"b":"x"} gives a="1" and b="x". A JSONException is caught and logged, and
 * the map built so far is returned. A null input throws from !! before the try can catch it.
 */
fun convertToHashMap(jsonString: String?): HashMap<String, String> {
    val map: HashMap<String, String> = HashMap()
    try {
        val json = JSONObject(jsonString!!)
        // names() returns null for an empty object, so the count falls back to 0 and an empty map
        // is returned.
        val keys = json.names()?.length() ?: 0
        for (i in 0 until keys) {
            val key = json.names().get(i) as String
            val value = json.getString(key)
            map.put(key, value)
        }
    } catch (e: JSONException) {
        e.printStackTrace()
    }
    return map
}

@BindingAdapter("setHtmlText")
fun TextView.setHtmlTextt(text: String?) {
    // A null or empty string leaves the TextView's current text untouched.
    if (text != null && text.isNotEmpty()) {
        // From API 24 the compact mode flags are used. Older devices use the one-argument
        // Html.fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            this.text = HtmlCompat.fromHtml(
                text,
                HtmlCompat.FROM_HTML_MODE_COMPACT or HtmlCompat.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE
            )
        } else {
            this.text = Html.fromHtml(text)
        }
    }
}

@BindingAdapter("setExpressView")
fun TextView.setExpressView(shippingTime: String?) {
    // The shipping time fills the resource's format specifiers using the default locale, and a
    // null value appears as the text "null". The result is then parsed as HTML, so any markup in
    // the resource is rendered as styling.
    val message = String.format(
        Locale.getDefault(),
        this.context.getString(R.string.express_delivery_msg),
        shippingTime
    )
    setHtmlTextt(message)
}

/**
 * requestCode defaults to -1, and requireActivity throws if the fragment is not attached. Starting
 * from the fragment sends any result to the fragment.
 */
inline fun <reified T> Fragment.launchActivity(
    requestCode: Int = -1,
    options: Bundle? = null,
    noinline init: Intent.() -> Unit = {}
) {
    val intent = Intent(requireActivity(), T::class.java)
    intent.init()
    startActivityForResult(intent, requestCode, options)
}

inline fun <reified T> Activity.launchActivity(
    requestCode: Int = -1,
    options: Bundle? = null,
    noinline init: Intent.() -> Unit = {}
) {
    val intent = Intent(this, T::class.java)
    intent.init()
    startActivityForResult(intent, requestCode, options)
}

/**
 * The flags are assigned after init, not OR-ed in, so they replace any flags init set. CLEAR_TASK
 * combined with NEW_TASK clears the existing task before the new activity starts, and no result is
 * requested.
 */
inline fun <reified T> Context.launchActivityWithNewTask(
    options: Bundle? = null,
    noinline init: Intent.() -> Unit = {}
) {
    val intent = Intent(this, T::class.java)
    intent.init()
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK;
    startActivity(intent, options)
}

/**
 * Same flag replacement as the Context version, but started through startActivityForResult with
 * the given requestCode.
 */
inline fun <reified T> Activity.launchActivityWithNewTask(
    requestCode: Int = -1,
    options: Bundle? = null,
    noinline init: Intent.() -> Unit = {}
) {
    val intent = Intent(this, T::class.java)
    intent.init()
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK;
    startActivityForResult(intent, requestCode, options)
}

/**
 * Fragment version of the clearing launch; it needs the fragment to be attached to an activity.
 */
inline fun <reified T> Fragment.launchActivityWithNewTask(
    requestCode: Int = -1,
    options: Bundle? = null,
    noinline init: Intent.() -> Unit = {}
) {
    val intent = Intent(requireActivity(), T::class.java)
    intent.init()
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK;
    startActivityForResult(intent, requestCode, options)
}

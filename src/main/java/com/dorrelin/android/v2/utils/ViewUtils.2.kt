/*
 * Helpers for Android screens: starting activities by reified type, registering an SMS receiver
 * across API levels, showing styled toasts, trimming phone strings and loading images into
 * ImageViews through Glide. Most image loaders wrap their work in post so the view's measured
 * width and height can be passed to override as the decode size. They load through the application
 * context, cache on disk with DiskCacheStrategy.ALL, time out after 60000 ms and usually fall back
 * to item_placeholder. The BindingAdapter names let data-binding layouts call several of them, and
 * removeFaultyCodeInURL rewrites a URL before handing it to loadImage.
 */
package com.dorrelin.android.v2.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast
import androidx.databinding.BindingAdapter
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.broadcasts.SMSReceiver
import com.pranavpandey.android.dynamic.toasts.DynamicToast
import java.io.File

/**
 * Builds an explicit Intent for T from this context, lets block add extras or flags, then starts
 * it; the reified type parameter is why the function must be inline.
 */
inline fun <reified T : Activity> Context.startActivity(block: Intent.() -> Unit = {}) {
    startActivity(Intent(this, T::class.java).apply(block))
}

/**
 * The Intent is built from the passed Activity but started through the Fragment's own
 * startActivity.
 */
inline fun <reified T : Activity> Fragment.startActivity(context: Activity, block: Intent.() -> Unit = {}) {
    startActivity(Intent(context, T::class.java).apply(block))
}

@SuppressLint("CheckResult")
@BindingAdapter("setPriceStatusImageUrl")
fun ImageView.loadPriceStatusImage(imageUrl: String?) {
    // Unlike the other loaders this is not wrapped in post, so width and height are read at once
    // and may still be zero before layout.
    val options = RequestOptions().override(this.width, this.height)
    Glide.with(this.context.applicationContext)
            .load(imageUrl)
            .timeout(60000)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(false).apply(options).dontAnimate()
            .into(this)
}

fun Activity.registerSmsReceiver(smsReceiver: SMSReceiver?, intentFilter: IntentFilter?) {
    // On API 33 and later the receiver is registered with RECEIVER_NOT_EXPORTED; older releases
    // use the two-argument overload.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        registerReceiver(smsReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    } else {
        registerReceiver(smsReceiver, intentFilter);
    }
}
@SuppressLint("CheckResult")
@BindingAdapter("setImageUrl")
fun ImageView.loadImage(imageUrl: String?) {
    // Deferring to the view's message queue lets width and height reflect a layout pass instead of
    // zero.
    post {
        val options = RequestOptions().override(this.width, this.height)
        // Any URL containing ".gif" anywhere, such as "a.gif?v=2", is decoded as an animated GIF;
        // a null URL takes the other branch.
        if (imageUrl != null && imageUrl.contains(".gif")) {
            Glide.with(this.context.applicationContext)
                    .asGif()
                    .load(imageUrl).timeout(60000)
                    .placeholder(R.drawable.item_placeholder)
                    .error(R.drawable.item_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false).apply(options).into(this)
        } else {
            Glide.with(this.context.applicationContext)
                .load(imageUrl).timeout(60000)
                .placeholder(R.drawable.item_placeholder)
                .listener(object : RequestListener<Drawable> {
                    // Returning false from both callbacks leaves Glide's default handling in
                    // place: it still sets the error drawable or the loaded image.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }

                })
                .error(R.drawable.item_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false).apply(options).dontAnimate().into(this)
        }

    }
}

// Strips a faulty path segment or a doubled slash from the image URL and loads the result.
fun removeFaultyCodeInURL(imgURL: String,imageView: ImageView,count: Int):Int{
    try {
        if (imgURL.contains("x0")) {
            val img = imgURL.split("/").toMutableList()
            img.removeAt(3)
            var str = ""
            img.forEachIndexed { index, s ->
                str += if (index == img.lastIndex) {
                    s
                } else {
                    "$s/"
                }
            }
            imageView.loadImage(str)
            return count.plus(1)
        } else if (imgURL.contains(".com//")) {
            val img = imgURL.split("//").toMutableList()
            var str = ""
            img.forEachIndexed { index, s ->
                str += if (index == 0) {
                    "$s//"
                } else if (index == img.lastIndex) {
                    s
                } else {
                    "$s/"
                }
            }
            imageView.loadImage(str)
            return count.plus(1)
        } else {
            imageView.loadImage(imgURL)
            // Each path, including the failure path, loads one URL and returns count plus one.
            return count.plus(1)
        }
    }catch (_:Exception){
        // Reached, for example, when an "x0" URL has fewer than four slash-separated parts so
        // removeAt(3) throws; the unmodified URL is loaded instead.
        imageView.loadImage(imgURL)
        return count.plus(1)
    }
}

@SuppressLint("CheckResult")
@BindingAdapter("setBrandImageUrl")
fun ImageView.loadBrandImage(brandImageUrl: String?) {
    post {
        // No override size is applied here, unlike loadImage.
        if (brandImageUrl != null && brandImageUrl.contains(".gif")) {
            Glide.with(this.context.applicationContext)
                    .asGif()
                    .load(brandImageUrl).timeout(60000)
                    .placeholder(R.drawable.item_placeholder)
                    .error(R.drawable.item_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false).into(this)
        } else {
            Glide.with(this.context.applicationContext)
                    .load(brandImageUrl).timeout(60000)
                    .placeholder(R.drawable.item_placeholder)
                    .error(R.drawable.item_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false).into(this)
        }
    }
}

/**
 * Pairs with preventDoubleClick, which turns the button back on later.
 */
fun disableButton(button: Button) {
    button.isEnabled = false
}

fun preventDoubleClick(button: Button) {
    // Re-enables the button on the main thread 3000 ms later; the posted lambda holds the button
    // until it runs.
    Handler(Looper.getMainLooper()).postDelayed(
        {
            button.isEnabled = true
        }, 3000
    )
}

fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    // Wraps the callback in SafeClickListener and installs it with setOnClickListener, replacing
    // any listener already set on the view.
    val safeClickListener = SafeClickListener {
        onSafeClick(it)
    }
    setOnClickListener(safeClickListener)
}

fun ImageView.loadImageFile(imageUrl: File?) {
    post {
        val options = RequestOptions().override(this.width, this.height)

        Glide.with(this.context.applicationContext)
                .load(imageUrl).timeout(60000)
                .placeholder(R.drawable.item_placeholder)
                .error(R.drawable.item_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false).apply(options).into(this)
    }
}

fun Context.errorToast(message: String) {
    DynamicToast.makeError(this, message, Toast.LENGTH_SHORT).show()
}

fun Activity.errorToast(message: String) {
    DynamicToast.makeError(this, message, Toast.LENGTH_SHORT).show()
}

fun Fragment.errorToast(message: String) {
    // requireContext throws if the fragment is not attached, so this must be called while it is
    // attached.
    DynamicToast.makeError(requireContext(), message, Toast.LENGTH_SHORT).show()
}

fun Activity.successToast(message: String) {
    DynamicToast.makeSuccess(this, message, Toast.LENGTH_SHORT).show()
}

fun Fragment.successToast(message: String) {
    DynamicToast.makeSuccess(requireContext(), message, Toast.LENGTH_SHORT).show()
}

// Drops the leading dialing-code prefix: four characters after a '+', three otherwise.
fun checkPhoneString(input: String): String {
    // Example: "+12345678" becomes "45678" and "12345678" also becomes "45678". Inputs that are
    // too short, such as "+123" or "123", return an empty string.
    return when {
        input.startsWith("+") -> {
            if (input.length > 4) {
                input.substring(4)
            } else {
                ""
            }
        }
        else -> {
            if (input.length > 3) {
                input.substring(3)
            } else {
                ""
            }
        }
    }
}

fun ImageView.loadImageBitMap(imageUrl: Bitmap?) {
    post {
        // disallowHardwareConfig keeps the decoded bitmap out of hardware memory so its pixels
        // stay accessible.
        val options = RequestOptions()
            .override(this.width, this.height)
            .disallowHardwareConfig()
        Glide.with(this.context.applicationContext)
            .asBitmap()
            .load(imageUrl).timeout(60000)
            .placeholder(R.drawable.item_placeholder)
            .error(R.drawable.item_placeholder)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(false).apply(options).into(this)
    }
}
fun ImageView.loadSplashImage(newSplashLogo:Int){
    post {
        // Width is used for both dimensions, so the splash is decoded square.
        val options = RequestOptions().override(this.width, this.width)
        // The same resource serves as the image, the placeholder and the error drawable, so the
        // splash shows even while loading or after a failure.
        Glide.with(this.context.applicationContext).asGif()
            .load(newSplashLogo).timeout(60000)
            .placeholder(newSplashLogo)
            .error(newSplashLogo)
            .diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false).apply(options).into(this)
    }
}
@BindingAdapter("setDrawableImage")
fun ImageView.loadDrawable(drawableRes: Int) {
    post {
        val options = RequestOptions().override(this.width, this.height)
        // The resource id doubles as placeholder and error drawable, as in loadSplashImage, but is
        // not forced to load as a GIF.
        Glide.with(this.context.applicationContext).load(drawableRes).timeout(60000)
            .placeholder(drawableRes)
            .error(drawableRes)
            .diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false).apply(options).into(this)
    }
}

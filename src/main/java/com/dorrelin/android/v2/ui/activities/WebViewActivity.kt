/*
 * Hosts a WebView that loads the URL passed in the "url" extra, shows a progress bar while pages
 * load, and lets web pages pick images through the system content chooser. onCreate builds a
 * non-cancelable loading dialog, reads the "url" and "from" extras and the stored user id, then
 * installs the WebViewClient and WebChromeClient. A page's file request is parked in
 * uploadMessageCallback while the chooser runs under request code 1, and onActivityResult answers
 * it and clears the field. When a URL containing "login" finishes loading and the starting URL
 * contained "password", the activity leaves for login or the main screen depending on whether a
 * user id is stored.
 */
package com.dorrelin.android.v2.ui.activities

import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.core.database.AppDatabase
import com.dorrelin.android.v2.databinding.ActivityWebViewBinding
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.utils.handleApiErrorWithToast
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.loadLoadingGif
import com.dorrelin.android.v2.utils.show
import com.dorrelin.android.v2.utils.toast
import com.dorrelin.android.v2.viewmodels.SettingsActivityViewModel
import com.google.firebase.auth.FirebaseAuth
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt generates Hilt_WebViewActivity as a subclass of LocaleAwareCompatActivity, so this activity
 * gets both injection and that base class's behavior.
 */
@AndroidEntryPoint(LocaleAwareCompatActivity::class)
class WebViewActivity : Hilt_WebViewActivity() {

    /**
     * Holds the WebView's pending file request between onShowFileChooser and onActivityResult;
     * null means none is outstanding, and it is reset after each answer so one callback is never
     * answered twice.
     */
    private var uploadMessageCallback: ValueCallback<Array<Uri>>? = null
    private lateinit var binding: ActivityWebViewBinding
    private val viewModel: SettingsActivityViewModel by viewModels()

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var appDatabase: AppDatabase
    /**
     * Built in onCreate before any page loads, so onPageFinished and the logout observer can
     * always reach it.
     */
    private lateinit var mAlertDialog: Dialog

    /**
     * Copied from the "from" extra; the value "deep Link screen" makes back navigation open a
     * fresh main screen instead of returning to the previous one.
     */
    var from: String? = null
    /**
     * Null when no user id is stored, which sends a finished password change to LoginActivity
     * rather than MainActivity.
     */
    var userID: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view)
        binding.webViewToolbar.tvtitlee.text = ""


        binding.webViewToolbar.btnBack.visibility = View.GONE
        binding.webViewToolbar.btnCancel.visibility = View.GONE

        // Inflated with a null parent because the dialog supplies its own container.
        val mDialogView = LayoutInflater.from(this@WebViewActivity).inflate(R.layout.loading_dialog, null)

        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        builder.setView(mDialogView)
        mAlertDialog = builder.create()

        mDialogView.findViewById<ImageView>(R.id.loadingGif).loadLoadingGif()

        // A transparent window background leaves only the layout's own content visible.
        mAlertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


        val url = intent.extras?.getString("url")
        from = intent.extras?.getString("from")
        userID = appPreferences.getString(AppPreferences.Key.USER_ID, null)

        binding.webViewToolbar.btnBack.visibility = View.VISIBLE
        // Mirrors onBackPressed using the cached from field; super.onBackPressed here calls the
        // parent class directly, skipping this class's override so the deep-link check runs only
        // once.
        binding.webViewToolbar.btnBack.setOnClickListener {
            if (from == "deep Link screen") {
                val intentt = Intent(this, MainActivity::class.java).apply {
                    // CLEAR_TASK together with NEW_TASK empties the current task, so MainActivity
                    // becomes its root and this screen cannot be returned to.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
                startActivity(intentt)
                finish()
            } else {
                super.onBackPressed()
            }
        }

        // Set before loadURL so scripts run on the first page.
        binding.webView.settings.javaScriptEnabled = true
        loadURL(url)
        webChromeClient()

    }


    /**
     * Reads the extra directly rather than the from field, which holds the same value once
     * onCreate has run.
     */
    override fun onBackPressed() {
        if (intent.extras?.getString("from") == "deep Link screen") {
            val intentt = Intent(this, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            startActivity(intentt)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private fun webChromeClient() {
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                uploadMessageCallback = filePathCallback
                openImageChooser()
                // Returning true tells the WebView the app owns the request, so onReceiveValue
                // must eventually be called on filePathCallback.
                return true
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private fun openImageChooser() {
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = "image/*"
        // Request code 1 must match the check in onActivityResult, or the stored callback is never
        // answered.
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), 1)
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A local copy lets the null check smart-cast it.
        val uploadMessage = uploadMessageCallback
        if (requestCode == 1 && uploadMessage != null) {
            val results = ArrayList<Uri>()
            // On cancel, results stays empty and an empty array is still passed, so the page's
            // request is answered rather than left pending.
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    val dataString = data.dataString
                    val clipData = data.clipData
                    // Multi-selection arrives as clipData; picking three images yields three URIs
                    // here.
                    if (clipData != null) {
                        results.clear()
                        val count = clipData.itemCount
                        for (i in 0 until count) {
                            try {
                                val item = clipData.getItemAt(i)
                                val uri = item.uri
                                results.add(uri)
                            } catch (e: IndexOutOfBoundsException) {
                                // A failing item is skipped with a toast while the remaining items
                                // are still collected.
                                toast("Unable to process your image")
                            }
                        }
                    }
                    // A single picked item replaces any multi-selection
                    if (dataString != null) {
                        results.clear()
                        val uri = Uri.parse(dataString)
                        results.add(uri)
                    }
                }
            }
            uploadMessage.onReceiveValue(results.toTypedArray())
            uploadMessageCallback = null
        }
    }

    /**
     * webURL is captured by the client below for the password check; a null URL installs the
     * client but loads nothing.
     */
    private fun loadURL(webURL: String?) {
        binding.webView.webViewClient = object : WebViewClient() {
            // Hides the progress bar and shows the WebView's own error description as a toast.
            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                binding.progressBar.hide()
                toast(description)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding.progressBar.show()
                if (from != "ORDER_DETAIL_ACTIVITY") {

                }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                // The isFinishing check skips dismissing while the activity is closing, and any
                // exception from dismiss is ignored.
                runOnUiThread {
                    if (!isFinishing) {
                        try {
                            mAlertDialog.dismiss()
                        } catch (e: Exception) {

                        }
                    }
                }
                binding.progressBar.hide()
                // An explicit "title" extra takes precedence; otherwise the loaded page's own
                // title is shown.
                binding.webViewToolbar.tvtitlee.text = intent.extras?.getString("title") ?: view?.title

                // Reaching a login page from a password page means the password change has
                // completed
                if (url != null && url.contains("login") && webURL?.contains("password", true) == true) {

                    // The "password" match ignores case and the "login" match does not, so a start
                    // URL containing "Password" qualifies but a finished URL containing only
                    // "Login" does not.
                    if (userID == null) {
                        toast("Your password is updated, you can now login.")
                        startActivity(Intent(this@WebViewActivity, LoginActivity::class.java))
                        finish()
                    } else {
                        toast("Your password is updated.")
                        val intentt = Intent(this@WebViewActivity, MainActivity::class.java).apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        }
                        startActivity(intentt)
                        finish()
                    }
                }
                super.onPageFinished(view, url)
            }
        }

        // Loading starts only after the client is set, so onPageStarted and onPageFinished fire
        // for the first page too.
        if (webURL != null) {
            binding.webView.loadUrl(webURL)
        }
    }

    /**
     * The dialog shows on Loading and is dismissed on both Success and Failure, so it cannot stay
     * up after a finished request.
     */
    private fun observeLogoutUser() {
        viewModel.logoutUser.observe(this, {
            when (it) {
                is Resource.Success -> {
                    mAlertDialog.dismiss()
                    it.value.apply {
                        // Only a status that converts to true clears the session; any other value
                        // shows the server message when there is one.
                        if (status.toBoolean()) {
                            FirebaseAuth.getInstance().signOut()
                            appPreferences.logoutUser()
                            // Local user data (saved wishlist entries and the cached cart) is
                            // cleared together with the preferences, so nothing from the old
                            // account remains on the device.
                            appDatabase.wishListDao().deleteAll()
                            viewModel.apply {
                                clearCachedCart()
                            }
                        } else {
                            if (message != null) {
                                toast(message)
                            }
                        }
                    }
                }
                is Resource.Failure -> {
                    mAlertDialog.dismiss()
                    handleApiErrorWithToast(it)
                }
                Resource.Loading -> {
                    mAlertDialog.show()
                }
            }
        })
    }
}

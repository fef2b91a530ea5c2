package com.dorrelin.android.v2.ui.activities

import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.adapters.HelpAdapter
import com.dorrelin.android.v2.databinding.ActivityHelpBinding
import com.dorrelin.android.v2.listeners.HelpListener
import com.dorrelin.android.v2.models.helpmodel.HelpResult
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.EnableOrDisableUserAccountRequest
import com.dorrelin.android.v2.network.requests.PushNotificationsUnRegisterRequest
import com.dorrelin.android.v2.ui.fragments.bottomsheets.DeactivateAccBottomFragment
import com.dorrelin.android.v2.utils.handleApiErrorWithToast
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.loadLoadingGif
import com.dorrelin.android.v2.utils.show
import com.dorrelin.android.v2.utils.toast
import com.dorrelin.android.v2.viewmodels.HelpViewModel
import com.google.firebase.auth.FirebaseAuth
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import javax.inject.Inject

/**
 * The annotation makes Hilt_HelpActivity extend LocaleAwareCompatActivity, and injection happens
 * in super.onCreate, so appPreferences is ready before onCreate reads it.
 */
@AndroidEntryPoint(LocaleAwareCompatActivity::class)
class HelpActivity : Hilt_HelpActivity(), HelpListener {

    private lateinit var binding: ActivityHelpBinding
    private lateinit var adapter: HelpAdapter

    /**
     * One view model serves three flows: the help list, account enable/disable, and logout. Each
     * result arrives as a Resource through its own LiveData.
     */
    private val viewModel: HelpViewModel by viewModels()

    @Inject
    lateinit var appPreferences: AppPreferences

    /**
     * Both userID and email are read from preferences in onCreate and may stay null. A null email
     * gives a null emailHash in the deactivation request.
     */
    var userID: String? = null
    var email: String? = null

    /**
     * These two lists split the same help result. The list without policies feeds the adapter. The
     * list with policies holds only the privacy, warranty and return policy pages.
     */
    var helpResponseWithoutPoliciesList: List<HelpResult>? = null
    var helpResponseWithPoliciesList: List<HelpResult>? = null

    /**
     * One loading dialog is shared by the help and account flows. It is shown on Loading and
     * dismissed on Success or Failure.
     */
    private lateinit var mAlertDialog: Dialog
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_help)

        // Setup loading dialog
        val dialogBuilder = AlertDialog.Builder(this)
        val view = LayoutInflater.from(this).inflate(R.layout.loading_dialog, null)
        // Because the dialog can't be cancelled, only the observers can close it, so the user
        // can't dismiss it while a request is pending.
        dialogBuilder.setCancelable(false)
        dialogBuilder.setView(view)
        mAlertDialog = dialogBuilder.create()
        view.findViewById<ImageView>(R.id.loadingGif).loadLoadingGif()
        // The transparent window background leaves only the loading GIF visible.
        mAlertDialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

        // Initialize variables
        userID = appPreferences.getString(AppPreferences.Key.USER_ID, null)
        email = appPreferences.getString(AppPreferences.Key.EMAIL, null)

        // Setup RecyclerView
        adapter = HelpAdapter(this, appPreferences.getString(AppPreferences.Key.LOCALE, null), this)

        // Setup toolbar
        binding.toolbar.btnBack.show()
        binding.toolbar.tvTitle.show()
        binding.toolbar.toolbarLogo.hide()
        binding.toolbar.tvTitle.text = getString(R.string.help)

        // Check if the help content is already cached
        binding.rvHelp.adapter = adapter
        // The help lists are only filled by the helpResponse observer. So when the list is null or
        // empty, the fetch path runs, and it also registers that observer.
        if (helpResponseWithoutPoliciesList != null && helpResponseWithoutPoliciesList!!.isNotEmpty()) {
            // Display the cached content
            adapter.submitList(helpResponseWithoutPoliciesList)
        } else {
            // If there's no cached content, fetch it
            getHelpResponse()
        }

        // Button Back on Click Listener
        binding.toolbar.btnBack.setOnClickListener {
            super.onBackPressed()
        }

        // Enable / Disable Acc on Click Listener
        binding.disableAccountLay.setOnClickListener {
            val deactivateAccBottomSheet = DeactivateAccBottomFragment()
            // The bottom sheet is shown under a fixed tag in the activity's fragment manager.
            deactivateAccBottomSheet.show(supportFragmentManager, "DeactivateAccBottomFragment")
        }

        // Create an observer for enable/disable
        observeEnableDisableAccount()

        // Create an observer for logout user
        observeLogoutUser()
    }

    /// Deactivates the account, sending the MD5 hash of the email
    fun deactivateUserAcc(selectedReason: String?) {
        // The hash is sent instead of the raw email. The result comes back through
        // observeEnableDisableAccount.
        val emailHash = email?.md5Hash()
        viewModel.disableOrEnableUserAccountRequest(EnableOrDisableUserAccountRequest(userID, emailHash, selectedReason))
    }
    private fun String.md5Hash(): String {
        var md: MessageDigest? = null
        try {
            md = MessageDigest.getInstance("MD5")
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        val bytes = this.toByteArray()
        md?.update(bytes, 0, bytes.size)
        // Signum 1 makes the digest an unsigned magnitude, so a first byte of 0xFF counts as 255,
        // not -1. The hex string is therefore never negative.
        return BigInteger(1, md?.digest()).toString(16)
    }

    /// Logs the user out and clears local data
    private fun clearAllUserDataFromDevice() {
        val pushNotificationsUnRegisterRequest =
            PushNotificationsUnRegisterRequest(
                appPreferences.getString(AppPreferences.Key.DEVICE_ID)
            )
        // The device ID is read from preferences before appPreferences.logoutUser() runs below.
        // The unregister request therefore needs to be built first.
        viewModel.logoutUser(pushNotificationsUnRegisterRequest)

        //Firebase Logout
        FirebaseAuth.getInstance().signOut()

        //Clear Preference
        appPreferences.logoutUser()

        //Logout Event
        val event = HashMap<String, Any>()
        // Logs the logout event with an empty parameter map.
        cartlowEventsLogger.logLogoutEvent(event)

        //Clear all cached data
        viewModel.clearCachedCart()

        // Start the main screen in a fresh task
        val intent = Intent(this, MainActivity::class.java).apply {
            // Combining CLEAR_TASK with NEW_TASK removes the current task, including this screen.
            // Back navigation can't return here once local data is gone.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        startActivity(intent)
    }

    private fun observeEnableDisableAccount() {
        viewModel.enableDisableAccResponse.observe(this) {
            when (it) {
                is Resource.Success -> {
                    mAlertDialog.dismiss()
                    // Only a status that converts to true counts as success. Then local data is
                    // cleared and the server message, if any, is shown. Any other status just
                    // shows the message and keeps the user signed in.
                    if (it.value.status?.toBoolean() == true) {
                        clearAllUserDataFromDevice()
                        it.value.message?.let { message -> toast(message) }
                    } else {
                        it.value.message?.let { message -> toast(message) }
                    }
                }
                is Resource.Failure -> {
                    mAlertDialog.dismiss()
                    handleApiErrorWithToast(it)
                }
                is Resource.Loading -> { mAlertDialog.show() }
            }
        }
    }

    // The logout result is not acted on
    private fun observeLogoutUser() {
        viewModel.logoutUser.observe(this) {
            when (it) {
                is Resource.Success -> {
                }
                is Resource.Failure -> {
                }
                is Resource.Loading -> {
                }
            }
        }
    }

    private fun getHelpResponse() {
        viewModel.helpResponse.observe(this) {
            when (it) {
                is Resource.Success -> {
                    mAlertDialog.dismiss()
                    if (it.value.status?.toBoolean() == true) {

                        // A page whose name matches none of the three policy strings in any letter
                        // case stays in the list. An item with a null pageName also stays, because
                        // null compared with a string is unequal.
                        helpResponseWithoutPoliciesList = it.value.result?.toMutableList()?.filter {
                                help ->
                            help.pageName?.lowercase() != getString(R.string.privacy_policy)?.lowercase() &&
                                    help.pageName?.lowercase() != getString(R.string.warranty_policy)?.lowercase() &&
                                    help.pageName?.lowercase() != getString(R.string.return_policy)?.lowercase()
                        }
                        // This keeps the complement of the filter above. A null pageName never
                        // matches, so such items appear only in the list without policies. A name
                        // like the privacy policy string in different case lands only here.
                        helpResponseWithPoliciesList = it.value.result?.toMutableList()?.filter {
                                help ->
                            help.pageName?.lowercase() == getString(R.string.privacy_policy).lowercase() ||
                                    help.pageName?.lowercase() == getString(R.string.warranty_policy).lowercase() ||
                                    help.pageName?.lowercase() == getString(R.string.return_policy).lowercase()
                        }

                        // Only non-policy pages are shown in the list. When status isn't true, the
                        // list is left as it was.
                        adapter.submitList(helpResponseWithoutPoliciesList)
                    } else {
                        it.value.message?.let { message -> toast(message) }
                    }
                }
                is Resource.Failure -> {
                    mAlertDialog.dismiss()
                    handleApiErrorWithToast(it)
                }
                is Resource.Loading -> { mAlertDialog.show() }
            }
        }
        // The observer is attached before the request is triggered, so the Loading, Success and
        // Failure states from this call reach it.
        viewModel.getHelpResponse_2()
    }
    override fun onHelpItemClicked(position: Int, helpResult: HelpResult) {
        val intent = Intent(this, HelpContentActivity::class.java).apply {
            // The main content, sub content and page name are passed as extras under these keys.
            // HelpContentActivity has to read them under the same names.
            putExtra("CONTENT_MAIN", helpResult.mainContent.toString())
            putExtra("SUB_CONTENT", helpResult.subContent.toString())
            putExtra("pageName", helpResult.pageName)
        }
        startActivity(intent)
    }
}

/*
 * Shows one store's profile. onCreate reads the user id from preferences and the store and list
 * details from the launching intent into companion fields. It then observes the view model's
 * profile response, sets up a one-page product pager and requests the profile. A successful
 * response is bound to the layout and sets the follow flag. Each return from another screen
 * refetches the profile, and for request code 99 with RESULT_OK it also switches following through
 * the view model.
 */
package com.dorrelin.android.v2.ui.activities

import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.adapters.StoreProductPagerAdapter
import com.dorrelin.android.v2.databinding.ActivityStoreProfileBinding
import com.dorrelin.android.v2.listeners.ItemStoreListener
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.FollowStoreRequest
import com.dorrelin.android.v2.network.requests.StoreProfileRequest
import com.dorrelin.android.v2.network.requests.UnFollowStoreRequest
import com.dorrelin.android.v2.ui.fragments.storefragments.StoreProductFragment
import com.dorrelin.android.v2.utils.handleApiErrorWithToast
import com.dorrelin.android.v2.utils.toast
import com.dorrelin.android.v2.viewmodels.StoreProfileViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(LocaleAwareCompatActivity::class)
class StoreProfileActivity : Hilt_StoreProfileActivity(), ItemStoreListener {
    private lateinit var binding: ActivityStoreProfileBinding
    private var isFollowing: Boolean = false
    private val viewModel by viewModels<StoreProfileViewModel>()

    @Inject
    lateinit var appPreferences: AppPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_store_profile)

        // Null when no user id is stored, and it is sent as is in the profile and follow requests.
        userID = appPreferences.getString(AppPreferences.Key.USER_ID, null)
        // Each extra is null when the intent has no extras or lacks that key.
        storeID = intent.extras?.getString("storeID")
        storeName = intent.extras?.getString("storeName")
        listName = intent.extras?.getString("LIST_NAME")
        listID = intent.extras?.getString("LIST_ID")

        binding.etSearch.setOnClickListener {
            val i = Intent(this, SearchHistoryActivity::class.java)
            startActivityForResult(i, RESULT_OK)
        }
        observeStoreProfileData()
        setUpViewPagerWithTabLayout()
        getStoreProfileData()
        fireEventLog("Store", "screen_view_store")
        newFireBaseScreenEvent("StoreProfileActivity", "store")

        binding.toolbar.btnBack.setOnClickListener {
            finish()
        }
    }

    private fun getStoreProfileData() = viewModel.getStoreProfile(StoreProfileRequest(storeID,
        userID))

    private fun observeStoreProfileData() = viewModel.storeProfileResponse.observe(this,
        {
            when (it) {
                is Resource.Success -> {
                    val response = it.value
                    // A null status or any value other than true counts as failure, which shows
                    // the server message if there is one.
                    if (response.status?.toBoolean() == true) {
                        binding.storeData = response.result
                        // Only a followStatus of "1" marks the store as followed. Null or any
                        // other value sets the flag to false, and onActivityResult reads this flag
                        // to choose between follow and unfollow.
                        isFollowing = response.result?.followStatus == "1"
                    } else response.message?.let { message ->
                        toast(message) }
                }

                is Resource.Failure -> {
                    handleApiErrorWithToast(it)
                }

                is Resource.Loading -> {
                }

            }
        })

    private fun setUpViewPagerWithTabLayout() {
        binding.vpStoreProducts.apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // The adapter uses the activity's fragment manager and lifecycle and holds a single
            // StoreProductFragment, so the pager has one page.
            adapter = StoreProductPagerAdapter(supportFragmentManager, lifecycle).apply {
                addFragment(StoreProductFragment())
            }
        }
    }

    companion object {
        /**
         * These values live in the companion, not the instance, so each launch overwrites them and
         * they persist after the activity finishes.
         */
        var storeID: String? = null
        var storeName: String? = null
        var listID: String? = null
        var listName: String? = null
        var userID: String? = null
    }

    override fun onItemStoreClicked() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The user id is reread and the profile refetched on every return, whatever the request
        // code or result.
        userID = appPreferences.getString(AppPreferences.Key.USER_ID, null)
        getStoreProfileData()
        if (requestCode == 99 && resultCode == RESULT_OK) {
            // The flag from the last successful response picks the action: a followed store gets
            // an unfollow request, otherwise a follow request is sent.
            if (isFollowing)
                viewModel.getUnFollowStoreResponse(UnFollowStoreRequest(userID,
                    storeID)
                )
            else
                viewModel.getFollowStoreResponse(FollowStoreRequest(userID,
                    storeID))
        }
    }

}

/*
 * Shows a paged list of the stores the saved user follows and lets the user open a store's profile
 * or unfollow it. onCreate builds the adapter, attaches it and its load-state listener to the
 * list, and then starts loading through getStoresList. getStoresList empties the adapter and feeds
 * it the view model's paged stream. Unfollow clicks go to the view model, and its LiveData result
 * is observed so that a successful unfollow reloads the list. The load-state listener switches the
 * screen between a full-screen loader, the list and an empty or error view.
 */
package com.dorrelin.android.v2.ui.activities

import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.adapters.CustomLoadStateAdapter
import com.dorrelin.android.v2.adapters.FollowingStoresAdapter
import com.dorrelin.android.v2.databinding.ActivityFollowingStoresBinding
import com.dorrelin.android.v2.listeners.StoreProfileListener
import com.dorrelin.android.v2.models.followingstoremodel.Result
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.FollowingStoresRequest
import com.dorrelin.android.v2.network.requests.UnFollowStoreRequest
import com.dorrelin.android.v2.utils.handleApiErrorWithToast
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.loadLoadingGif
import com.dorrelin.android.v2.utils.show
import com.dorrelin.android.v2.utils.toast
import com.dorrelin.android.v2.viewmodels.FollowingStoresViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Hilt generates Hilt_FollowingStoresActivity from this annotation, with LocaleAwareCompatActivity
 * as its base class. Fields are injected during super.onCreate, so appPreferences can only be read
 * after that call.
 */
@AndroidEntryPoint(LocaleAwareCompatActivity::class)
class FollowingStoresActivity : Hilt_FollowingStoresActivity(), StoreProfileListener {
    @Inject lateinit var appPreferences: AppPreferences

    private lateinit var binding: ActivityFollowingStoresBinding
    private val viewModel: FollowingStoresViewModel by viewModels()

    var userID: String? = null
    var loggedUserID: String? = null
    private lateinit var followingStoreAdapter: FollowingStoresAdapter
    /**
     * The load-state listener shows the full-screen loader, or restores the list, only while this
     * is true. The retry button sets it back to true.
     */
    var showLoading = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_following_stores)

        // The adapter must exist before prepareRecyclerView, which attaches it and registers its
        // load-state listener.
        followingStoreAdapter = FollowingStoresAdapter(this)
        prepareRecyclerView()

        // Both IDs come from the same preference key and stay null if it is missing. They go into
        // the requests as they are.
        userID = appPreferences.getString(AppPreferences.Key.USER_ID, null)
        loggedUserID = appPreferences.getString(AppPreferences.Key.USER_ID, null)

        binding.itemToolbarLayout.btnShare.visibility = View.GONE
        binding.itemToolbarLayout.btnFavourite.visibility = View.GONE
        binding.itemToolbarLayout.imgOrientation.visibility = View.GONE
        binding.itemToolbarLayout.btnSearch.visibility = View.GONE
        binding.itemToolbarLayout.btnBack.setOnClickListener {
            finish()
        }

        getStoresList()
        // The LiveData observer is registered once here, so the reloads triggered by getStoresList
        // never add a second observer.
        unFollowClickResponse()


        //Empty State
        binding.emptyState.btnRetry.setOnClickListener {
            showLoading = true
            followingStoreAdapter.refresh()
        }

        //Swipe to refresh
        binding.swipeRefresh.setOnRefreshListener {
            // The layout is already refreshing during a swipe, so the listener skips the
            // full-screen loader. It clears the spinner once refresh leaves Loading.
            followingStoreAdapter.refresh()
        }
    }


    private fun getStoresList() {
        // The snapshot copy is cleared, so this always submits an empty PagingData and blanks the
        // list before the new stream arrives.
        val list =
            followingStoreAdapter.snapshot().items.toMutableList()
        list.clear()
        followingStoreAdapter.submitData(lifecycle, PagingData.from(list))

        // Each call starts its own collector in lifecycleScope, which ends when the activity is
        // destroyed. collectLatest cancels submitData for an older PagingData when a newer one is
        // emitted.
        lifecycleScope.launch {
            viewModel.getFollowingStoresResponse(FollowingStoresRequest(0,
            userID,
            loggedUserID,
            24)).collectLatest { result ->
                followingStoreAdapter.submitData(result)
            }
        }
    }

    private fun unFollowClickResponse() {
        viewModel.unFollowStoreResponse.observe(this) {
            when (it) {
                is Resource.Loading -> {
                }
                is Resource.Success -> {
                    // For a string, toBoolean is true only for "true" in any letter case. Any
                    // other status shows the message without reloading.
                    if (it.value.status.toBoolean()) {
                        it.value.message?.let { it1 -> toast(it1) }
                        // After a successful unfollow, the whole list is fetched again from the
                        // start rather than removing the one row.
                        getStoresList()
                    } else
                        it.value.message?.let { it1 -> toast(it1) }
                }
                is Resource.Failure -> {
                    handleApiErrorWithToast(it)
                }
            }
        }
    }


    override fun onStoreProfileClicked(
        storeID: Int?,
        position: Int?,
        item: com.dorrelin.android.v2.models.followingstoremodel.Result?,
    ) {
        val intent = Intent(this, StoreProfileActivity::class.java).apply {
            // A null storeID is turned into the text "null" here. Only storeName is read from
            // item, and position is unused.
            putExtra("storeID", storeID.toString())
            putExtra("storeName", item?.storeName)
            putExtra("LIST_NAME", "user profile section")
            putExtra("LIST_ID", "UPS")
        }
        startActivity(intent)
    }

    override fun onStoreUnFollowClick(storeID: Int?, position: Int?) {
        // As in onStoreProfileClicked, a null storeID is sent as the text "null".
        viewModel.getUnFollowStoreResponse(UnFollowStoreRequest(userID,
            storeID.toString()))
    }

    private fun prepareRecyclerView() {
        binding.rvStores.apply {
            hasFixedSize()
            adapter =
                followingStoreAdapter.withLoadStateFooter(CustomLoadStateAdapter(getString(R.string.internet_not_working)) {
                    followingStoreAdapter.retry()
                })
        }

        followingStoreAdapter.addLoadStateListener {
            // The full-screen loader replaces the list only on a refresh that the user did not
            // start by swiping, and only while showLoading is true.
            if (it.refresh is LoadState.Loading) {
                if (!binding.swipeRefresh.isRefreshing) {
                    if (showLoading) {
                        binding.swipeRefresh.hide()
                        binding.progressLayout.root.show()
                        binding.progressLayout.loadingGif.loadLoadingGif()
                        binding.emptyState.root.hide()
                    }
                }
            } else {
                if (binding.swipeRefresh.isRefreshing) {
                    binding.swipeRefresh.isRefreshing = false
                }
                // Getting error message
                val errorMessage = when {
                    it.prepend is LoadState.Error -> it.prepend as LoadState.Error
                    it.append is LoadState.Error -> it.append as LoadState.Error
                    it.refresh is LoadState.Error -> it.refresh as LoadState.Error
                    else -> null
                }?.error?.message


                if (errorMessage != null) {
                    binding.swipeRefresh.hide()
                    binding.progressLayout.root.hide()
                    binding.emptyState.root.show()
                    binding.emptyState.imgEmptyState.setImageResource(R.drawable.not_internet_connection)
                    binding.emptyState.tvMessage.text =
                        getString(R.string.please_check_your_internet_connection)
                    binding.emptyState.btnRetry.visibility = View.VISIBLE
                } else {
                    // This count covers only store rows, not the footer. For example, a refresh
                    // that returns 0 stores shows the no-data message.
                    if (followingStoreAdapter.itemCount < 1) {
                        binding.swipeRefresh.hide()
                        binding.progressLayout.root.hide()
                        binding.emptyState.root.show()
                        binding.emptyState.tvMessage.text = getString(R.string.no_data_found)
                    } else {
                        if (showLoading) {
                            binding.swipeRefresh.show()
                            binding.progressLayout.root.hide()
                            binding.emptyState.root.hide()
                        }
                    }

                }
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // The list is reloaded on every resume, so it is current again after returning from a
        // store's profile.
        getStoresList()
    }
}

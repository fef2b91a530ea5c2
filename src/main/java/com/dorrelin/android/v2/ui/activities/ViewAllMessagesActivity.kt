/*
 * Shows a paged, searchable list of contact-seller messages for the user ID stored in preferences,
 * and opens ChatActivity when an item is tapped. onCreate reads the user ID and locale, builds the
 * adapter, wires the RecyclerView and its load-state listener, and then requests the first,
 * unfiltered page. Searches, retry buttons and swipe-to-refresh all go through the same paging
 * adapter. The load-state listener then switches between the progress layout, the list, the empty
 * state and the no-internet view. The showLoading flag is shared by the retry buttons and the
 * listener, and it decides whether the progress layout covers the list during a refresh.
 */
package com.dorrelin.android.v2.ui.activities

import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.adapters.CustomLoadStateAdapter
import com.dorrelin.android.v2.adapters.ViewAllMessagesAdapter
import com.dorrelin.android.v2.databinding.ActivityViewAllMessegesBinding
import com.dorrelin.android.v2.listeners.ViewAllMessagesListener
import com.dorrelin.android.v2.models.contactsellermodel.Result
import com.dorrelin.android.v2.network.requests.ContactSellerMessagesRequest
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.loadLoadingGif
import com.dorrelin.android.v2.utils.show
import com.dorrelin.android.v2.utils.toast
import com.dorrelin.android.v2.viewmodels.ContactSellerMessagesViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint(LocaleAwareCompatActivity::class)
class ViewAllMessagesActivity : Hilt_ViewAllMessagesActivity(), ViewAllMessagesListener {

    private lateinit var binding: ActivityViewAllMessegesBinding
    private lateinit var messagesAdapter: ViewAllMessagesAdapter
    private val viewModel by viewModels<ContactSellerMessagesViewModel>()
    var userID: String? = null

    @Inject
    lateinit var appPreferences: AppPreferences

    /**
     * Both retry buttons set this to true, while swipe-to-refresh leaves it unchanged; the
     * load-state listener reads it to decide whether to show the progress layout while a refresh
     * is loading.
     */
    var showLoading = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_all_messeges)
        userID = appPreferences.getString(AppPreferences.Key.USER_ID, null)

        newFireBaseScreenEvent("ViewAllMessagesActivity", "chat list")

        // The shared toolbar layout's share, favourite, orientation and search buttons are hidden
        // on this screen.
        binding.itemToolbarLayout.btnShare.visibility = View.GONE
        binding.itemToolbarLayout.btnFavourite.visibility = View.GONE
        binding.itemToolbarLayout.imgOrientation.visibility = View.GONE
        binding.itemToolbarLayout.btnSearch.visibility = View.GONE

        // messagesAdapter is lateinit and is only assigned when a locale string comes back, and
        // prepareRecyclerView and getMessagesList both use it, so this assignment has to run
        // before them.
        val language = appPreferences.getString(AppPreferences.Key.LOCALE, "en")
        if (language != null) {
            this.messagesAdapter = ViewAllMessagesAdapter(language, this)
        }
        prepareRecyclerView()
        // A null search key requests the full list for this user.
        getMessagesList(null)


        // Blank or whitespace-only input only shows a required error on the field; otherwise the
        // untrimmed text starts a new paging load, and returning false lets the keyboard's default
        // action handling continue.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                Timber.i("Enter search key")
                if (binding.etSearch.text.toString().trim().isEmpty()) {
                    binding.etSearch.error = getString(R.string.required)
                } else {
                    try {
                        getMessagesList(binding.etSearch.text.toString())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            return@setOnEditorActionListener false
        }
        binding.itemToolbarLayout.btnBack.setOnClickListener {
            super.onBackPressed()
        }

        binding.itemToolbarLayout.btnSearch.setOnClickListener {
            startActivity(Intent(this, SearchHistoryActivity::class.java))
        }


        binding.emptyState.btnRetry.setOnClickListener {
            showLoading = true
            messagesAdapter.refresh()
        }

        binding.noInternet.btnRetry.setOnClickListener {
            showLoading = true
            messagesAdapter.refresh()
        }
        binding.swipeRefresh.setOnRefreshListener {
            messagesAdapter.refresh()
        }

    }

    private fun getMessagesList(searchKey: String?) {

        // Each call launches a new collector in lifecycleScope, and collectLatest hands every
        // PagingData to the adapter, so the newest search replaces the list contents.
        lifecycleScope.launch {
            viewModel.getContactSellerMessageResponse(
                ContactSellerMessagesRequest(
                    24,
                    0,
                    userID,
                    searchKey
                )
            ).collectLatest { pagingData ->
                messagesAdapter.submitData(pagingData)
            }
        }
        // Messages posted to statusData are shown as toasts while this activity's lifecycle is
        // active.
        viewModel.statusData.observe(this) {
            toast(it)
        }

    }

    override fun onMessageItemClicked(position: Int, result: Result) {
        startActivity(
            Intent(this, ChatActivity::class.java).apply {
                // The chat ID is passed as a string under the chatID extra.
                putExtra("chatID", result.chatId.toString())
            })
    }


    private fun prepareRecyclerView() {
        binding.rvMessages.apply {
            hasFixedSize()
        }
        // The footer shows the internet-not-working text for append and prepend load states, and
        // its retry calls retry(), which re-runs only the failed load rather than reloading from
        // the first page as refresh() does.
        binding.rvMessages.adapter = messagesAdapter.withLoadStateFooter(
            CustomLoadStateAdapter(
                getString(R.string.internet_not_working)
            ) {
                messagesAdapter.retry()
            }
        )
        messagesAdapter.addLoadStateListener { loadState ->
            if (loadState.refresh is LoadState.Loading) {
                //show the progress bar to load the data
                if (binding.swipeRefresh.isRefreshing || !showLoading) {
                    //not need to show shading simmer or anything here
                } else {
                    // The swipe-refresh container is hidden so the progress layout replaces the
                    // list until loading finishes.
                    binding.swipeRefresh.hide()
                    binding.progressLayout.root.show()
                    binding.progressLayout.loadingGif.loadLoadingGif()
                    binding.emptyState.root.hide()
                    binding.noInternet.root.hide()
                }
            } else {
                //checking the refresh is already requested so ending that request
                if (binding.swipeRefresh.isRefreshing) {
                    // Stops the swipe spinner once the refresh leaves Loading, whether it
                    // succeeded or failed.
                    binding.swipeRefresh.isRefreshing = false
                }

                // The first matching error wins in the order prepend, append, refresh, so a failed
                // append shows the no-internet view even when earlier pages are already in the
                // list.
                val error = when {
                    loadState.prepend is LoadState.Error -> loadState.prepend as LoadState.Error
                    loadState.append is LoadState.Error -> loadState.append as LoadState.Error
                    loadState.refresh is LoadState.Error -> loadState.refresh as LoadState.Error
                    else -> null
                }
                // Only an error with a non-null message leads to the no-internet view; an error
                // whose message is null falls through to the empty-or-list branch.
                val errorMessage = error?.error?.message

                errorMessage?.let {
                    binding.swipeRefresh.hide()
                    //dismiss simmer shading
                    binding.progressLayout.root.hide()
                    binding.noInternet.root.show()

                    // setting image to empty state
                    binding.noInternet.imgEmptyState.setBackgroundResource(R.drawable.rounded_background_circle)
                    binding.noInternet.imgEmptyState.setImageResource(R.drawable.ic_no_internet)
                    binding.noInternet.tvMessage.text =
                        getString(R.string.please_check_your_internet_connection)

                    // setting message to empty state
                    binding.noInternet.tvEmptyCart.text = getString(R.string.no_internet_message)

                    binding.noInternet.tvEmptyCart.show()
                    binding.noInternet.tvMessage.show()
                    binding.noInternet.imgEmptyState.show()
                    binding.noInternet.btnRetry.visibility = View.VISIBLE
                } ?: run {
                    // messagesAdapter.itemCount counts loaded items only, without the footer, so a
                    // successful load with zero results shows the no-data empty state.
                    if (messagesAdapter.itemCount < 1) {
                        binding.swipeRefresh.hide()
                        //dismiss simmer shading
                        binding.progressLayout.root.hide()
                        binding.emptyState.root.show()

                        // setting message to empty state
                        binding.emptyState.tvMessage.text = getString(R.string.no_data_found)
                    } else {
                        // When items are present, the list is revealed and the overlays are hidden
                        // only if showLoading is true; otherwise the views are left as they are.
                        if (showLoading) {
                            //here we are removing shimmer
                            binding.swipeRefresh.show()
                            binding.progressLayout.root.hide()
                            binding.emptyState.root.hide()
                        }
                    }
                }
            }
        }
    }


}

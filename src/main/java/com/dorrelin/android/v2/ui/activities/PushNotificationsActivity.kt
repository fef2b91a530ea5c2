/*
 * Shows a paged list of "alert" notifications for the stored user and switches between a loading
 * view, an error or empty state, and the list, driven by the paging adapter's load states.
 * onCreate reads the user ID and locale from preferences, builds the adapter, attaches the
 * RecyclerView and its load-state listener, and only then starts collecting the view model's
 * paging flow. Tapping a notification either returns RESULT_OK to the caller or opens order
 * details, depending on its type. The showLoading flag is shared by the retry button and the
 * load-state listener.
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
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.adapters.CustomLoadStateAdapter
import com.dorrelin.android.v2.adapters.PushNotificationsAdapter
import com.dorrelin.android.v2.databinding.ActivityPushNotificationsBinding
import com.dorrelin.android.v2.listeners.PushNotificationsListener
import com.dorrelin.android.v2.models.pushnotificationmodel.PushNotificationsResult
import com.dorrelin.android.v2.network.requests.PushNotificationsRequest
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.loadLoadingGif
import com.dorrelin.android.v2.utils.show
import com.dorrelin.android.v2.utils.toast
import com.dorrelin.android.v2.viewmodels.PushNotificationsViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(LocaleAwareCompatActivity::class)
class PushNotificationsActivity : Hilt_PushNotificationsActivity(), PushNotificationsListener {

    private lateinit var notificationsAdapter: PushNotificationsAdapter
    private lateinit var binding: ActivityPushNotificationsBinding
    private val viewModel by viewModels<PushNotificationsViewModel>()

    @Inject
    lateinit var appPreferences: AppPreferences
    /**
     * Read once in onCreate and captured into the paging request, so it must be set before
     * observeNotificationsList runs; stays null when no user ID is stored.
     */
    var userID: String? = null
    /**
     * Gates both the full-screen loading view and the reveal of the list in the load-state
     * listener; the retry button sets it back to true.
     */
    var showLoading = true


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_push_notifications)

        fireEventLog("Notifications", "screen_view_notifications")
        newFireBaseScreenEvent("PushNotificationsActivity", "Notifications")

        userID =
            appPreferences.getString(AppPreferences.Key.USER_ID, null)

        val lang = appPreferences.getString(
            AppPreferences.Key.LOCALE,
            "en"
        )

        lang?.let{
            // The adapter receives the stored locale, which defaults to "en", and this activity as
            // the item-tap listener.
            notificationsAdapter = PushNotificationsAdapter(it, this)
        }

        // The load-state listener is added before any data is submitted, so the first refresh's
        // Loading state reaches it and shows the progress view.
        prepareRecyclerView()
        observeNotificationsList()


        with(binding) {
            closeBtn.setOnClickListener {
               super.onBackPressed()
            }

            emptyState.btnRetry.setOnClickListener {
                // Setting the flag before refresh makes the next Loading state show the progress
                // view again in place of the empty state.
                showLoading = true
                notificationsAdapter.refresh()
            }

            swipeRefresh.setOnRefreshListener {
                // During a swipe, isRefreshing is true, so the listener skips the full-screen
                // loader and only clears the spinner once refresh leaves Loading.
                notificationsAdapter.refresh()
            }
        }
    }

    private fun observeNotificationsList(){
        lifecycleScope.launch {
            viewModel.getNotificationsResponse(PushNotificationsRequest(
                    0,
                    userID,
                    "alert",
                    24
            )).collectLatest {
                // collectLatest cancels a still-running submitData when the flow emits a new
                // PagingData, so only the newest generation feeds the adapter.
                notificationsAdapter.submitData(it)
            }
        }
    }

    override fun onItemChecked(position: Int, pushNotificationsResult: PushNotificationsResult) {

        // Both discount and seller-news types just report RESULT_OK back and close this screen;
        // any unlisted type only shows a "not found" toast.
        when(pushNotificationsResult.type){
            "cart_discount_notification", "seller_news" -> {
                setResult(RESULT_OK, Intent())
                finish()
            }
            "order_status" -> {
                val intent = Intent(this, OrderDetailsActivity::class.java)
                // Passes the tapped item's orderID under the "orderID" extra read by the details
                // screen.
                intent.putExtra("orderID", pushNotificationsResult.orderID)
                startActivityForResult(intent, RESULT_OK, null)
            }
            else -> this.toast(getString(R.string.not_found))
        }
    }

    private fun prepareRecyclerView() {
        with(binding.rvNotifications) {
            hasFixedSize()
            // The footer handles errors while loading more pages, and its retry callback re-runs
            // the failed load through the adapter.
            adapter = notificationsAdapter.withLoadStateFooter(
                footer = CustomLoadStateAdapter(getString(R.string.internet_not_working)) {
                    notificationsAdapter.retry()
                }
            )

            notificationsAdapter.addLoadStateListener { loadState ->
                // show the loading view on the first load
                if (loadState.refresh is LoadState.Loading) {
                    if (!binding.swipeRefresh.isRefreshing && showLoading) {
                        binding.swipeRefresh.hide()
                        binding.apply {
                            progressLayout.root.show()
                            progressLayout.loadingGif.loadLoadingGif()
                            emptyState.root.hide()
                        }
                    }
                } else {
                    // If swipe refresh progressbar is showing. Hide it

                    if (binding.swipeRefresh.isRefreshing) binding.swipeRefresh.isRefreshing =
                        false

                    // Prepend errors win over append, then refresh. For example, with refresh
                    // NotLoading and append Error, the append error is chosen.
                    val error = when {
                        loadState.prepend is LoadState.Error -> loadState.prepend as LoadState.Error
                        loadState.append is LoadState.Error -> loadState.append as LoadState.Error
                        loadState.refresh is LoadState.Error -> loadState.refresh as LoadState.Error
                        else -> null
                    }
                    val errorMessage = error?.error?.message
                    // Only an error carrying a message shows the no-connection state; an error
                    // whose throwable has a null message falls through to the empty or list
                    // branches.
                    if (errorMessage != null) {
                        binding.apply {
                            swipeRefresh.hide()
                            progressLayout.root.hide()
                            emptyState.root.show()
                            emptyState.imgEmptyState.setImageResource(R.drawable.not_internet_connection)
                            emptyState.tvMessage.text =
                                getString(R.string.please_check_your_internet_connection)
                            emptyState.btnRetry.visibility = View.VISIBLE
                        }
                    } else if (notificationsAdapter.itemCount < 1) {
                        binding.apply {
                            swipeRefresh.hide()
                            progressLayout.root.hide()
                            emptyState.root.show()
                            emptyState.tvMessage.text =
                                context.getString(R.string.no_new_notifications)
                        }
                    } else {
                        // The list is revealed only while showLoading is true; otherwise the
                        // current visibility is kept.
                        if (showLoading) {
                            // items loaded: show the list
                            binding.apply {
                                swipeRefresh.show()
                                progressLayout.root.hide()
                                emptyState.root.hide()
                            }
                        }
                    }
                }
            }
        }
    }

}

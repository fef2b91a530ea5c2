/*
 * Shows the signed-in user's delivered orders as a paged list inside a parent that it always casts
 * to ProfileFragment. onViewCreated builds a loading dialog, wires swipe-refresh and retry,
 * creates the adapter, then calls prepareRecyclerView to attach the adapter and its load-state
 * listener before observeStoreProductResponse starts collecting pages. The showLoading flag links
 * the two refresh paths to that listener and decides whether a refresh shows the dialog.
 * Load-state changes switch between the list, a no-data view and an error view, and tapping an
 * order opens its details through the parent.
 */
package com.dorrelin.android.v2.ui.fragments.myorderfragments

import com.dorrelin.android.v2.base.BaseFragment

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.adapters.CustomLoadStateAdapter
import com.dorrelin.android.v2.adapters.MyOrdersAdapter
import com.dorrelin.android.v2.databinding.FragmentProcessingOrderBinding
import com.dorrelin.android.v2.listeners.ProfileFragListener
import com.dorrelin.android.v2.models.ordersresponse.Result
import com.dorrelin.android.v2.network.requests.MyOrdersRequest
import com.dorrelin.android.v2.ui.fragments.OrderDetailsFragment
import com.dorrelin.android.v2.ui.fragments.ProfileFragment
import com.dorrelin.android.v2.utils.getCurrentVisiblePosition
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.loadLoadingGif
import com.dorrelin.android.v2.utils.show
import com.dorrelin.android.v2.viewmodels.ProfileViewModel
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Hilt generates Hilt_OrderDeliveredFragment on top of BaseFragment, and it injects appPreferences
 * before onViewCreated reads it.
 */
@AndroidEntryPoint(BaseFragment::class)
class OrderDeliveredFragment : Hilt_OrderDeliveredFragment<FragmentProcessingOrderBinding>(), ProfileFragListener {

    override fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentProcessingOrderBinding.inflate(inflater, container, false)

    /**
     * Assigned only inside the lang?.let block in onViewCreated, and it must exist before
     * prepareRecyclerView or either refresh listener runs.
     */
    lateinit var adapter: MyOrdersAdapter
    private val viewModel: ProfileViewModel by viewModels()
    private lateinit var mAlertDialog: Dialog
    /**
     * Starts false, so the first load shows no dialog. The retry button sets it and swipe-refresh
     * clears it.
     */
    var showLoading: Boolean = false

    @Inject
    lateinit var appPreferences: AppPreferences
    /**
     * Stays null when no user ID is stored, and then observeStoreProductResponse requests nothing.
     */
    var userID: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialogView =
            LayoutInflater.from(requireContext()).inflate(R.layout.loading_dialog, null)

        val builder = AlertDialog.Builder(requireContext())
        // Back presses cannot close the dialog, so only the load-state listener dismisses it once
        // the refresh stops loading.
        builder.setCancelable(false)
        builder.setView(dialogView)
        mAlertDialog = builder.create()

        val loadingAnimation = dialogView.findViewById<ImageView>(R.id.loadingGif)
        loadingAnimation.loadLoadingGif()

        // The transparent window background leaves only the loading layout visible.
        mAlertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.swipeRefresh.setOnRefreshListener {
            // The swipe spinner already shows progress here, so the dialog is kept hidden for this
            // refresh.
            showLoading = false
            adapter.refresh()
        }

        binding.emptyState.btnRetry.setOnClickListener {
            // Retry comes from the empty or error view, so the refresh shows the blocking dialog.
            // The parent's profile data is reloaded as well.
            showLoading = true
            adapter.refresh()
            (parentFragment as ProfileFragment).loadProfileData()
        }

        userID = appPreferences.getString(AppPreferences.Key.USER_ID, null)


        // The language defaults to "en" and the country defaults to COUNTRY_UAE. The fragment
        // passes itself as the adapter's listener, which makes order taps call onOrderItemClicked.
        val lang = appPreferences.getString(AppPreferences.Key.LOCALE, "en")
        lang?.let {
            val country = appPreferences.getString(AppPreferences.Key.COUNTRY, LocaleAwareCompatActivity.COUNTRY_UAE)
            adapter = MyOrdersAdapter(requireContext(), it, this,it,country!!)
        }

        // The recycler view and load-state listener are set up before collection starts, so the
        // first load state already reaches the listener.
        prepareRecyclerView()


        observeStoreProductResponse()
    }

    fun observeStoreProductResponse() {

        // The coroutine is tied to the view lifecycle, so collection stops when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            userID?.let {
                // The request asks for the first page (offset 0) with 24 orders per page and
                // status "Delivered", using the same ID for the logged-in user and the target
                // user.
                val request = MyOrdersRequest(
                    loggedUserID = it,
                    offset = 0,
                    userID = it,
                    limit = 24,
                    orderStatus = "Delivered"
                )
                // collectLatest drops an older PagingData submission as soon as a newer one
                // arrives.
                viewModel.getMyOrders(myOrdersRequest = request)
                    .collectLatest { response -> adapter.submitData(response) }
            }
        }


    }


    private fun prepareRecyclerView() {

        binding.rvMyOrders.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // The top bar reacts only while a fling is settling, not during a finger drag.
                // Scrolling down hides it, and scrolling up shows it only once position 0 is the
                // first visible item.
                if (binding.rvMyOrders.scrollState == RecyclerView.SCROLL_STATE_SETTLING) {
                    if (dy > 0) {
                        // User is scrolling down
                        (parentFragment as ProfileFragment).hideTopBar()
                    } else if (dy < 0) {
                        // User is scrolling up
                        val firstVisibleItemPosition = binding.rvMyOrders.getCurrentVisiblePosition(
                            binding.rvMyOrders.layoutManager
                        )
                        if (firstVisibleItemPosition != null) {
                            if (firstVisibleItemPosition == 0) {
                                // Show the top bar only when the first item in the list is visible
                                (parentFragment as ProfileFragment).showTopBar()
                            }
                        }
                    }
                }
            }
        })


        binding.rvMyOrders.apply {
            // The footer shows the internet-error text, and its retry re-runs only the failed page
            // load through adapter.retry.
            this.adapter = this@OrderDeliveredFragment.adapter.withLoadStateFooter(
                CustomLoadStateAdapter(
                    getString(R.string.internet_not_working)
                ) {
                    this@OrderDeliveredFragment.adapter.retry()
                }
            )

        }

        // Only refresh states are matched. While a refresh is loading, the dialog appears only
        // when showLoading is set. Every other state dismisses the dialog and picks one view.
        adapter.addLoadStateListener { loadState ->

            when (loadState.refresh) {
                is LoadState.Loading -> {
                    if (showLoading) {
                        mAlertDialog.show()
                    }
                }

                else -> {

                    // Paging is finished and there are zero items, so the no-data view appears
                    // without a retry button, because retrying would return the same empty list.
                    if (loadState.append.endOfPaginationReached && adapter.itemCount < 1) {
                        mAlertDialog.dismiss()
                        binding.rvMyOrders.hide()
                        binding.emptyState.root.show()
                        binding.swipeRefresh.hide()

                        binding.emptyState.imgEmptyState.setImageResource(R.drawable.ic_no_data_found)
                        binding.emptyState.tvMessage.text = getString(R.string.no_data_found)
                        binding.emptyState.btnRetry.hide()
                    } else {
                        mAlertDialog.dismiss()
                        // When several loads fail at once, the prepend error wins, then the append
                        // error, then the refresh error.
                        val error = when {
                            loadState.prepend is LoadState.Error -> loadState.prepend as LoadState.Error
                            loadState.append is LoadState.Error -> loadState.append as LoadState.Error
                            loadState.refresh is LoadState.Error -> loadState.refresh as LoadState.Error
                            else -> {
                                null
                            }
                        }

                        val errorMessage = error?.error?.message
                        if (errorMessage != null) {
                            binding.swipeRefresh.hide()
                            binding.progressLayout.root.hide()
                            binding.emptyState.root.show()
                            // The message must match exactly, including the trailing space. For
                            // example, "HTTP 500 " shows the time-out image with the
                            // something-went-wrong text, while "HTTP 500" or a timeout message
                            // shows the no-internet image and text.
                            if (error?.error?.message == "HTTP 500 ") {
                                binding.emptyState.imgEmptyState.setImageResource(R.drawable.connection_time_out)
                                binding.emptyState.tvMessage.text =
                                    getString(R.string.someting_went_wrong)
                            } else {
                                binding.emptyState.imgEmptyState.setImageResource(R.drawable.ic_no_internet_gray)
                                binding.emptyState.tvMessage.text =
                                    getString(R.string.please_check_your_internet_connection)
                            }
                            binding.emptyState.btnRetry.show()

                        } else {
                            // With no error, this stops the swipe spinner and shows the list again
                            // in place of the empty view.
                            binding.swipeRefresh.isRefreshing = false
                            binding.rvMyOrders.show()
                            binding.emptyState.root.hide()
                            binding.swipeRefresh.show()

                        }

                    }


                }

            }

        }
    }

    /**
     * Opens the tapped order's details through the parent fragment.
     */
    override fun onOrderItemClicked(item: Result) {

        val fragment = OrderDetailsFragment()
        val bundle = Bundle()


        // Orders without an orderId are ignored. Otherwise the details fragment gets "orderID"
        // plus "from" set to ORDER_DELIVERED, which tells it which list opened it.
        item.orderId?.let {
            bundle.putInt("orderID", it)
            bundle.putString("from", "ORDER_DELIVERED")
            fragment.arguments = bundle

            (parentFragment as ProfileFragment).addFragment(
                fragment,
                "OrderDetailsFragment",
                true
            )
        }
    }

}

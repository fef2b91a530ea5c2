/*
 * Shows the signed-in user's orders with status "Disputes" as a paged list inside a
 * ProfileFragment, using a Paging adapter fed by ProfileViewModel. onViewCreated builds the
 * loading dialog, wires swipe-to-refresh and retry, and reads the user ID and locale from
 * AppPreferences to build the adapter. prepareRecyclerView then attaches the adapter and its
 * load-state handling, and observeStoreProductResponse starts collecting paging data. The load
 * states decide whether the list, a "no data" view or a connection-error view with retry is
 * visible. Item clicks and fling scrolls go to the parent through a direct cast, so this fragment
 * must be a child of ProfileFragment.
 */
package com.dorrelin.android.v2.ui.fragments.myorderfragments

import com.dorrelin.android.v2.base.BaseFragment

import android.app.Dialog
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

import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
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

@AndroidEntryPoint(BaseFragment::class)
class OrderReturnedFragment : Hilt_OrderReturnedFragment<FragmentProcessingOrderBinding>(),
    ProfileFragListener {

    lateinit var adapter: MyOrdersAdapter
    /**
     * When true, a refresh in the Loading state shows the blocking loading dialog. A swipe refresh
     * sets it false, since the swipe spinner already shows progress, while the retry button sets
     * it true.
     */
    var showLoading = false
    /**
     * Non-cancelable dialog holding the loading GIF, shown and dismissed only from the adapter's
     * load-state listener.
     */
    private lateinit var mAlertDialog: Dialog
    @Inject
    lateinit var appPreferences: AppPreferences

    /**
     * Read once in onViewCreated; while it is null, observeStoreProductResponse makes no requests.
     */
    var userID: String? = null

    private val viewModel: ProfileViewModel by viewModels()

    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentProcessingOrderBinding {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return FragmentProcessingOrderBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        val dialogView =
            LayoutInflater.from(requireContext()).inflate(R.layout.loading_dialog, null)
        mAlertDialog = AlertDialog.Builder(requireContext()).apply {
            setCancelable(false)
            setView(dialogView)
        }.create()
        val gifImageView = dialogView.findViewById<ImageView>(R.id.loadingGif)

        gifImageView.loadLoadingGif()

        // The transparent window background leaves only the GIF layout visible instead of the
        // default dialog frame.
        mAlertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.apply {
            swipeRefresh.setOnRefreshListener {
                showLoading = false
                adapter.refresh()
            }

            // Retry reloads the order pages and asks the parent to reload profile data, with the
            // dialog shown during the reload.
            emptyState.btnRetry.setOnClickListener {
                showLoading = true
                adapter.refresh()
                (parentFragment as ProfileFragment).loadProfileData()
            }
        }
        userID = appPreferences.getString(AppPreferences.Key.USER_ID, null)


        // The adapter is built only inside this let, and it must exist before prepareRecyclerView
        // and observeStoreProductResponse below, which use it directly. The refresh and retry
        // listeners above can be registered earlier because they only run later.
        appPreferences.getString(AppPreferences.Key.LOCALE, "en")?.let { language ->
            adapter = MyOrdersAdapter(
                context = requireContext(),
                locale = language,
                profileFragListener = this,
                currentLocale = language,
                currentCountry = appPreferences.getString(AppPreferences.Key.COUNTRY, LocaleAwareCompatActivity.COUNTRY_UAE)!!,
                fromDisputeFragment = true
            )
        }

        // The adapter and its load-state listener are attached before any data is submitted, so
        // the listener sees the first load states.
        prepareRecyclerView()
        observeStoreProductResponse()


    }

    /**
     * Two collectors feed the same adapter: orders with status "Disputes" including future ones,
     * and orders with status "Disputes". Each submitData replaces the adapter's current paging data. When userID
     * is null, neither request is made and the list stays empty.
     */
    fun observeStoreProductResponse() {
        viewLifecycleOwner.lifecycleScope.launch {
            userID?.let {
                viewModel.getMyOrders(
                    MyOrdersRequest(
                        loggedUserID = it,
                        offset = 0,
                        userID =  it,
                        limit = 24,
                        orderStatus = "Disputes",
                        showFutureOrder = true
                    ),
                ).collectLatest {
                    // collectLatest cancels a still-suspended submitData when the view model emits
                    // newer PagingData, so only the latest generation is presented.
                    adapter.submitData(it)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            userID?.let {
                viewModel.getMyOrders(
                    MyOrdersRequest(
                        loggedUserID = it,
                        offset = 0,
                        userID =  it,
                        limit = 24,
                        orderStatus = "Disputes",
                    ),
                ).collectLatest {
                    adapter.submitData(it)
                }
            }
        }

    }

    override fun onOrderItemClicked(item: Result) {
        val orderDetailsFragment = OrderDetailsFragment()
            val bundle = Bundle()
         // Navigation happens only when the order has an ID; a missing disputeID just leaves
         // "dispute_id" out of the arguments.
         item.orderId?.let {
            bundle.putInt("orderID", it)
            item.disputeID?.let { it1 -> bundle.putInt("dispute_id", it1) }
            // The details fragment is pushed through the parent ProfileFragment under the tag
            // "OrderDetailsFragment".
            orderDetailsFragment.arguments =  bundle
            (parentFragment as ProfileFragment).addFragment(orderDetailsFragment,
                "OrderDetailsFragment",true)
        }


    }

    private fun prepareRecyclerView() {


        binding.rvMyOrders.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val scrollState = binding.rvMyOrders.scrollState

                // Only flings, which keep settling after the finger lifts, toggle the top bar;
                // slow drags leave it unchanged.
                if (scrollState == RecyclerView.SCROLL_STATE_SETTLING) {
                    // Positive dy means the content moved toward later items, which hides the
                    // parent's top bar.
                    if (dy > 0) {
                        (parentFragment as ProfileFragment).hideTopBar()

                    } else if (dy < 0) {
                        val visibleItemPosition = binding.rvMyOrders.getCurrentVisiblePosition(binding.rvMyOrders.layoutManager)
                        // The top bar comes back only when a backward fling reaches the first
                        // item. For example, a fling that stops with position 3 first visible
                        // keeps it hidden.
                        if (visibleItemPosition == 0) {
                             (parentFragment as ProfileFragment).showTopBar()
                        }
                    }
                }
            }
        })
        // The footer shows the append load state below the list, and its retry button re-attempts
        // the failed page load through adapter.retry.
        binding.rvMyOrders.adapter = adapter.withLoadStateFooter(
            CustomLoadStateAdapter(getString(R.string.internet_not_working)) {
                adapter.retry()
            })

        adapter.addLoadStateListener { loadState ->

            if (loadState.refresh is LoadState.Loading) {
                // A Loading state while showLoading is false leaves the dialog hidden, for example
                // after a swipe refresh.
                if (showLoading)
                    mAlertDialog.show()
            } else {
                if (loadState.append.endOfPaginationReached) {
                    // itemCount is MyOrdersAdapter's own count, which excludes the footer, so zero
                    // means no orders at all. The early return keeps the branches below from
                    // showing the list again.
                    if (adapter.itemCount < 1) {
                        mAlertDialog.dismiss()
                        binding.rvMyOrders.hide()
                        binding.emptyState.root.show()
                        binding.swipeRefresh.hide()
                        binding.emptyState.imgEmptyState.setImageResource(
                            R.drawable.ic_no_data_found
                        )
                        binding.emptyState.tvMessage.text =
                            getString(R.string.no_data_found)

                        binding.emptyState.btnRetry.hide()
                        return@addLoadStateListener
                    }
                }
                mAlertDialog.dismiss()
                // The error is picked in the order prepend, append, refresh, so a failed next page
                // is reported ahead of a refresh error.
                val error = when {
                    loadState.prepend is LoadState.Error -> loadState.prepend as LoadState.Error
                    loadState.append is LoadState.Error -> loadState.append as LoadState.Error
                    loadState.refresh is LoadState.Error -> loadState.refresh as LoadState.Error
                    else -> null
                }
                val errorMessage = error?.error?.message
                // Only an error that carries a message switches to the connection-error view;
                // otherwise the list is restored and the swipe spinner stops.
                if (errorMessage != null) {
                    binding.swipeRefresh.hide()
                    binding.progressLayout.root.hide()
                    binding.emptyState.root.show()
                    binding.emptyState.imgEmptyState.setImageResource(
                        R.drawable.ic_no_internet_gray
                    )
                    binding.emptyState.tvMessage.text =
                        getString(R.string.please_check_your_internet_connection)

                    binding.emptyState.btnRetry.show()

                } else {
                    binding.swipeRefresh.isRefreshing = false
                    binding.rvMyOrders.show()
                    binding.emptyState.root.hide()
                    binding.swipeRefresh.show()
                }
            }
        }
    }

}

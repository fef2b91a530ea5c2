/*
 * Shows the signed-in user's cancelled orders as a paged list inside a parent ProfileFragment,
 * with a blocking loading dialog, pull-to-refresh, an empty state and an offline state with retry.
 * onViewCreated builds the dialog and the orders adapter from stored preferences, then wires the
 * RecyclerView and starts collecting the paged order flow into that adapter. The adapter's
 * load-state listener then decides which of the list, the empty view or the error view is visible.
 * Retry, item clicks and scrolling all cast parentFragment to ProfileFragment, so this fragment
 * must be hosted by one.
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
class OrderCancelledFragment : Hilt_OrderCancelledFragment<FragmentProcessingOrderBinding>(),
    ProfileFragListener {

    @Inject
    lateinit var appPreferences: AppPreferences

    private val viewModel: ProfileViewModel by viewModels()
    private lateinit var adapter: MyOrdersAdapter
    private lateinit var mAlertDialog: Dialog
    /**
     * Decides whether a refresh shows the dialog: swipe sets it false because the swipe spinner
     * already shows progress, retry sets it true, and it starts false so the first load shows no
     * dialog.
     */
    var showLoading: Boolean = false
    var userID: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val inflater = LayoutInflater.from(requireContext())
        // Inflated with no parent because the dialog supplies its own window; this local shadows
        // the view parameter.
        val view = inflater.inflate(R.layout.loading_dialog, null)

        mAlertDialog = AlertDialog.Builder(requireContext()).apply {
            setCancelable(false)
            setView(view)
        }.create()

        val itemImageView = view.findViewById<ImageView>(R.id.loadingGif)
        itemImageView.loadLoadingGif()

        // Makes the dialog window transparent so only the loading layout is drawn.
        mAlertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.swipeRefresh.setOnRefreshListener {
            showLoading = false
            adapter.refresh()
        }

        // Retry reloads both this list and the parent's profile data, with the dialog shown.
        binding.emptyState.btnRetry.setOnClickListener {
            showLoading = true
            adapter.refresh()
            (parentFragment as ProfileFragment).loadProfileData()
        }

        // When no user ID is stored, observeStoreProductResponse launches but collects nothing, so
        // the list stays empty.
        userID = appPreferences.getString(AppPreferences.Key.USER_ID, null)
        val locale = appPreferences.getString(AppPreferences.Key.LOCALE, "en")
        if (locale != null) {
            // Falls back to the UAE country constant when no country is stored; locale fills two
            // of the adapter's arguments.
            val countryCode = appPreferences.getString(AppPreferences.Key.COUNTRY, LocaleAwareCompatActivity.COUNTRY_UAE)!!
            adapter = MyOrdersAdapter(requireContext(), locale, this,locale,countryCode)
        }
        // Runs after the adapter is assigned, because both calls read it.
        prepareRecyclerView()
        observeStoreProductResponse()

    }

    fun observeStoreProductResponse() {
        viewLifecycleOwner.lifecycleScope.launch {
            userID?.let {
                // The user ID fills two request fields, alongside 0, 24 and the "Cancelled"
                // status. collectLatest cancels a pending submitData when newer paging data
                // arrives, and the viewLifecycleOwner scope stops collection when the view is
                // destroyed.
                viewModel.getMyOrders(MyOrdersRequest(it, 0, it, 24, "Cancelled"))
                    .collectLatest {
                        adapter.submitData(it)
                    }
            }
        }
    }

    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentProcessingOrderBinding {
        return FragmentProcessingOrderBinding.inflate(inflater, container, false)
    }

    override fun onOrderItemClicked(item: Result) {
        val orderDetailsFragment = OrderDetailsFragment()
        val bundle = Bundle()
        // Orders without an ID are ignored, so clicking them opens nothing.
        item.orderId?.let {
            bundle.putInt("orderID", it)
            orderDetailsFragment.arguments = bundle
            (parentFragment as ProfileFragment).addFragment(
                orderDetailsFragment,
                "OrderDetailsFragment",
                true
            )
        }
    }

    private fun prepareRecyclerView() {
        binding.rvMyOrders.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val scrollState = binding.rvMyOrders.scrollState
                // Reacts only while a fling settles. Scrolling down hides the parent's top bar;
                // scrolling up shows it again only once the first visible position is 0.
                if (scrollState == RecyclerView.SCROLL_STATE_SETTLING) {
                    if (dy > 0) {
                        (parentFragment as ProfileFragment).hideTopBar()
                    } else if (dy < 0) {
                        val scrolledPosition =
                            binding.rvMyOrders.getCurrentVisiblePosition(binding.rvMyOrders.layoutManager)
                        scrolledPosition?.let {
                            if (it == 0) {
                                (parentFragment as ProfileFragment).showTopBar()
                            }
                        }

                    }
                }
            }
        })
        // The footer shows the no-internet message and calls adapter.retry for failed page loads.
        binding.rvMyOrders.adapter = adapter.withLoadStateFooter(
            footer = CustomLoadStateAdapter(getString(R.string.internet_not_working)) { adapter.retry() }
        )
        adapter.addLoadStateListener { loadState ->
            if (loadState.refresh is LoadState.Loading) {
                if (showLoading) mAlertDialog.show()
            } else {
                // For example, a user with no cancelled orders reaches the end of pagination with
                // itemCount 0, gets the no-data image with retry hidden, and returns before the
                // error checks run.
                if (loadState.append.endOfPaginationReached && adapter.itemCount < 1) {
                    mAlertDialog.dismiss()
                    binding.rvMyOrders.hide()
                    binding.emptyState.root.show()
                    binding.emptyState.imgEmptyState.setImageResource(R.drawable.ic_no_data_found)
                    binding.emptyState.tvMessage.text =
                        getString(R.string.no_data_found)
                    binding.emptyState.btnRetry.hide()
                    return@addLoadStateListener
                }
                mAlertDialog.dismiss()
                //getting the error
                val error = when {
                    // Checks prepend, then append, then refresh, so only the first error found
                    // decides the view.
                    loadState.prepend is LoadState.Error -> loadState.prepend as LoadState.Error
                    loadState.append is LoadState.Error -> loadState.append as LoadState.Error
                    loadState.refresh is LoadState.Error -> loadState.refresh as LoadState.Error
                    else -> null
                }
                // Any error with a message hides the swipe container holding the list and shows
                // the offline view with retry; otherwise the list is restored.
                if (error?.error?.message != null) {
                    binding.swipeRefresh.hide()
                    binding.progressLayout.root.hide()
                    binding.emptyState.root.show()
                    binding.emptyState.imgEmptyState.setImageResource(R.drawable.ic_no_internet_gray)
                    binding.emptyState.tvMessage.text =
                        getString(R.string.please_check_your_internet_connection)
                    binding.emptyState.btnRetry.show()

                } else {
                    // Stops the pull-to-refresh spinner once loading has finished without an
                    // error.
                    binding.swipeRefresh.isRefreshing = false
                    binding.rvMyOrders.show()
                    binding.emptyState.root.hide()
                    binding.swipeRefresh.show()
                }
            }
        }
    }
}

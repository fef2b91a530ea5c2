/*
 * Shows the "Processing" orders for the user ID stored in AppPreferences as a paged list inside a
 * ProfileFragment parent. On view creation it builds a non-cancelable loading dialog, reads the
 * user ID, locale and country, creates the MyOrdersAdapter, wires the RecyclerView, and then
 * starts collecting paged data from ProfileViewModel. A load-state listener switches between the
 * list, a "no data" view and a "no connection" view, and showLoading decides whether a refresh
 * shows the dialog. Scrolls and item clicks go to the parent, so the parent must be a
 * ProfileFragment or the casts throw.
 */
package com.dorrelin.android.v2.ui.fragments.myorderfragments

import com.dorrelin.android.v2.base.BaseFragment

import android.app.Dialog
import android.content.Intent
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
class OrderProcessingFragment : Hilt_OrderProcessingFragment<FragmentProcessingOrderBinding>(),
    ProfileFragListener {


    private val viewModel: ProfileViewModel by viewModels()

    /**
     * Set true only by the retry button and false by swipe-to-refresh, so only a retry refresh
     * shows mAlertDialog.
     */
    var showLoading = false
    lateinit var adapter: MyOrdersAdapter
    /**
     * If this stays null, observeStoreProductResponse submits nothing and the list never loads.
     */
    var userID: String? = null
@Inject
    lateinit var appPreferences: AppPreferences
    /**
     * Created in onViewCreated before the load-state listener can use it; the listener shows and
     * dismisses it.
     */
    private lateinit var mAlertDialog: Dialog
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Inflate custom layout for the loading dialog
        val loadingView = LayoutInflater.from(requireContext()).inflate(R.layout.loading_dialog, null)

        // Create AlertDialog
        mAlertDialog =  AlertDialog.Builder(requireContext()).apply {
            setCancelable(false)
            setView(loadingView)
        }.create()

        val loadingGif: ImageView = loadingView.findViewById(R.id.loadingGif)

        loadingGif.loadLoadingGif()
        // Set transparent background for dialog
        mAlertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Reloads without the dialog.
        binding.swipeRefresh.setOnRefreshListener {
            showLoading = false
            adapter.refresh()
        }

        // Reloads the orders with the dialog and also asks the parent to reload its profile data.
        binding.emptyState.btnRetry.setOnClickListener {
            showLoading = true
            adapter.refresh()
            (parentFragment as ProfileFragment).loadProfileData()
        }
        userID = appPreferences.getString(AppPreferences.Key.USER_ID, null)
        val locale = appPreferences.getString(AppPreferences.Key.LOCALE, "en")
        if (locale != null)
        {
            // The country falls back to LocaleAwareCompatActivity.COUNTRY_UAE when none is given;
            // the locale is passed to the adapter twice.
            val countryCode = appPreferences.getString(AppPreferences.Key.COUNTRY, LocaleAwareCompatActivity.COUNTRY_UAE)!!
            adapter = MyOrdersAdapter(requireContext(), locale, this, locale,countryCode,true)

        }
        // The order matters: the lateinit adapter is built above, and both calls below read it.
        prepareRecyclerView()

        observeStoreProductResponse()
    }

    /**
     * Runs in the view lifecycle scope, so collection stops when the view is destroyed.
     * collectLatest drops work on an older PagingData when a newer one arrives. Each call starts a
     * new collector.
     */
    fun observeStoreProductResponse() {
        viewLifecycleOwner.lifecycleScope.launch {
            userID?.let { myUserId ->
                viewModel.getMyOrders(MyOrdersRequest(myUserId, 0, myUserId, 24, "Processing"))
                    .collectLatest {
                        adapter.submitData(it)
                    }
            }
        }
    }

    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentProcessingOrderBinding =
        FragmentProcessingOrderBinding.inflate(inflater, container, false)

    /**
     * Opens OrderDetailsFragment through the parent with the order ID under "orderID". An item
     * with a null orderId does nothing.
     */
    override fun onOrderItemClicked(item: Result) {
        val addressesFragment = OrderDetailsFragment()
        val bundle = Bundle()
        item.orderId?.let {
            bundle.putInt(
                "orderID",
                it
            )
            addressesFragment.arguments = bundle

            (parentFragment as ProfileFragment).addFragment(
                addressesFragment,
                "OrderDetailsFragment", true
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 14 restarts collection; other codes are ignored.
        when (requestCode) {
            14 -> {
                observeStoreProductResponse()
            }
        }
    }


    private fun prepareRecyclerView() {
        binding.rvMyOrders.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Drags and idle scrolls are ignored, so the top bar changes only during a fling.
                if (binding.rvMyOrders.scrollState != RecyclerView.SCROLL_STATE_SETTLING) {
                    return  // Only react while the list is settling after a fling
                }
                when {
                    // A positive dy means the content moves up as the user scrolls down.
                    dy > 0 -> {
                        // User is scrolling downward, hide top bar
                        (parentFragment as ProfileFragment).hideTopBar()
                    }

                    dy < 0 -> {
                        // The top bar comes back only when the first visible position is exactly
                        // 0; a null position leaves it as it is.
                        val firstVisibleItemPosition = binding.rvMyOrders.getCurrentVisiblePosition(binding.rvMyOrders.layoutManager)
                        if (firstVisibleItemPosition != null) {
                            if (firstVisibleItemPosition == 0) {
                                // User is at the top, show top bar
                                (parentFragment as ProfileFragment).showTopBar()
                            }
                        }
                    }
                }
            }
        })

        // The footer shows the connection message while pages load, and its retry calls
        // adapter.retry().
        binding.rvMyOrders.adapter = adapter.withLoadStateFooter(
            CustomLoadStateAdapter(
                getString(R.string.internet_not_working)
            ) { adapter.retry() }
        )

        // Checks the refresh state on every load-state change: Loading may show the dialog, and
        // any other state picks the view to show.
        adapter.addLoadStateListener { loadStates ->
            when (loadStates.refresh) {
                is LoadState.Loading -> {
                    if (showLoading) mAlertDialog.show()
                }
                else -> {
                    // For example, if the server returns no orders, append reaches the end with
                    // itemCount 0. The list and swipe layout are then hidden, and "no data" is
                    // shown without a retry button.
                    if (loadStates.append.endOfPaginationReached && adapter.itemCount < 1) {
                        mAlertDialog.dismiss()
                        binding.rvMyOrders.hide()
                        binding.emptyState.root.show()
                        binding.swipeRefresh.hide()

                        binding.emptyState.imgEmptyState.setImageResource(R.drawable.ic_no_data_found)
                        binding.emptyState.tvMessage.text =
                            getString(R.string.no_data_found)
                        binding.emptyState.btnRetry.hide()
                        return@addLoadStateListener
                    }

                    mAlertDialog.dismiss()

                    // Prepend errors are checked first, then append, then refresh, and the first
                    // match wins.
                    val error = when {
                        loadStates.prepend is LoadState.Error -> loadStates.prepend as LoadState.Error
                        loadStates.append is LoadState.Error -> loadStates.append as LoadState.Error
                        loadStates.refresh is LoadState.Error -> loadStates.refresh as LoadState.Error
                        else -> null
                    }

                    val errorMsg = error?.error?.message
                    // Any error with a message hides the list container and shows the no-internet
                    // view with a retry button.
                    if (errorMsg != null) {
                        binding.swipeRefresh.hide()
                        binding.progressLayout.root.hide()
                        binding.emptyState.root.show()
                        binding.emptyState.imgEmptyState.setImageResource(R.drawable.ic_no_internet_gray)
                        binding.emptyState.tvMessage.text =
                            getString(R.string.please_check_your_internet_connection)
                        binding.emptyState.btnRetry.show()
                    } else {
                        // With no error, the swipe spinner stops and the list is shown again,
                        // clearing any earlier empty or error view.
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

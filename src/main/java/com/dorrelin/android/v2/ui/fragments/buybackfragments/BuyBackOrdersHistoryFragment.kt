/*
 * Shows the user's buyback order history as a list inside a parent ProfileFragment, fetching it
 * through BuyBackViewModel and switching between a progress overlay, an empty or error panel and
 * the list. onViewCreated builds the adapter, reads the locale and user id from AppPreferences,
 * sends the first request, then subscribes to the ViewModel's response. Retry, swipe refresh and
 * an "orderStatus" fragment result all call getOrdersHistory again. The showLoading flag decides
 * whether a Loading state brings up the full progress overlay, and tapping an order opens a
 * confirmation fragment through the parent.
 */
package com.dorrelin.android.v2.ui.fragments.buybackfragments

import com.dorrelin.android.v2.base.BaseFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.adapters.BuyBackOrderOrderHistoryAdapter
import com.dorrelin.android.v2.databinding.FragmentBuybackOrderHistoryBinding
import com.dorrelin.android.v2.getBuybackPartnerID
import com.dorrelin.android.v2.listeners.BuyBackHistoryListener
import com.dorrelin.android.v2.models.buybackmodel.BuyBackOrderConfirmationData
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.BuyBackPartnerRequest
import com.dorrelin.android.v2.ui.activities.MainActivity
import com.dorrelin.android.v2.ui.fragments.ProfileFragment
import com.dorrelin.android.v2.utils.getCurrentVisiblePosition
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.loadLoadingGif
import com.dorrelin.android.v2.utils.show
import com.dorrelin.android.v2.viewmodels.BuyBackViewModel
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class BuyBackOrdersHistoryFragment :
    Hilt_BuyBackOrdersHistoryFragment<FragmentBuybackOrderHistoryBinding>(),
    BuyBackHistoryListener {

    /**
     * Created in onViewCreated, so any use before the view exists throws an uninitialized-property
     * error.
     */
    private lateinit var orderHistoryAdapter: BuyBackOrderOrderHistoryAdapter

    /**
     * Must be read before getOrdersHistory runs, because the request carries it; it stays null if
     * the preference has no value.
     */
    var userID: String? = null

    /**
     * True for the first load and for Retry, false for swipe refresh, where the swipe spinner is
     * the only indicator; a later "orderStatus" refresh reuses whatever value was last set.
     */
    var showLoading = true

    private val buyBackViewModel: BuyBackViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.buybackHistoryToolbar.hide()

        val language = appPreferences.getString(
            AppPreferences.Key.LOCALE,
            LocaleAwareCompatActivity.LOCALE_EN
        )
        // The English default normally keeps the language non-null; the !! throws if getString
        // still returns null.
        orderHistoryAdapter = BuyBackOrderOrderHistoryAdapter(requireContext(), language!!, this);

        userID = appPreferences.getString(
            AppPreferences.Key.USER_ID
        )

        binding.rvOrderItem.adapter = orderHistoryAdapter

        (requireActivity() as MainActivity).initFirebaseRemoteConfig()
        // The request goes out before the observer is attached, and the observer then picks up the
        // response from the ViewModel.
        getOrdersHistory()
        observeOrdersHistory()

        // Every parentFragment cast in this class fails if this fragment is hosted by anything
        // other than a ProfileFragment.
        binding.btnBack.setOnClickListener {
            (parentFragment as ProfileFragment).goBack()
        }

        binding.emptyState.btnRetry.setOnClickListener {
            showLoading = true
            getOrdersHistory()
        }

        // Only an explicit true under "status" triggers a reload; a missing key falls back to
        // false and is ignored.
        setFragmentResultListener("orderStatus") { _, bundle ->
            if(bundle.getBoolean("status",false)){
                getOrdersHistory()
            }
        }

        binding.swipeRefresh.setOnRefreshListener {
            showLoading = false
            getOrdersHistory()
        }

        binding.rvOrderItem.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                super.onScrolled(recyclerView, dx, dy)

                // While settling: hide the top bar when scrolling down, show it again at the top of the list
                if (binding.rvOrderItem.scrollState == 2){
                    when {
                        dy > 0 -> {
                            (parentFragment as ProfileFragment).hideTopBar()
                        }

                        dy < 0 -> {
                            val pos = binding.rvOrderItem.getCurrentVisiblePosition(
                                binding.rvOrderItem.layoutManager
                            )

                            // A null position is ignored, and the top bar comes back only at
                            // position 0, so scrolling up mid-list leaves it hidden.
                            if (pos != null){
                                if(pos==0){
                                    (parentFragment as ProfileFragment).showTopBar()
                                }
                            }
                        }
                    }
                }

               }
        })

    }

    /**
     * Sends the partner id, the stored access token as partnerSecret, and userID; the result
     * arrives through getBuyBackUserHistoryResponse.
     */
    fun getOrdersHistory() {
        buyBackViewModel
            .setBuyBackUserHistoryRequest(
                "https://tradein-api.example/api/buyback/orderslist",
                BuyBackPartnerRequest(
                    getBuybackPartnerID(appPreferences),
                    partnerSecret = appPreferences.getString(
                        AppPreferences.Key.BUYBACK_ACCESS_TOKEN, null
                    ),
                    userID = userID
                )
            )
    }

    private fun observeOrdersHistory() {
        buyBackViewModel.getBuyBackUserHistoryResponse.observe(viewLifecycleOwner) {

            when (it) {
                is Resource.Success -> {
                    binding.swipeRefresh.isRefreshing = false
                    it.value.let { response ->
                        when {
                            // parseBoolean returns true only for "true" in any letter case, so a
                            // null status or a value such as "1" goes to the else branch.
                            java.lang.Boolean.parseBoolean(response.status) -> {
                                orderHistoryAdapter.submitList(response.item)
                                // A null item list fails this check and takes the else path,
                                // hiding both the progress overlay and the empty panel.
                                if (response.item?.isEmpty() == true) {
                                    binding.progressLayout.root.hide()
                                    binding.emptyState.root.show()
                                    binding.emptyState.tvMessage.text = getString(R.string.no_data_found)
                                    binding.emptyState.imgEmptyState.setImageResource(R.drawable.ic_no_data_found)
                                } else {
                                    binding.progressLayout.root.hide()
                                    binding.emptyState.root.hide()
                                }


                            }

                            else -> {
                                // An API-level failure shows the server message but leaves the
                                // empty-state image as it was from the last state.
                                binding.progressLayout.root.hide()
                                binding.emptyState.root.show()
                                binding.emptyState.tvMessage.text =
                                    response.message
                            }
                        }
                    }
                }

                is Resource.Failure -> {
                    binding.swipeRefresh.isRefreshing = false
                    binding.progressLayout.root.hide()
                    binding.emptyState.root.show()
                    binding.emptyState.imgEmptyState.setImageResource(R.drawable.ic_no_internet_gray)
                    binding.emptyState.tvMessage.text =
                        getString(R.string.please_check_your_internet_connection)
                    // The Retry button is shown here; in this class no success path hides it
                    // again.
                    binding.emptyState.btnRetry.show()
                }

                is Resource.Loading -> {
                    // Swipe refresh sets showLoading to false, so this branch is skipped and the
                    // existing list stays on screen during the reload.
                    if (showLoading) {
                        binding.progressLayout.root.show()
                        binding.progressLayout.loadingGif.loadLoadingGif()
                        binding.emptyState.root.hide()
                    }
                }
            }
        }
    }

    /**
     * Inflates without attaching to the container, leaving the fragment framework to add the view.
     */
    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentBuybackOrderHistoryBinding = FragmentBuybackOrderHistoryBinding.inflate(
        inflater,
        container,
        false
    )

    /**
     * Wraps the tapped order in a Bundle for a new BuyBackOrderConfirmationFragment and asks the
     * parent ProfileFragment to add it.
     */
    override fun buyBackOrderHistoryListener(orderHistory: BuyBackOrderConfirmationData, position: Int) {
        val bottomSheet = BuyBackOrderConfirmationFragment()
        val bundle = Bundle()
        bundle.putParcelable("ITEM_MODEL", orderHistory)
        bottomSheet.arguments = bundle
        (parentFragment as ProfileFragment).addFragment(bottomSheet,"BuyBackOrderConfirmationFragment",true)
    }

    companion object {
        const val tag: String = "BuyBackOrdersHistoryFragment"
    }

    /**
     * Filled in by Hilt before onViewCreated runs, which reads it first for the locale and user
     * id.
     */
    @Inject
    lateinit var appPreferences: AppPreferences
}

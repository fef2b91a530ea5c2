/*
 * Lists buyback devices for a category and brand, lets the user filter them by typed text, and
 * hands the chosen device back to the hosting fragment. The adapter is built in onAttach, so it
 * exists before onViewCreated binds it. onViewCreated reads the arguments, sends a request through
 * BuyBackViewModel and observes its devices LiveData. Each Resource state switches the progress
 * layout and the empty-state view. A tap posts a fragment result and then calls goBack on the
 * parent, so the screen must be hosted by a BuybackHostFragment.
 */
package com.dorrelin.android.v2.ui.fragments.buybackfragments

import com.dorrelin.android.v2.base.BaseFragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.adapters.BuyBackDevicesAdapter
import com.dorrelin.android.v2.databinding.FragmentBuybackDevicesBinding
import com.dorrelin.android.v2.getBuybackPartnerID
import com.dorrelin.android.v2.listeners.BuyBackDeviceListener
import com.dorrelin.android.v2.models.buybackmodel.BuyBackDevice
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.BuyBackPartnerRequest
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.loadLoadingGif
import com.dorrelin.android.v2.utils.show
import com.dorrelin.android.v2.viewmodels.BuyBackViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt generates Hilt_BuyBackDevicesFragment on top of BaseFragment and injects appPreferences
 * during attach, before any view callback reads it.
 */
@AndroidEntryPoint(BaseFragment::class)
class BuyBackDevicesFragment :
    Hilt_BuyBackDevicesFragment<FragmentBuybackDevicesBinding>(),
    BuyBackDeviceListener {

    companion object {
        const val TAG: String = "DevicesBottomSheet"
    }

    @Inject
    lateinit var appPreferences: AppPreferences
    private val buyBackViewModel by viewModels<BuyBackViewModel>()
    /**
     * This is lateinit and assigned in onAttach, so reading it before attach throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var devicesAdapter: BuyBackDevicesAdapter

    var userID: String? = null
    var categoryID: String? = null
    var brandID: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Passing this as the listener routes item taps to onDeviceSelectedListener, and brandName
        // is null when that argument is absent.
        devicesAdapter = BuyBackDevicesAdapter(this, arguments?.getString("brandName"))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initialize recyclerview
        binding.rvDevices.apply {
            // The adapter outlives the view, so if the view is recreated it comes back with the
            // list it already held.
            adapter = devicesAdapter
        }
        binding.itemToolbarLayout.apply {
            btnShare.visibility = View.GONE
            btnFavourite.visibility = View.GONE
            btnSearch.visibility = View.GONE
            imgOrientation.visibility = View.GONE
        }

        // The request builder reads the categoryID field, so this assignment has to happen before
        // getBuyBackDevices runs.
        categoryID = arguments?.getString("catID")
        brandID = arguments?.getString("brandID")
        // getBuyBackDevices
        getBuyBackDevices(categoryID, brandID)
        // now observe the devices
        observeDevices()
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Each keystroke only filters the adapter's local list and makes no network request.
            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // search device now here
                devicesAdapter.filter(text = text)
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })
        // back press
        binding.itemToolbarLayout.btnBack.setOnClickListener {
            (parentFragment as BuybackHostFragment).goBack()
        }
        // Retry only re-sends the request, because the observer set up earlier already handles the
        // new result.
        binding.emptyState.btnRetry.setOnClickListener {
            getBuyBackDevices(arguments?.getString("catID"), arguments?.getString("brandID"))
        }
    }

    private fun observeDevices() {
        // Tying the observer to viewLifecycleOwner stops updates once the view is destroyed.
        buyBackViewModel.getBuyBackDevices.observe(viewLifecycleOwner) { buyBackDevicesResponse ->
            when (buyBackDevicesResponse) {
                is Resource.Success -> {
                    // Kotlin's toBoolean returns true only for "true" in any letter case, so any
                    // other status value shows the server message.
                    if (buyBackDevicesResponse.value.status.toBoolean()) {
                        // A null devices list leaves the adapter's previous items in place. Only a
                        // non-null empty list takes the no-data branch below, and null falls to
                        // the else branch.
                        buyBackDevicesResponse.value.devices?.let {
                            devicesAdapter.modifyList(it)
                        }
                        if (buyBackDevicesResponse.value.devices?.isEmpty() == true) {
                            binding.progressLayout.root.hide()
                            binding.emptyState.root.show()
                            binding.emptyState.tvMessage.text = getString(R.string.no_data_found)
                            binding.emptyState.imgEmptyState.setImageResource(R.drawable.ic_no_data_found)
                        } else {
                            binding.progressLayout.root.hide()
                            binding.emptyState.root.hide()
                        }
                    } else {
                        // must display error message that device not found, or something went wrong
                        binding.progressLayout.root.hide()
                        binding.emptyState.root.show()
                        // This branch leaves the empty-state image unchanged, so whatever image
                        // was set earlier stays visible.
                        binding.emptyState.tvMessage.text = buyBackDevicesResponse.value.message
                    }
                }
                is Resource.Failure -> {
                    // Every failure, whatever its cause, is shown as a connectivity problem.
                    binding.progressLayout.root.hide()
                    binding.emptyState.root.show()
                    binding.emptyState.imgEmptyState.setImageResource(R.drawable.ic_no_internet_gray)
                    binding.emptyState.tvMessage.text =
                        getString(R.string.please_check_your_internet_connection)
                }
                is Resource.Loading -> {
                    binding.progressLayout.root.show()
                    binding.progressLayout.loadingGif.loadLoadingGif()
                    binding.emptyState.root.hide()
                }
            }
        }
    }

    private fun getBuyBackDevices(catID: String?, brandID: String?) {
        // The partner ID and access token are read from preferences on every call, and the token
        // can be null.
        val buyBackPartnerRequest = BuyBackPartnerRequest(
            partnerID = getBuybackPartnerID(appPreferences),
            partnerSecret = appPreferences.getString(AppPreferences.Key.BUYBACK_ACCESS_TOKEN, null),
            categoryID = this.categoryID,
            brandID = brandID,
        )
        // The response arrives through the getBuyBackDevices LiveData observed in observeDevices.
        buyBackViewModel.setBuyBackDevicesRequest(
            url = "https://tradein-api.example/api/brand/devices",
            buyBackDevicesRequest = buyBackPartnerRequest,
        )
    }

    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentBuybackDevicesBinding {
        // attachToParent is false because the fragment framework adds the returned view to the
        // container.
        return FragmentBuybackDevicesBinding.inflate(inflater, container, false)
    }

    override fun onDeviceSelectedListener(buyBackDevice: BuyBackDevice, position: Int) {
        logSellDeviceEvent(buyBackDevice.name)
        // The receiver has to listen on the "device" request key and read the "buyBackDevice"
        // bundle key. bundleOf throws IllegalArgumentException if BuyBackDevice is not a type a
        // Bundle can hold.
        setFragmentResult("device", bundleOf("buyBackDevice" to buyBackDevice))
        (parentFragment as BuybackHostFragment).goBack()
    }

    fun logSellDeviceEvent(deviceName: String?) {
        val itemHashMap = HashMap<String, Any>()
        // A null device name is logged as "n/a", so the map never holds a null value.
        itemHashMap["SELL_DEVICE_NAME"] = deviceName ?: "n/a"
        newFireBaseEventLogger.logSellDeviceEvent(itemHashMap)
    }
}

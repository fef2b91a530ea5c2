/*
 * Shows an order's tracking details: it binds the parcelable details passed in the intent and
 * formats their shipping date in the saved locale. It then requests the tracking history for the
 * order ID and fills a list of shipment statuses from the view model's response. A non-cancelable
 * loading dialog is shown while the request is loading and dismissed on each later emission.
 * Opening slides the screen up, and both the close button and back slide it down.
 */
package com.dorrelin.android.v2.ui.activities

import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil

import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.adapters.ShipBoxStatusesAdapter
import com.dorrelin.android.v2.databinding.ActivityTrackingDetailsBinding
import com.dorrelin.android.v2.models.orderdetailsmodel.TrackingDetails
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.OrderTrackingRequest
import com.dorrelin.android.v2.utils.getDate
import com.dorrelin.android.v2.utils.handleApiErrorWithToast
import com.dorrelin.android.v2.utils.loadLoadingGif
import com.dorrelin.android.v2.viewmodels.OrderDetailViewModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(LocaleAwareCompatActivity::class)
class TrackingDetailsActivity : Hilt_TrackingDetailsActivity() {

    private lateinit var binding: ActivityTrackingDetailsBinding
    private val viewModel: OrderDetailViewModel by viewModels()

    /**
     * Created in onCreate before observeRevertOrder registers the observer that shows and
     * dismisses it.
     */
    private lateinit var mAlertDialog: Dialog
    private var shipBoxStatusesAdapter: ShipBoxStatusesAdapter? = null
    private var orderID: String? = null

    @Inject
    lateinit var appPreferences:  AppPreferences
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_tracking_details)
        overridePendingTransition(R.anim.slide_up, R.anim.stay)

        val inflater = LayoutInflater.from(this)
        val dialogView: View = inflater.inflate(R.layout.loading_dialog, null)
        val dialogBuilder = AlertDialog.Builder(this)
        // Back presses and outside touches cannot dismiss it, so only the response observer closes
        // it.
        dialogBuilder.setCancelable(false)
        dialogBuilder.setView(dialogView)
        mAlertDialog = dialogBuilder.create()
        val loadingImageView = dialogView.findViewById<ImageView>(R.id.loadingGif)
        loadingImageView.loadLoadingGif()
        val window = mAlertDialog.window
        // A transparent window background keeps the dialog frame from showing behind the loading
        // GIF.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));

        if (intent != null) {
            val trackingInfoList = intent.extras?.getParcelable("tracking_list") as TrackingDetails?
            orderID = intent.extras?.getInt("orderID")?.toString()

            viewModel.orderTrackingRequest(OrderTrackingRequest(orderID))

            binding.item = trackingInfoList
            val language = appPreferences.getString(AppPreferences.Key.LOCALE, "en")

            trackingInfoList?.shippingDate?.let { date ->
                // shipping date comes in seconds
                val shortenMilliSeconds: Long = 1000 * date.toLong()
                // If the stored locale is null, the label is set to null instead of a formatted
                // date.
                val shippingDate =   language?.let { getDate(shortenMilliSeconds, it) }
                binding.shippingDate.text  = shippingDate
            }

        }


        binding.closeBtn.setOnClickListener {
            finish()
            overridePendingTransition(R.anim.stay, R.anim.slide_down)
        }
        observeRevertOrder()
    }

    private fun observeRevertOrder() {

            viewModel.orderTrackingResponse.observe(this) {
            mAlertDialog.dismiss()

            it.run {
                when (this) {
                    is Resource.Failure -> {
                        mAlertDialog.dismiss()
                        handleApiErrorWithToast(this)
                    }
                    is Resource.Loading -> {
                        mAlertDialog.show()
                    }
                    is Resource.Success -> {
                        // The list is filled only when status converts to true; otherwise the
                        // previous list is left unchanged.
                        if (this.value.status.toBoolean()) {
                            // A new adapter is created and attached on each successful response.
                            shipBoxStatusesAdapter = ShipBoxStatusesAdapter(this@TrackingDetailsActivity)
                            binding.rvStatuses.adapter = shipBoxStatusesAdapter
                            shipBoxStatusesAdapter?.submitList(this.value.orderTrackingData)
                        }
                    }
                }
            }
        }
    }


    override fun onBackPressed() {
        super.onBackPressed()
        // Uses the same exit animation as the close button, so both ways out look alike.
        overridePendingTransition(R.anim.stay, R.anim.slide_down)

    }
}

/*
 * Shows the pickup addresses passed in through the launching intent's "DATA" extra and returns the
 * one the user taps. onCreate binds the layout, creates the adapter, wires the back button, then
 * builds the loading dialog and fills the list. A tap reaches onAddressClicked, which returns the
 * address with RESULT_OK and closes the screen. Pressing back finishes without setting a result,
 * so the caller gets the default RESULT_CANCELED.
 */
package com.dorrelin.android.v2.ui.activities

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.adapters.PickupAddressesAdapter
import com.dorrelin.android.v2.databinding.ActivityAddPickupAddressBinding
import com.dorrelin.android.v2.listeners.PickupAddressesListener
import com.dorrelin.android.v2.models.pickupaddress.PickUpAddressesResult
import com.dorrelin.android.v2.utils.loadLoadingGif
import com.dorrelin.android.v2.viewmodels.PickupAddressViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class AddPickupAddressActivity : Hilt_AddPickupAddressActivity(), PickupAddressesListener {
    lateinit var binding: ActivityAddPickupAddressBinding
    private lateinit var pickupAddressesAdapter: PickupAddressesAdapter
    private val viewModel: PickupAddressViewModel by viewModels()
    private lateinit var mLoadingDialog: Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_add_pickup_address
        )
        // The adapter has to be created here, before setupRecyclerView runs, because reading an
        // uninitialised lateinit property throws.
        pickupAddressesAdapter = PickupAddressesAdapter(this, this)
        binding.apply {

            backBtn.setOnClickListener {
                finish()
            }

        }
        setupLoadingDialog()
        setupRecyclerView()
    }

    private fun setupLoadingDialog() {
        val context = this@AddPickupAddressActivity
        val inflater = LayoutInflater.from(context)
        val dialogView = inflater.inflate(R.layout.loading_dialog, null)
        val builder = AlertDialog.Builder(context)
        // Because the dialog is not cancelable, neither the back key nor a tap outside it
        // dismisses it.
        builder.setCancelable(false)
        builder.setView(dialogView)
        mLoadingDialog = builder.create()
        val loadImageView = dialogView.findViewById<ImageView>(R.id.loadingGif)
        loadImageView.loadLoadingGif()
        // With a transparent window background, only the inflated loading_dialog layout is visible
        // around the animated image.
        mLoadingDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun setupRecyclerView() {
        // The extra is null when the intent lacks "DATA", and that null is passed to submitList
        // unchanged.
        pickupAddressesAdapter.submitList(
            intent.getParcelableArrayListExtra("DATA")
        )
        binding.apply {
            rvAddresses.adapter = pickupAddressesAdapter
        }
    }

    override fun onAddressClicked(position: Int, addressesResult: PickUpAddressesResult) {
        val returnIntent = Intent()
        // The caller must read the address with this same key from the result intent.
        returnIntent.putExtra("PICKUP_ADDRESS_DATA", addressesResult)
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }
}

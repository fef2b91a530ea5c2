/*
 * Shows the wallet OTP verification screen. It resolves its view model through Koin and inflates a
 * data-binding layout with this fragment as the handler. It keeps the NavController once the view
 * exists. The view model is assigned before super.onCreate, and navController is only available
 * from onViewCreated onward.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.wallet.otp_verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentWalletOtpVerificationBinding
import com.obremex.obremex_sdk.ui.base.header.HeaderFragment
import com.obremex.obremex_sdk.ui.base.header.HeaderHandler
import org.koin.androidx.viewmodel.ext.android.viewModel

class WalletOtpVerificationFragment :
    HeaderFragment<WalletOtpVerificationViewModel,
        ObremexSdkFragmentWalletOtpVerificationBinding>(), HeaderHandler {
  override fun onCreate(savedInstanceState: Bundle?) {
    // Reading the lazy Koin delegate resolves the view model, which is then stored in the
    // inherited field before super.onCreate runs.
    val walletOtpVerificationViewModel: WalletOtpVerificationViewModel by viewModel()
    viewModel = walletOtpVerificationViewModel
    super.onCreate(savedInstanceState)
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    binding = DataBindingUtil.inflate(inflater, R.layout.obremex_sdk_fragment_wallet_otp_verification
    , container, false)
    // Using the view's lifecycle rather than the fragment's stops binding observers when the view
    // is destroyed.
    binding.lifecycleOwner = viewLifecycleOwner
    // The layout's event bindings call the HeaderHandler methods on this fragment.
    binding.handler = this
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // findNavController needs a view placed inside a NavHost, which is why this runs after the
    // view is created.
    navController = Navigation.findNavController(view)
  }
}

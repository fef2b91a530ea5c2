package com.obremex.obremex_sdk.ui.payment_methods.eg.wallet.otp_verification

import com.obremex.obremex_sdk.ui.base.header.HeaderViewModel

/**
 * Wallet OTP screen: only the header.
 */
class WalletOtpVerificationViewModel : HeaderViewModel()

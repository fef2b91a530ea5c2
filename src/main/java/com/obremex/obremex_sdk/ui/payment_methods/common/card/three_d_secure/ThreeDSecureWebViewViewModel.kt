package com.obremex.obremex_sdk.ui.payment_methods.common.card.three_d_secure

import com.obremex.obremex_sdk.ui.base.header.HeaderViewModel

/**
 * 3-D Secure page: only the header.
 */
class ThreeDSecureWebViewViewModel : HeaderViewModel()

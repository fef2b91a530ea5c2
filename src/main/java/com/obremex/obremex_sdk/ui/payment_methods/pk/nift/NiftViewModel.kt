package com.obremex.obremex_sdk.ui.payment_methods.pk.nift

import com.obremex.obremex_sdk.ui.base.header.HeaderViewModel

/**
 * NIFT bank choice screen: header, amount and currency.
 */
class NiftViewModel : HeaderViewModel()

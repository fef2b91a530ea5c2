package com.obremex.obremex_sdk.ui.payment_methods.pk.nift.details

import com.obremex.obremex_sdk.ui.base.header.HeaderViewModel

/**
 * NIFT account details screen: header, amount and currency.
 */
class NiftDetailsViewModel : HeaderViewModel()

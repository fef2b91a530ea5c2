package com.obremex.obremex_sdk.ui.result.success

import com.obremex.obremex_sdk.ui.base.header.HeaderViewModel

/**
 * Success screen: the paid amount and its currency.
 */
class SuccessViewModel : HeaderViewModel()

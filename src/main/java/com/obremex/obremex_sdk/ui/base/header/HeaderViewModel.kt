/*
 * Base view model whose lateinit headerData must be set before any read.
 */
package com.obremex.obremex_sdk.ui.base.header

import com.obremex.obremex_sdk.ui.base.BaseViewModel

abstract class HeaderViewModel : BaseViewModel() {
    lateinit var headerData: HeaderData
}

/*
 * Holds the injected Sympl use case on top of HeaderViewModel and adds no members.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.sympl

import com.obremex.obremex_sdk.domain.usecase.SymplUseCase
import com.obremex.obremex_sdk.ui.base.header.HeaderViewModel

class SymplViewModel(private val symplUseCase: SymplUseCase) : HeaderViewModel() {


}

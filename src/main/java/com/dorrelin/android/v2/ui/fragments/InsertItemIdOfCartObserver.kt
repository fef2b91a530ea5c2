package com.dorrelin.android.v2.ui.fragments

import com.dorrelin.android.v2.network.Resource

/**
 * Observer for the cart item insert result; no state triggers any action.
 */
internal object InsertItemIdOfCartObserver : Function1<Resource<Long>, Unit> {
    /**
     * Matches each of the three Resource states explicitly; Success carries a Long.
     */
    override fun invoke(result: Resource<Long>) {
        when (result) {
            is Resource.Success -> {}
            is Resource.Failure -> {}
            is Resource.Loading -> {}
        }
    }
}

/*
 * Creates a new HomeBottomWarrantyAdapter on every call, so callers never share an adapter.
 */
package com.dorrelin.android.v2.ui.fragments

import com.dorrelin.android.v2.adapters.HomeBottomWarrantyAdapter

internal object HomeBottomWarrantyAdapterFactory : Function0<HomeBottomWarrantyAdapter> {
    override fun invoke(): HomeBottomWarrantyAdapter {
        return HomeBottomWarrantyAdapter()
    }
}

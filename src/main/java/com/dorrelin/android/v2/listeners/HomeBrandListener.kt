/*
 * Declares one callback; brandID may be null, while label and Brand may not.
 */
package com.dorrelin.android.v2.listeners

import com.dorrelin.android.v2.models.Brand

interface HomeBrandListener {
    fun onBrandItemClicked(brandID: Int?, label: String, item: Brand)
}

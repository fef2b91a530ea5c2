/*
 * Declares two Photo callbacks; only onItemImageClicked also passes the Android View involved.
 */
package com.dorrelin.android.v2.listeners

import android.view.View
import com.dorrelin.android.v2.models.itemdetailsmodel.Photo

interface ItemDetailsImagesListener {
    fun onItemImageClicked(item: Photo, position: Int, v: View)
    fun onPreviewImageClicked(item: Photo, position: Int)
}

/*
 * Declares one callback passing an optional id, a position, an Image and a Section.
 */
package com.dorrelin.android.v2.listeners

import com.dorrelin.android.v2.models.Image
import com.dorrelin.android.v2.models.Section

interface ImagesSectionListener {
    fun onImageItemClicked(id: Int?, position: Int, image: Image, imagesSection: Section)
}

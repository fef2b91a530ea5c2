/*
 * Declares one callback passing an Image followed by its position.
 */
package com.dorrelin.android.v2.listeners

import com.dorrelin.android.v2.models.Image

interface HomeAdvanceCarousalSectionListener {
    fun onAdvanceCarousalClicked(advanceImage: Image, position: Int)
}

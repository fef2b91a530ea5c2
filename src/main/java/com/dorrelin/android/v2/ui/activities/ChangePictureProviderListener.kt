/*
 * Receives the image source picked in the image picker and only logs its name at debug level
 * through Timber, changing no state.
 */
package com.dorrelin.android.v2.ui.activities

import com.github.dhaval2404.imagepicker.constant.ImageProvider

import timber.log.Timber

object ChangePictureProviderListener : (ImageProvider) -> Unit {
    override fun invoke(imageProvider: ImageProvider) {
        Timber.d("Selected ImageProvider: ${imageProvider.name}")
    }
}

/*
 * A singleton callback that writes the chosen image picker source to the debug log by its enum
 * name.
 */
package com.dorrelin.android.v2.ui.activities

import com.github.dhaval2404.imagepicker.constant.ImageProvider
import timber.log.Timber

internal object ImageProviderLogger : (ImageProvider) -> Unit {
    override fun invoke(imageProvider: ImageProvider) {
        Timber.d("Selected ImageProvider: ${imageProvider.name}")
    }
}

package com.obremex.obremex_sdk.ui.utils

import android.content.Context
import androidx.core.content.ContextCompat
import com.obremex.obremex_sdk.R

/**
 * Look of the SDK's buttons and the save-card choice, set through ObremexSdk.Builder. Colours the
 * builder did not set take the SDK's own when the SDK screen starts.
 */
object ThemeManager {
    var buttonBackgroundColor: Int? = null
        private set
    var buttonTextColor: Int? = null
        private set
    private var _showSaveCard = true
    private var _saveCardByDefault = false

    val showSaveCard: Boolean get() = _showSaveCard
    val saveCardByDefault: Boolean get() = _saveCardByDefault

    fun init(context: Context) {
        if (buttonBackgroundColor == null) {
            buttonBackgroundColor = ContextCompat.getColor(context, R.color.obremex_sdk_color_primary)
        }
        if (buttonTextColor == null) {
            buttonTextColor = ContextCompat.getColor(context, R.color.obremex_sdk_white)
        }
    }

    fun setButtonBackgroundColor(color: Int) {
        buttonBackgroundColor = color
    }

    fun setButtonTextColor(color: Int) {
        buttonTextColor = color
    }

    fun setShowSaveCard(showSaveCard: Boolean) {
        _showSaveCard = showSaveCard
    }

    fun setSaveCardByDefault(saveCardByDefault: Boolean) {
        _saveCardByDefault = saveCardByDefault
    }
}

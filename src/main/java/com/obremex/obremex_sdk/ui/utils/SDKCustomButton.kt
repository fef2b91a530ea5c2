/*
 * An AppCompatButton that tints its background and sets its text colour from ThemeManager when it
 * is built, keeping its theme's colour for any value that is null.
 */
package com.obremex.obremex_sdk.ui.utils

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * The SDK's action button, in the colours of ThemeManager.
 */
class SDKCustomButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {
    /**
     * The colours are read once at construction, so later changes only reach buttons created
     * afterwards.
     */
    init {
        ThemeManager.buttonBackgroundColor?.let { backgroundTintList = ColorStateList.valueOf(it) }
        ThemeManager.buttonTextColor?.let { setTextColor(it) }
    }
}

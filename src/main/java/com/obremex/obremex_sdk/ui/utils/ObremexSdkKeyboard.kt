package com.obremex.obremex_sdk.ui.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Place of the on-screen number keyboard of the OTP screens.
 */
class ObremexSdkKeyboard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs)

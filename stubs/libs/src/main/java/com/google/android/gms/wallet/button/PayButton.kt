// Stands in for Google Pay's PayButton: a plain labelled button.
package com.google.android.gms.wallet.button

import android.content.Context
import android.util.AttributeSet
import android.widget.Button

class PayButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : Button(context, attrs) {
    init {
        text = "Google Pay"
        isAllCaps = false
    }

    fun initialize(options: ButtonOptions) = Unit
}

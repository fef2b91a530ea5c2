/*
 * Provides an OkayClickListener whose onOkayClicked has an empty body, so the click has no effect.
 */
package com.dorrelin.android.v2.ui.activities

import com.dorrelin.android.v2.listeners.OkayClickListener

private val PerformLoginOkayClickListener9 = object : OkayClickListener {
    override fun onOkayClicked() {
    }
}

/*
 * An OkayClickListener whose onOkayClicked callback does nothing at all.
 */
package com.dorrelin.android.v2.ui.fragments.buybackfragments

import com.dorrelin.android.v2.listeners.OkayClickListener

private class BuyBackViewCreatedOkayListener : OkayClickListener {
    override fun onOkayClicked() = Unit
}

/*
 * A producer lambda that always returns the Fragment it was constructed with.
 */
package com.dorrelin.android.v2.ui.fragments.buybackfragments

import androidx.fragment.app.Fragment

private class BuyBackViewModelFragmentProducer(private val fragment: Fragment) : (() -> Fragment) {
    override fun invoke(): Fragment = fragment
}

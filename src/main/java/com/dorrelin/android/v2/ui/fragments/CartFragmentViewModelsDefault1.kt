/*
 * Returns the fragment it was built with each time it is invoked.
 */
package com.dorrelin.android.v2.ui.fragments

import androidx.fragment.app.Fragment

/** Synthetic class */
class CartFragmentViewModelsDefault1(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}

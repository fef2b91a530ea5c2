/*
 * Returns the same fragment it was built with on every call.
 */
package com.dorrelin.android.v2.ui.fragments

import androidx.fragment.app.Fragment

/** Synthetic class */
class HomeFragmentViewModelsDefault1(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}

/*
 * Wraps a fragment in a function that always returns that same fragment.
 */
package com.dorrelin.android.v2.ui.fragments

import androidx.fragment.app.Fragment

private class SearchFragmentOwnerFragment(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}

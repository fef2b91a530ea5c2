/*
 * Zero-argument producer that always returns the fragment it was given.
 */
package com.dorrelin.android.v2.ui.fragments

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(
    private val fragment: Fragment
): Function0<Fragment> {
    override fun invoke() = fragment
}

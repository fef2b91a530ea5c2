/*
 * Returns the fragment it was built with on every call and creates nothing.
 */
package com.dorrelin.android.v2.ui.fragments

import androidx.fragment.app.Fragment

class ThisFragmentProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}

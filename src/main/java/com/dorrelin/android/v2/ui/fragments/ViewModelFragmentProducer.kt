/*
 * Returns the fragment it was built with, as the owner producer.
 */
package com.dorrelin.android.v2.ui.fragments

import androidx.fragment.app.Fragment

class ViewModelFragmentProducer(private val fragment: Fragment) : Function0<Fragment> {

    override fun invoke(): Fragment {
        return fragment
    }
}

/*
 * Hosts the orders screens in its child fragment manager, adding each one into ordersContainer and
 * raising MainActivity's back stack count as it does.
 */
package com.dorrelin.android.v2.ui.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.base.BaseFragment
import com.dorrelin.android.v2.databinding.FragmentOrdersHostBinding
import com.dorrelin.android.v2.ui.activities.MainActivity

/**
 * Hosts the orders screens: a search bar above a container that screens are added to.
 */
class OrdersHostFragment : BaseFragment<FragmentOrdersHostBinding>() {

    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ) = FragmentOrdersHostBinding.inflate(inflater, container, false)

    /**
     * The host has to be MainActivity, or the cast throws ClassCastException; the count rises on
     * every call, whether or not the screen joins the back stack.
     */
    fun addFragment(fragment: Fragment, tag: String, addToBackStack: Boolean) {
        (activity as MainActivity).increaseBackStack()
        childFragmentManager
            .beginTransaction()
            .add(R.id.ordersContainer, fragment, tag)
            .also {
                // The tag names both the fragment and its back stack entry, so popping by that
                // name removes this screen.
                if (addToBackStack) it.addToBackStack(tag)
            }
            .commit()
    }
}

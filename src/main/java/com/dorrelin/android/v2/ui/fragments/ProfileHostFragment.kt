/*
 * Hosts the profile screens in a child container: it starts with ProfileFragment and stacks later
 * fragments on top by tag, keeping MainActivity's back-stack counter and bottom navigation in
 * step. addFragment goes forward and goBack goes back, while the helpers find child fragments by
 * tag and call into them only when they are found and added. Several methods swallow every
 * exception, so a failed lookup or cast just leaves the later steps undone.
 */
package com.dorrelin.android.v2.ui.fragments

import com.dorrelin.android.v2.base.BaseFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.FragmentProfileHostBinding
import com.dorrelin.android.v2.ui.activities.MainActivity
import com.dorrelin.android.v2.utils.Utils

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class ProfileHostFragment : Hilt_ProfileHostFragment<FragmentProfileHostBinding>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first fragment is added as the first time and off the back stack, so Back never pops
        // it and the counter is reset rather than raised.
        addFragment(ProfileFragment(),"ProfileFragment",false,true)
    }

    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ) = FragmentProfileHostBinding.inflate(inflater, container, false)

    fun addFragment(
        fragment: Fragment,
        tag: String,
        addToBackStack: Boolean,
        isFirstTime: Boolean = false,
    ) {
        // A later fragment raises the activity's counter; the first one zeroes
        // Utils.backStackCount unless a deep link navigation is in progress, in which case the
        // count is kept.
        if (!isFirstTime) (activity as MainActivity).increaseBackStack()
        else if (!MainActivity.deepLinkNavigation) Utils.backStackCount = 0
        // add rather than replace keeps earlier fragments in the container under the new one.
        childFragmentManager
            .beginTransaction()
            .add(R.id.profileContainer, fragment, tag)
            .also {
                // Recording the transaction under its tag lets popBackStackImmediate in goBack
                // undo just this add.
                if (addToBackStack) it.addToBackStack(tag)
            }
            .commit()
    }

    private fun checkItemsInCartForSimilarProducts() {
        if (childFragmentManager
                .findFragmentByTag("ItemDetailsFragment") != null
        ) {
            val fragment = childFragmentManager
                .findFragmentByTag("ItemDetailsFragment")
            if (fragment != null && fragment.isAdded) {
                val itemDetailsFragment = childFragmentManager
                    .findFragmentByTag("ItemDetailsFragment") as ItemDetailsFragment
            }
        }
    }

    /**
     * Reloads the cart in CartFragment only when it is found and added; both flags are set before
     * getCartWithServices is called.
     */
    private fun checkItemsInCart() {
        if (childFragmentManager
                .findFragmentByTag("CartFragment") != null
        ) {
            val fragment = childFragmentManager
                .findFragmentByTag("CartFragment")
            if (fragment != null && fragment.isAdded) {
                val cartFragment = childFragmentManager
                    .findFragmentByTag("CartFragment") as CartFragment
                cartFragment.showLoading = false
                cartFragment.moveNext = false
                cartFragment.getCartWithServices()
            }
        }
    }

    private fun resetCheckoutBtn() {
        try {
            if (childFragmentManager
                    .findFragmentByTag("ItemDetailsFragment") != null
            ) {
                val fragment = childFragmentManager
                    .findFragmentByTag("ItemDetailsFragment")
                if (fragment != null && fragment.isAdded) {
                    (childFragmentManager
                        .findFragmentByTag("ItemDetailsFragment") as ItemDetailsFragment).resetCheckoutBtn()
                }
            }
        } catch (e: Exception) {
        }
    }

    private fun checkItemsDetailsLocalOnResume() {
        try {
            if (childFragmentManager
                    .findFragmentByTag("ItemDetailsFragment") != null
            ) {
                val fragment = childFragmentManager
                    .findFragmentByTag("ItemDetailsFragment")
                if (fragment != null && fragment.isAdded) {
                    (childFragmentManager.findFragmentByTag("ItemDetailsFragment") as ItemDetailsFragment).localOnResume()
                }
            }
        } catch (e: Exception
        ) {
        }
    }

    /**
     * Order matters: the counter drops and the pop runs synchronously before any lookup, so the
     * ItemDetailsFragment refresh and the OrderDetailsFragment check see the stack after the pop;
     * bottom navigation stays hidden only while the count is at least 1 and order details remain,
     * otherwise the deep link flag is cleared.
     */
    fun goBack() {
        try {
            (activity as MainActivity).decreaseBackStack()
            childFragmentManager.popBackStackImmediate()
            checkItemsDetailsLocalOnResume()
            if (Utils.backStackCount >= 1
                && childFragmentManager.findFragmentByTag("OrderDetailsFragment") != null
            )
                (activity as MainActivity).hideBottomNavigation()
            else {
                MainActivity.deepLinkNavigation = false
                (activity as MainActivity).showBottomNavigation()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Goes on the back stack and is not the first time, so the activity counter goes up and goBack
     * can remove it.
     */
    fun openOrderDetailsFragment(orderDetailsFragment: Fragment, tag: String) {
        addFragment(orderDetailsFragment, tag, true)
    }

    fun refreshProcessingOrders() {
        try {
            if (childFragmentManager
                    .findFragmentByTag("ProfileFragment") != null
            ) {
                val fragment = childFragmentManager
                    .findFragmentByTag("ProfileFragment")
                if (fragment != null && fragment.isAdded) {
                    (childFragmentManager.findFragmentByTag("ProfileFragment") as ProfileFragment).refreshProcessingOrders()
                }
            }
        } catch (e: Exception) {
        }
    }

    companion object {
        const val tag = "ProfileHostFragment"
    }
}

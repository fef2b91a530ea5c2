/*
 * Hosts the buyback flow in its own child container, showing the categories screen the first time
 * its view is created and letting child screens add or replace one another with fade animations.
 * Back navigation first pops this host's child back stack. Once that stack is empty, it passes the
 * back action up to a ProfileHostFragment or HomeHostFragment parent, or otherwise to
 * MainActivity.
 */
package com.dorrelin.android.v2.ui.fragments.buybackfragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.base.BaseFragment
import com.dorrelin.android.v2.databinding.FragmentBuybackHostBinding
import com.dorrelin.android.v2.ui.activities.MainActivity
import com.dorrelin.android.v2.ui.fragments.ProfileHostFragment
import com.dorrelin.android.v2.ui.hosts.HomeHostFragment

class BuybackHostFragment : BaseFragment<FragmentBuybackHostBinding>() {
    companion object {
        const val tag = "BuybackHostFragment"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The tag lookup keeps a second categories fragment from being stacked on one the child
        // manager already holds, for example after the view is recreated.
        if (childFragmentManager.findFragmentByTag("BuyBackCategoriesFragment") == null)
            addFragment(BuyBackCategoriesFragment(), "BuyBackCategoriesFragment", false)
    }

    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentBuybackHostBinding {
        return FragmentBuybackHostBinding.inflate(inflater, container, false)
    }

    fun addFragment(fragment: Fragment, tag: String, addToBackStack: Boolean) {
        val transaction = childFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                android.R.anim.fade_in,
                android.R.anim.fade_out,
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
            .add(R.id.buybackContainer, fragment, tag)
        if (addToBackStack)
            // This entry is named by the fragment's tag, while entries pushed by replaceFragment
            // are unnamed.
            transaction.addToBackStack(tag)
        transaction.commit()
    }

    /**
     * Replace removes whatever sits in buybackContainer, so without a back stack entry goBack
     * cannot bring the removed screen back.
     */
    fun replaceFragment(fragment: Fragment, tag: String, addToBackStack: Boolean) {
        val transaction = childFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                android.R.anim.fade_in,
                android.R.anim.fade_out,
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
            .replace(R.id.buybackContainer, fragment, tag)
        if (addToBackStack)
            transaction.addToBackStack(null)
        transaction.commit()
    }

    // With no child entries left, hands the back action to the hosting fragment or the activity
    fun goBack() {
        // The initial categories fragment is added without a back stack entry, so a count of 0
        // means the user is at the flow's root and back must leave this host.
        if (childFragmentManager.backStackEntryCount < 1) {
            if (parentFragment is ProfileHostFragment) (parentFragment as ProfileHostFragment).goBack()
            else if (parentFragment is HomeHostFragment) (parentFragment as HomeHostFragment).goBack()
            else (activity as MainActivity).onBackPressed()
        } else childFragmentManager.popBackStackImmediate()
    }
}

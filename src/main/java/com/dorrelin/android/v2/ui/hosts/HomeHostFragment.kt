/*
 * Hosts a stack of child screens in the single container R.id.profileContainer, seeding a
 * HomeFragment as the root the first time the view is created. addFragment and replaceFragment
 * push screens and move the shared Utils.backStackCount through MainActivity, and goBack pops them
 * and uses that count to show or hide the bottom navigation. The other public methods find a child
 * by its tag ("HomeFragment", "ItemDetailsFragment", "SecondaryHomeFragment") and forward a call
 * to it when it is present. Screens must be pushed with those exact tags for the lookups to find
 * them.
 */
package com.dorrelin.android.v2.ui.hosts

import com.dorrelin.android.v2.base.BaseFragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.FragmentProfileHostBinding
import com.dorrelin.android.v2.ui.activities.MainActivity
import com.dorrelin.android.v2.ui.fragments.CartFragment
import com.dorrelin.android.v2.ui.fragments.HomeFragment
import com.dorrelin.android.v2.ui.fragments.ItemDetailsFragment
import com.dorrelin.android.v2.ui.fragments.SecondaryHomeFragment
import com.dorrelin.android.v2.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class HomeHostFragment : Hilt_HomeHostFragment<FragmentProfileHostBinding>() {
    companion object {
        const val tag: String = "HomeHostFragment"
    }

    /**
     * attachToRoot is false because the fragment framework attaches the returned view to the
     * container itself.
     */
    override fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentProfileHostBinding.inflate(inflater, container, false)


    /**
     * Runs on every view creation, and adds a HomeFragment as root only when none is held yet. The tag
     * "HomeFragment" must match the lookups below, and leaving it off the back stack means goBack
     * cannot pop it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (childFragmentManager.findFragmentByTag("HomeFragment") == null) {
            addFragment(HomeFragment(), "HomeFragment", false, true)
        }
    }


    override fun onSaveInstanceState(outState: Bundle) {
        // Does not call super, so no state is saved.
    }

    /**
     * Adds on top of whatever the container already shows, so earlier screens stay alive
     * underneath. isFirstTime decides whether this counts as a new step
     * (MainActivity.increaseBackStack) or as a fresh root.
     */
    fun addFragment(
        fragment: Fragment, tag: String, addToBackStack: Boolean, isFirstTime: Boolean = false
    ) {
        try {
            if (!isFirstTime) {
                (activity as MainActivity).increaseBackStack()

            } else {
                // A root added during deep-link navigation keeps the existing count. Otherwise the
                // count starts again at 0, so a later goBack sees a value below 1 and shows the
                // bottom navigation.
                if (!MainActivity.deepLinkNavigation) Utils.backStackCount = 0
            }

            val fragmentTransaction = childFragmentManager.beginTransaction()
                .add(R.id.profileContainer, fragment, tag)
            // Only entries added here can be undone by popBackStackImmediate in goBack. The tag
            // also serves as the back stack entry name.
            if (addToBackStack) {
                fragmentTransaction.addToBackStack(tag)
            }
            // commitAllowingStateLoss lets the add go through even after the host's state has been
            // saved, where commit would throw.
            fragmentTransaction.commitAllowingStateLoss()
        } catch (e: Exception) {
            // Any failure, including the cast of activity to MainActivity, resets the deep-link
            // flag and the count before starting MainActivity again.
            MainActivity.deepLinkNavigation = false
            Utils.backStackCount = 0
            // Restart MainActivity in a fresh task
            val intent = Intent(requireActivity(), MainActivity::class.java)
            // NEW_TASK together with CLEAR_TASK removes the activities already in the task, so the
            // new MainActivity starts from an empty stack.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivityForResult(intent, -1, null)
        }
    }

    /**
     * Same counter handling as addFragment, but replace removes the screens currently in the
     * container. There is no try block, so an exception here, such as commit after the state is
     * saved, reaches the caller.
     */
    fun replaceFragment(
        fragment: Fragment, tag: String, addToBackStack: Boolean, isFirstTime: Boolean = false
    ) {
        if (!isFirstTime) {
            (activity as MainActivity).increaseBackStack()

        } else {
            if (!MainActivity.deepLinkNavigation) Utils.backStackCount = 0
        }

        val fragmentTransaction = childFragmentManager.beginTransaction()
            .replace(R.id.profileContainer, fragment, tag)
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(tag)
        }
        fragmentTransaction.commit()
    }

    fun toggleAutoPlay(isEnabled: Boolean) {
        try {
            // Checks that the host itself is attached before looking up the child. A child under
            // that tag that is not a HomeFragment makes the cast throw, and the catch block drops
            // it.
            if (isAdded && childFragmentManager.findFragmentByTag("HomeFragment") != null) {
                val homeFragment =
                    childFragmentManager.findFragmentByTag("HomeFragment") as HomeFragment
                homeFragment.toggleAutoPlay(isEnabled)
            }

        } catch (e: Exception) {
        }
    }

    fun checkItemsInWishList(itemID: Int?, isAdded: Boolean) {
        try {

            // Here isAdded is the wish-list parameter, which shadows Fragment.isAdded. The
            // condition reads the child's own isAdded, and the parameter is only passed on.
            if (childFragmentManager.findFragmentByTag("HomeFragment") != null && childFragmentManager.findFragmentByTag(
                    "HomeFragment"
                )?.isAdded == true
            ) {
                val homeFragment =
                    childFragmentManager.findFragmentByTag("HomeFragment") as HomeFragment
                homeFragment.checkItemsInWishList(itemID, isAdded)
            }

        } catch (e: Exception) {
        }
    }

    private fun checkItemsInCartForSimilarProducts() {
        if (childFragmentManager.findFragmentByTag("ItemDetailsFragment") != null && childFragmentManager.findFragmentByTag(
                "ItemDetailsFragment"
            )?.isAdded == true
        ) {
            val similarProductFragment =
                childFragmentManager.findFragmentByTag("ItemDetailsFragment") as ItemDetailsFragment
        }
    }

    /**
     * goBack calls this after a pop, so an ItemDetailsFragment that is shown again can refresh
     * itself.
     */
    private fun checkItemsDetailsLocalOnResume() {
        try {
            if (childFragmentManager.findFragmentByTag("ItemDetailsFragment") != null && childFragmentManager.findFragmentByTag(
                    "ItemDetailsFragment"
                )?.isAdded == true
            ) {
                val similarProductFragment =
                    childFragmentManager.findFragmentByTag("ItemDetailsFragment") as ItemDetailsFragment

                similarProductFragment.localOnResume()


            }
        } catch (exception: Exception) {
        }
    }

    fun resetCheckoutBtn() {
        try {
            // Unlike the wish-list check, this tests whether the host is added, not the details
            // child.
            if (childFragmentManager.findFragmentByTag("ItemDetailsFragment") != null && isAdded) {
                val similarProductFragment =
                    childFragmentManager.findFragmentByTag("ItemDetailsFragment") as ItemDetailsFragment
                similarProductFragment.resetCheckoutBtn()

            }
        } catch (exception: Exception) {
        }
    }

    private fun checkItemsInCart() {
        if (childFragmentManager.findFragmentByTag("CartFragment") != null && childFragmentManager.findFragmentByTag(
                "CartFragment"
            )?.isAdded == true
        ) {
            val cartFragment =
                childFragmentManager.findFragmentByTag("CartFragment") as CartFragment
            cartFragment.showLoading = false
            cartFragment.moveNext = false
            cartFragment.getCartWithServices()
        }
    }

    fun scrollRecyclerViewToTop() {
        try {
            // SecondaryHomeFragment takes priority. When it is added, only it scrolls, and the
            // early return skips HomeFragment.
            if (childFragmentManager.findFragmentByTag("SecondaryHomeFragment") != null) {
                if (childFragmentManager.findFragmentByTag("SecondaryHomeFragment")?.isAdded == true) {
                    (childFragmentManager.findFragmentByTag("SecondaryHomeFragment") as SecondaryHomeFragment).scrollRecyclerViewToTop()
                    return
                }
            }

            if (childFragmentManager.findFragmentByTag("HomeFragment") != null) {
                if (childFragmentManager.findFragmentByTag("HomeFragment")?.isAdded == true) {
                    val homeFragment =
                        childFragmentManager.findFragmentByTag("HomeFragment") as HomeFragment
                    // Scrolls the home list only when nothing is stacked above the root. For
                    // example, with one detail screen pushed the entry count is 1, and nothing
                    // scrolls.
                    if (childFragmentManager.backStackEntryCount < 1) {
                        homeFragment.scrollRecyclerViewToTop()
                    }
                }
            }
        } catch (exception: Exception) {
        }
    }

    fun goBack() {
        try {
            (activity as MainActivity).decreaseBackStack()

            // The pop runs synchronously, so the lookup on the next line already sees the screen
            // that was revealed.
            childFragmentManager.popBackStackImmediate()
            checkItemsDetailsLocalOnResume()

            // Below 1 means the root is showing again, so the deep-link flag is cleared and the
            // bottom navigation comes back. Any higher count keeps it hidden.
            if (Utils.backStackCount < 1) {
                MainActivity.deepLinkNavigation = false
                (activity as MainActivity).showBottomNavigation()

            } else {
                (activity as MainActivity).hideBottomNavigation()

            }
        } catch (exception: Exception) {
        }
    }

}

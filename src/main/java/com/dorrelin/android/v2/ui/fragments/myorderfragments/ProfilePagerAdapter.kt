/*
 * Backs a ViewPager2 with a list of fragments supplied through addFragment. The item count and
 * createFragment read that list by position, so every page must be added before the pager asks for
 * it.
 */
package com.dorrelin.android.v2.ui.fragments.myorderfragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class ProfilePagerAdapter(
    supportFragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(supportFragmentManager, lifecycle) {
    private val mFragmentList: ArrayList<Fragment> = ArrayList()

    fun addFragment(fragment: Fragment) {
        mFragmentList.add(fragment)
    }

    /**
     * Null is returned only when the list is empty; an out-of-range index on a non-empty list
     * still throws IndexOutOfBoundsException.
     */
    fun getFragment(index: Int): Fragment? {
        return if (mFragmentList.isNotEmpty()) {
            mFragmentList[index]
        } else null
    }

    override fun getItemCount(): Int {
        return mFragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        return mFragmentList[position]
    }
}

/*
 * Gives a ViewPager2 its pages from fragments kept in an in-memory list, one page per fragment in
 * the order they were added. addFragment does not notify the adapter, so pages should be added
 * before the pager first reads the item count.
 */
package com.dorrelin.android.v2.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class StoreProductPagerAdapter(
    supportFragmentManager: FragmentManager, lifecycle: Lifecycle
) :
    FragmentStateAdapter(supportFragmentManager, lifecycle) {


    private val mFragmentList: ArrayList<Fragment> = ArrayList()
    fun addFragment(fragment: Fragment) {
        mFragmentList.add(fragment)
    }

    override fun getItemCount(): Int {
        return mFragmentList.size
    }

    /**
     * Returns the stored fragment instance itself, not a newly created one.
     */
    override fun createFragment(position: Int): Fragment {
        return mFragmentList[position]
    }
}

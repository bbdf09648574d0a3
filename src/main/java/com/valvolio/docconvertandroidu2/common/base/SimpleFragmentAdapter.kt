/*
 * Feeds a fixed, caller-supplied list of fragments to a ViewPager2, one page per list entry, in
 * list order.
 */
package com.valvolio.docconvertandroidu2.common.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 操作fragmentTab
 */
class SimpleFragmentAdapter(
    activity: FragmentActivity,
    val fragments: List<Fragment>,
) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = fragments.size
    /**
     * Returns the list's instance at that position; the pager only asks for positions below the
     * count from getItemCount.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}

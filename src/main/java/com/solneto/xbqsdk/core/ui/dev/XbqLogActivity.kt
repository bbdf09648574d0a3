/*
 * Shows the log files from LogUtils as tabs over a swipeable pager, one page per file, keeping at
 * most the first seven after a descending sort. The title bar menu shares the file on the current
 * page. A single trimmed list supplies the tab titles, the pager pages and the share target, so
 * index i refers to the same file in all three. The tabs and the pager are kept in step by two
 * listeners, which are wired only after the adapter is set.
 */
package com.solneto.xbqsdk.core.ui.dev

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.tabs.TabLayout
import com.solneto.xbqsdk.component.activity.VBActivity
import com.solneto.xbqsdk.databinding.XbqActivityLogBinding
import com.solneto.xbqsdk.util.ShareFileUtils
import kotlin.math.min

class XbqLogActivity : VBActivity<XbqActivityLogBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var list = LogUtils.getLogFiles()
        // Files are sorted in descending natural File order, which compares their paths, so later
        // paths come first.
        list.sortDescending()
        // subList returns a view of the sorted list. For example, with 3 files min(7, 3) keeps all
        // 3, and with 10 files only the first 7 remain.
        list = list.subList(0, min(7, list.size))
        binding.titlebar.setNavigationOnClickListener { finish() }
        binding.titlebar.setOnMenuItemClickListener {
            if (list.size > 0) {
                // The pager index can be used directly in the list because tabs and pages were
                // built from this list in the same order.
                val item = list[binding.viewPager.currentItem]
                ShareFileUtils.shareFile(this, item.absolutePath)
            }
            true
        }
        // With no log files, no tabs or adapter are created, and the share menu does nothing.
        if (list.isNotEmpty()) {
            for (item in list) {
                val tab = binding.tabs.newTab().setText(item.name)
                binding.tabs.addTab(tab)
            }
            binding.viewPager.adapter = object : FragmentStateAdapter(this@XbqLogActivity) {
                override fun getItemCount(): Int {
                    return list.size
                }

                override fun createFragment(position: Int): Fragment {
                    return XbqLogInfoFragment.newFragment(list[position])
                }
            }
            setupTabsWithViewPager()
        }
    }

    private fun setupTabsWithViewPager() {
        // 为 TabLayout 添加选择监听器
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // 更新 ViewPager2 当前页面以匹配 TabLayout 的选定页面
                    val position = it.position
                    binding.viewPager.setCurrentItem(position)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // 如果需要，可以在这里处理重复选择的逻辑
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // 如果需要，可以在这里处理取消选择的逻辑
            }
        })

        // 在 ViewPager2 上注册页面变化回调
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // 更新 TabLayout 选定的选项卡以匹配 ViewPager2 的选定页面
                val tabAt = binding.tabs.getTabAt(position)
                // Selecting the tab fires onTabSelected, which sets the pager to the same
                // position, so the loop ends after one round.
                binding.tabs.selectTab(tabAt)
            }
        })
    }

}

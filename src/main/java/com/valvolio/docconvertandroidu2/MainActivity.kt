/*
 * Main screen that shows three tab fragments in a pager, which only the bottom navigation drives,
 * and shows the old-version VIP tip after setup.
 */
package com.valvolio.docconvertandroidu2

import android.os.Bundle
import com.valvolio.docconvertandroidu2.common.base.SimpleFragmentAdapter
import com.valvolio.docconvertandroidu2.databinding.ActivityMainBinding
import com.valvolio.docconvertandroidu2.oldversionvip.showOldVersionVipTip
import com.valvolio.docconvertandroidu2.ui.HomeFragment
import com.valvolio.docconvertandroidu2.ui.MineFragment
import com.valvolio.docconvertandroidu2.ui.TaskFragment
import com.solneto.xbqsdk.net.UserCache
import com.solneto.xbqsdk.component.activity.VBActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(VBActivity::class)
class MainActivity : Hilt_MainActivity<ActivityMainBinding>() {

    @Inject
    lateinit var userCache: UserCache

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViewPager()
        showOldVersionVipTip()
    }

    fun setupViewPager() {
        val fragments = listOf(HomeFragment(), TaskFragment(), MineFragment())
        binding.viewPager.adapter = SimpleFragmentAdapter(this, fragments)
        // With swiping off, only the bottom navigation changes the page, so the selected item and
        // the visible page stay in step.
        binding.viewPager.isUserInputEnabled = false
        // The limit equals the fragment count, three, so every page stays alive once created and
        // keeps its state across tab switches.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.setCurrentItem(0, false)

        binding.bottomnav.setOnItemSelectedListener {
            // Indexes follow the fragment list order: home is 0, documents 1 and mine 2.
            // Reordering the list means updating these numbers.
            when (it.itemId) {
                R.id.action_home -> {
                    binding.viewPager.setCurrentItem(0, false)
                }

                R.id.action_mine -> {
                    binding.viewPager.setCurrentItem(2, false)
                }

                R.id.action_documents -> {
                    binding.viewPager.setCurrentItem(1, false)
                }
            }
            // Returning true for every id, including ones with no branch, lets the tapped item
            // show as selected.
            return@setOnItemSelectedListener true
        }
    }
}

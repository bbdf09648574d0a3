/*
 * Adapts the shared mine screen for this app. It sets a dark status-bar font on every resume and
 * adds two extra buttons when isNewPackage is false. Their clicks open the old-VIP recovery dialog
 * or the old-VIP notice. The button ids set in initButtons must match the strings checked in
 * onButtonClick.
 */
package com.valvolio.docconvertandroidu2.ui

import com.valvolio.docconvertandroidu2.R
import com.valvolio.docconvertandroidu2.oldversionvip.isNewPackage
import com.valvolio.docconvertandroidu2.oldversionvip.showOldVersionVipTip
import com.valvolio.docconvertandroidu2.oldversionvip.showRecoverVipDialog
import com.gyf.immersionbar.ImmersionBar
import com.solneto.xbqsdk.core.ui.mine.XbqMineButtonBean
import com.solneto.xbqsdk.core.ui.mine.XbqMineFragment
import com.solneto.xbqsdk.net.docconvert.DocConvertApi
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(XbqMineFragment::class)
class MineFragment : Hilt_MineFragment() {


    @Inject
    lateinit var docConvertApi: DocConvertApi

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this, false).statusBarDarkFont(true).init()
    }

    override fun initButtons(presetButtons: MutableList<XbqMineButtonBean>) {
        if (!isNewPackage()) {
            // Both buttons are inserted at index 0, so the one added second ends up first:
            // "oldVipTip" comes before "recoverOldVip" at the top of the list.
            presetButtons.add(0, XbqMineButtonBean(
                "recoverOldVip",
                "恢复会员",
                R.drawable.ic_recover_old_version_vip
            ))
            presetButtons.add(0, XbqMineButtonBean(
                "oldVipTip",
                "老会员须知",
                R.drawable.ic_notification
            ))
        }
    }

    override fun getFeature() = "DOC_CONVERT"

    override fun onButtonClick(buttonId: String) {
        // The base handling runs first for every id, and the two extra ids are then handled here.
        super.onButtonClick(buttonId)
        if (buttonId == "recoverOldVip") {
            requireActivity().showRecoverVipDialog(userCache, docConvertApi) {
                // After a successful recovery, user data is reset so the screen shows the
                // recovered membership.
                resetUserData()
            }
        } else if (buttonId == "oldVipTip") {
            requireContext().showOldVersionVipTip(true)
        }
    }
}

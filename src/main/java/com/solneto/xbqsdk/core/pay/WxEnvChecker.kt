/*
 * Checks that the host app is set up to receive WeChat SDK callbacks by testing that an entry
 * activity under the app's own package plus ".wxapi" can be loaded and is declared in the
 * manifest. checkWxEnv and checkWxPayEnv each return a status string, and only the matching
 * ENV_RESULT_* constant counts as success; the boolean wrappers compare against those constants.
 */
package com.solneto.xbqsdk.core.pay

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

import com.blankj.utilcode.util.LogUtils

import javax.inject.Inject

class WxEnvChecker @Inject constructor(val context: Context) {

    //检测微信开放平台环境
    fun checkWxEnv(): String {
        // Built from the runtime package, e.g. package "a.b" gives "a.b.wxapi.WXEntryActivity",
        // and the same string is matched against manifest activity names below.
        val entryWx = context.packageName + ".wxapi.WXEntryActivity"
        try {
            // 检测是否有WXEntryActivity类
            val entryClass = Class.forName(entryWx)
            if (entryClass == null) {
                LogUtils.d("没有添加WXEntryActivity类")
                return "没有添加WXEntryActivity类"
            }
            // 检测Manifest中是否已经配置了WXEntryActivity
            val packageInfo: PackageInfo = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES)
            var flag = false
            // activities is null when the package declares none; orEmpty then skips the loop and
            // the missing-manifest message is returned.
            for (activity in packageInfo.activities.orEmpty()) {
                if (activity.name.equals(entryWx)) {
                    flag = true
                    break
                }
            }
            if (!flag) {
                LogUtils.d("Manifest中没有配置WXEntryActivity")
                return "Manifest中没有配置WXEntryActivity"
            }
            return ENV_RESULT_OPEN_OK
        } catch (e: Exception) {
            LogUtils.d("没有添加WXEntryActivity类")
            return "没有添加WXEntryActivity类"
        }
    }


    fun isWxOpenEnvOk(): Boolean {
        val checkWxEnv = checkWxEnv()
        return ENV_RESULT_OPEN_OK == checkWxEnv
    }


    //检测微信支付环境
    fun checkWxPayEnv(): String {
        val wxPayEntry = context.packageName + ".wxapi.WXPayEntryActivity"
        try {
            //是否有WXPayEntryActivity类
            Class.forName(wxPayEntry)
            //是否在Manifest中配置了WXPayEntryActivity
            val packageInfo: PackageInfo = context.packageManager.getPackageInfo(
                context.packageName, PackageManager.GET_ACTIVITIES
            )
            var flag = false
            for (activity in packageInfo.activities.orEmpty()) {
                if (activity.name.equals(wxPayEntry)) {
                    flag = true
                    break
                }
            }
            if (!flag) {
                LogUtils.d("Manifest中没有配置WXPayEntryActivity")
                return "Manifest中没有配置WXPayEntryActivity"
            }
            return ENV_RESULT_PAY_OK
        } catch (e: Exception) {
            LogUtils.d("没有添加WXPayEntryActivity类")
            return "没有添加WXPayEntryActivity类"
        }
    }


    fun isWxPayEnvOk(): Boolean {
        val checkWxPayEnv = checkWxPayEnv()
        return ENV_RESULT_PAY_OK == checkWxPayEnv
    }

    /**
     * Callers compare returned strings to these exactly, so no failure message may ever equal one
     * of them.
     */
    companion object {
        const val ENV_RESULT_OPEN_OK = "微信开放平台环境已配置好"
        const val ENV_RESULT_PAY_OK = "微信支付环境已配置好"
    }
}

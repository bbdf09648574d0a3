/*
 * Runs a callback only after the whole storage permission group is granted, using XXPermissions.
 * The fragment version hands off to its host activity. The activity version requests the group,
 * runs the callback on full grant and otherwise shows a toast, opening the permission settings
 * screen when the user has refused for good.
 */
package com.valvolio.docconvertandroidu2.common.permission

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

fun Fragment.ensureStoragePermission(callback: () -> Unit) {

   // requireActivity throws if the fragment is not attached to an activity.
   requireActivity().ensureStoragePermission(callback)

}

/**
 * 检查存储权限,如果拥有权限,执行callback,如果没有权限,向用户申请权限
 * @param [callback]
 */
fun FragmentActivity.ensureStoragePermission(callback: () -> Unit) {
    XXPermissions.with(this)
        .permission(Permission.Group.STORAGE)
        .request(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                // all is false when only part of the group was granted; the callback is then
                // skipped.
                if (all) {
                    callback.invoke()
                } else {
                    ToastUtils.showShort("部分权限未授权")
                }
            }

            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                super.onDenied(permissions, never)
                // never is true when the system will no longer show the request dialog, so
                // settings is the only way left; the toast below shows either way.
                if (never) {
                    XXPermissions.startPermissionActivity(this@ensureStoragePermission, permissions)
                }
                ToastUtils.showShort("未授权")
            }
        })


}

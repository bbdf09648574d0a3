/*
 * Starts an activity and hands its result to a lambda instead of onActivityResult. It registers a
 * one-shot launcher on the ActivityResultRegistry under a fresh key, launches it, and unregisters
 * it as soon as the result arrives. The Fragment overload goes through the hosting activity.
 */
package com.solneto.xbqsdk.util.activityresult

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import java.util.concurrent.atomic.AtomicInteger

/**
 * 启动页面并在回调中取得返回结果，不需要重写 onActivityResult
 */
object StartActivityForResultHelper {
    /**
     * One counter shared by all calls, so each registration key is unique: the first call gets
     * suffix 0 and the next gets 1.
     */
    private val nextKey = AtomicInteger(0)

    /**
     * @param activity 发起的页面，必须是 ComponentActivity
     * @param callback 返回结果：resultCode, data
     */
    @JvmStatic
    fun startActivityForResult(
        activity: Activity,
        intent: Intent,
        callback: (Int, Intent?) -> Unit
    ) {
        // Any other Activity type throws IllegalArgumentException before anything is registered.
        val componentActivity = activity as? ComponentActivity
            ?: throw IllegalArgumentException("activity 必须是 ComponentActivity: ${activity.javaClass.name}")
        val key = "xbq_start_activity_for_result_${nextKey.getAndIncrement()}"
        val registry = componentActivity.activityResultRegistry
        var launcher: ActivityResultLauncher<Intent>? = null
        // Registering with an explicit key ties the launcher to no LifecycleOwner, so this works
        // after the activity has started. The callback reads launcher only later, when the result
        // arrives, by which time it has been assigned.
        launcher = registry.register(key, ActivityResultContracts.StartActivityForResult()) { result ->
            // 只用一次，收到结果后注销
            launcher?.unregister()
            callback(result.resultCode, result.data)
        }
        launcher.launch(intent)
    }

    @JvmStatic
    fun startActivityForResult(
        fragment: Fragment,
        intent: Intent,
        callback: (Int, Intent?) -> Unit
    ) {
        // requireActivity throws IllegalStateException when the fragment is not attached; the
        // launcher is registered on the activity, not on the fragment.
        startActivityForResult(fragment.requireActivity(), intent, callback)
    }
}

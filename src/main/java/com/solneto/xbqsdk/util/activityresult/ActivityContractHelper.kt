/*
 * Turns an ActivityResultContract launch into a suspend call. register adds the helper as a
 * lifecycle observer and registers a launcher with the activity's result registry. startForResult
 * launches it, then blocks an IO thread on a zero-permit semaphore until the registry callback
 * stores the result in data and releases a permit, and finally passes that value to the caller's
 * callback. register has to run before the input-only startForResult. On destroy the launcher is
 * unregistered and any waiting thread is released with null.
 */
package com.solneto.xbqsdk.util.activityresult

import android.util.Log

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import java.util.concurrent.Semaphore

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ActivityContractHelper<I, O> : LifecycleObserver {
    var launcher: ActivityResultLauncher<I>? = null
    var data: O? = null
    var sem: Semaphore = Semaphore(0)

    fun register(activity: FragmentActivity, contract: ActivityResultContract<I, O>) {
        // A second call keeps the first launcher and its contract.
        if (launcher == null) {
            // 用 activityResultRegistry 注册，STARTED 之后（如点击时）也可以注册；在 onDestroy 中注销
            activity.lifecycle.addObserver(this)
            launcher = activity.activityResultRegistry.register("ActivityContractHelper#${hashCode()}", contract) {
                transferData(it)
            }
        }
    }

    suspend fun startForResult(input: I, callback: ActivityResultCallback<O>) {
        launcher?.launch(input)
        // Block an IO thread until the result callback releases the semaphore
        val result = withContext(Dispatchers.IO) {
            sem.acquire()
            data
        }
        callback.onActivityResult(result)
    }

    suspend fun startForResult(
        activity: FragmentActivity,
        contract: ActivityResultContract<I, O>,
        input: I,
        callback: ActivityResultCallback<O>
    ) {
        register(activity, contract)
        launcher?.launch(input)
        val result = withContext(Dispatchers.IO) {
            sem.acquire()
            data
        }
        callback.onActivityResult(result)
    }

    /**
     * Writes data before releasing, so the thread returning from acquire reads the new value.
     */
    private fun transferData(data: O?) {
        this.data = data
        sem.release()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        Log.d("lhp", "onCreate: ")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        launcher?.unregister()
        launcher = null
        // 等待结果的线程不再有结果，放行它
        if (sem.hasQueuedThreads()) transferData(null)
        Log.d("lhp", "onDestroy: ")
    }
}

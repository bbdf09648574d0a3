/*
 * Coroutine helpers. launch runs a block in the owner's lifecycleScope, which is cancelled when
 * the lifecycle is destroyed. await runs a block on Dispatchers.IO and resumes the caller with its
 * result.
 */
package com.solneto.xbqsdk.util.coroutine

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 在页面（Activity、Fragment）的生命周期内启动协程，页面销毁时自动取消
 */
fun LifecycleOwner.launch(block: suspend CoroutineScope.() -> Unit): Job {
    return lifecycleScope.launch(block = block)
}

/**
 * 在IO线程中执行，并返回结果
 */
suspend fun <T> await(block: suspend CoroutineScope.() -> T): T {
    // withContext suspends the caller until the block finishes; an exception thrown in the block
    // is rethrown to the caller.
    return withContext(Dispatchers.IO, block)
}

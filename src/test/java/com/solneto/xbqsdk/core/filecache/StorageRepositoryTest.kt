/*
 * Checks that values written through separate StorageRepository instances can be read back by a
 * fresh instance with their types kept: Int 3 under "count" and String "doc" under "name".
 */
package com.solneto.xbqsdk.core.filecache

import android.app.Application
import com.blankj.utilcode.util.Utils
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StorageRepositoryTest {

    @Before
    fun setUp() = Utils.init(RuntimeEnvironment.getApplication())

    @Test
    fun valuesSurviveARestartWithTheirTypes() {
        StorageRepository().put("count", 3)
        // 下次启动：先写入再读取，之前保存的值仍在
        StorageRepository().put("name", "doc")
        val restarted = StorageRepository()
        // The explicit Int type fixes the type that the generic getOrDefault returns, so the
        // stored 3 must come back as an Int.
        val count: Int = restarted.getOrDefault("count", 0)
        assertEquals(3, count)
        assertEquals("doc", restarted.getOrDefault("name", ""))
    }
}

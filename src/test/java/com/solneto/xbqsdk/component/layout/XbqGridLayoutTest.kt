/*
 * Measures a two-column XbqGridLayout holding three 40 by 30 children, with an exact width of 200
 * and a height of at most 300. It then checks that each child still carries its own "item" tag, so
 * measuring must not store anything in the children's tags.
 */
package com.solneto.xbqsdk.component.layout

import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup.LayoutParams
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class XbqGridLayoutTest {

    @Test
    fun measuringKeepsTheChildrensOwnTags() {
        val app = RuntimeEnvironment.getApplication()
        val grid = XbqGridLayout(app).apply { columnCount = 2 }
        val items = (0 until 3).map { i ->
            View(app).apply { tag = "item$i" }.also { grid.addView(it, LayoutParams(40, 30)) }
        }
        grid.measure(MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(300, MeasureSpec.AT_MOST))
        assertEquals(listOf("item0", "item1", "item2"), items.map { it.tag })
    }
}

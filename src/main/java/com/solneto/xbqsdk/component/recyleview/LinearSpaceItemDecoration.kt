/*
 * Adds space above every item except the first, so gaps appear only between items.
 */
package com.solneto.xbqsdk.component.recyleview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 线性列表的间距：除第一项外，每项上方留出 space（px）
 */
class LinearSpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Position 0 and NO_POSITION (-1) both fail this check and leave outRect at zero.
        if (position > 0) {
            outRect.top = space
        }
    }
}

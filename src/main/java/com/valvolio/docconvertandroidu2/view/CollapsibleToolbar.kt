package com.valvolio.docconvertandroidu2.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.motion.widget.MotionLayout
import com.google.android.material.appbar.AppBarLayout

/**
 * 可收缩的Toolbar
 */
class CollapsibleToolbar @JvmOverloads constructor(context: Context,
                                                   attrs: AttributeSet? = null,
                                                   defStyle: Int = 0) :
        MotionLayout(context, attrs, defStyle), AppBarLayout.OnOffsetChangedListener {

    /**
     * Turns the app bar's scroll offset into MotionLayout progress. For example, a verticalOffset
     * of -50 with a totalScrollRange of 200 gives 0.25, and a fully collapsed bar gives 1.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        progress = -verticalOffset.toFloat() / appBarLayout?.totalScrollRange!!
    }

    /**
     * Listens only when the direct parent is an AppBarLayout. Otherwise nothing is registered and
     * progress never follows the scroll.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        (parent as? AppBarLayout)?.addOnOffsetChangedListener(this)
    }
}

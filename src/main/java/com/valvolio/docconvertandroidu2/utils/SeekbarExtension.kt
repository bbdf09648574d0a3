/*
 * Lets a SeekBar take one lambda for progress changes. The lambda gets the bar, the new progress
 * and whether the user made the change.
 */
package com.valvolio.docconvertandroidu2.utils

import android.widget.SeekBar

fun SeekBar.setOnProgressChangedListener(callback:(v:SeekBar,i:Int,b:Boolean)->Unit){
    setOnSeekBarChangeListener(object:SeekBar.OnSeekBarChangeListener{
        override fun onProgressChanged(v: SeekBar, i: Int, b: Boolean) {
            callback(v,i,b)
        }

        // The touch start and stop events are dropped, so callers are not told when a drag begins
        // or ends.
        override fun onStartTrackingTouch(p0: SeekBar?) {
        }

        override fun onStopTrackingTouch(p0: SeekBar?) {
        }

    })
}

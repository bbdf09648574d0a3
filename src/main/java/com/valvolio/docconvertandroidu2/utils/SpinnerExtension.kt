/*
 * Lets a Spinner take one lambda for item selection. It replaces any onItemSelectedListener set
 * before.
 */
package com.valvolio.docconvertandroidu2.utils

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner

fun Spinner.setOnItemSelectedListener(callback:(v: View?, i: Int, l: Long)->Unit){
    onItemSelectedListener= object :AdapterView.OnItemSelectedListener{
        override fun onItemSelected(
            p0: AdapterView<*>?,
            p1: View?,
            p2: Int,
            p3: Long
        ) {
            // The AdapterView argument is dropped. The callback gets the selected view, which may
            // be null, the position and the row id.
            callback(p1,p2,p3)
        }

        // Having no selection is ignored, so the callback never hears when the selection is
        // cleared.
        override fun onNothingSelected(p0: AdapterView<*>?) {

        }

    }
}

/*
 * Adapts a picture-selector result listener to a plain Kotlin callback by forwarding the chosen
 * media list.
 */
package com.valvolio.docconvertandroidu2.ui

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class ChoosePictureResultCallback(
    private val callback: (ArrayList<LocalMedia>) -> Unit
) : OnResultCallbackListener<LocalMedia> {

    override fun onResult(result: ArrayList<LocalMedia>?) {
        // A null result is dropped without calling back.
        result?.let { callback(it) }
    }

    override fun onCancel() {
        // No-op
    }
}

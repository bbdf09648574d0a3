/*
 * Passes the picked image's compressPath to the watermark activity's view model; cancelling does
 * nothing.
 */
package com.valvolio.docconvertandroidu2.ui

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class WatermarkImageResultCallback internal constructor(private val activity: PdfAddWatermarkActivity) :
    OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        // A null result is ignored; only the first item is used, and first() throws on an empty
        // list.
        result?.also {
            activity.viewModel.chooseImage(it.first().compressPath)
        }
    }

    override fun onCancel() {
    }
}

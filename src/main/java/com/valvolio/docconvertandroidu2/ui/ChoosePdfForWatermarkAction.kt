/*
 * Runs the "pdf" file chooser from the fragment's activity and opens PdfAddWatermarkActivity on
 * the first returned file when the selection is non-empty.
 */
package com.valvolio.docconvertandroidu2.ui

import com.valvolio.docconvertandroidu2.filechooser.FileChooserActivity

/**
 * Lets the user pick a PDF and opens PdfAddWatermarkActivity with it.
 */
class ChoosePdfForWatermarkAction(
    private val fragment: HomeFragment
) : () -> Unit {
    override fun invoke() {
        FileChooserActivity.startForResult(
            activity = fragment.requireActivity(),
            extensions = arrayOf("pdf"),
            callback = {
                if (it.isNotEmpty()) {
                    // Any selected files beyond the first are dropped.
                    PdfAddWatermarkActivity.startActivity(it.first())
                }
            }
        )
    }
}

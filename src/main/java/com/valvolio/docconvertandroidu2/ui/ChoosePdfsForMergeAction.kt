/*
 * Runs the "pdf" file chooser with min and max selection both set to 2, then passes the two files
 * in selection order to PdfMergeActivity.
 */
package com.valvolio.docconvertandroidu2.ui

import com.valvolio.docconvertandroidu2.filechooser.FileChooserActivity

/**
 * Lets the user pick two PDFs and opens PdfMergeActivity with them.
 */
class ChoosePdfsForMergeAction(
    private val fragment: HomeFragment
) : () -> Unit {
    override fun invoke() {
        FileChooserActivity.startForResult(
            activity = fragment.requireActivity(),
            extensions = arrayOf("pdf"),
            maxSelectionCount = 2,
            minSelectionCount = 2,
            callback = {
                if (it.isNotEmpty()) {
                    // Only emptiness is checked here, so it[1] relies on the chooser enforcing the
                    // two-file minimum.
                    PdfMergeActivity.startActivity(it.first(), it[1])
                }
            }
        )
    }
}

/*
 * Starts the file chooser for "pdf" files and passes the first chosen file to PdfSplitActivity,
 * skipping the launch when nothing comes back.
 */
package com.valvolio.docconvertandroidu2.ui

import com.valvolio.docconvertandroidu2.filechooser.FileChooserActivity

/**
 * Lets the user pick a PDF and opens PdfSplitActivity with it.
 */
class ChoosePdfForSplitAction(
    private val fragment: HomeFragment
) : () -> Unit {
    override fun invoke() {
        // requireActivity throws if the fragment is not attached when this runs.
        FileChooserActivity.startForResult(
            activity = fragment.requireActivity(),
            extensions = arrayOf("pdf"),
            callback = {
                if (it.isNotEmpty()) {
                    PdfSplitActivity.startActivity(it.first())
                }
            }
        )
    }
}

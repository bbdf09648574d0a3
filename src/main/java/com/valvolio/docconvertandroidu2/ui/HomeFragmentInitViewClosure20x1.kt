package com.valvolio.docconvertandroidu2.ui

import com.valvolio.docconvertandroidu2.filechooser.FileChooserActivity

/**
 * Lets the user pick a PDF and opens PdfAddWatermarkActivity with it.
 */
class HomeFragmentInitViewClosure20x1(
    private val fragment: HomeFragment
) : () -> Unit {
    override fun invoke() {
        FileChooserActivity.startForResult(
            context = fragment.requireActivity(),
            suffixes = arrayOf("pdf"),
            onFilesFound = {
                if (it.isNotEmpty()) {
                    PdfAddWatermarkActivity.startActivity(it.first())
                }
            }
        )
    }
}

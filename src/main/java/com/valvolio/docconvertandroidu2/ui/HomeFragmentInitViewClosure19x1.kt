package com.valvolio.docconvertandroidu2.ui

import com.valvolio.docconvertandroidu2.filechooser.FileChooserActivity

/**
 * Lets the user pick two PDFs and opens PdfMergeActivity with them.
 */
class HomeFragmentInitViewClosure19x1(
    private val fragment: HomeFragment
) : () -> Unit {
    override fun invoke() {
        FileChooserActivity.startForResult(
            context = fragment.requireActivity(),
            suffixes = arrayOf("pdf"),
            filterRegex = arrayOf(),
            maxSelectCount = 2,
            minSelectCount = 2,
            onFilesFound = {
                if (it.isNotEmpty()) {
                    PdfMergeActivity.startActivity(it.first(), it[1])
                }
            }
        )
    }
}

package com.valvolio.docconvertandroidu2.ui

/**
 * Lets the user pick pictures and opens Image2PdfActivity with them.
 */
class ChooseImagesForImage2PdfAction(
    private val fragment: HomeFragment
) : () -> Unit {
    override fun invoke() {
        // Image2PdfActivity receives whatever list choosePictureFor hands to the lambda.
        fragment.choosePictureFor { Image2PdfActivity.startActivity(it) }
    }
}

package com.valvolio.docconvertandroidu2.filechooser

internal class FileChooserActivityInitEventsClosure2x1(
        private val activity: FileChooserActivity,
        private val keyword: String
) : () -> Unit {
    override fun invoke() = activity.viewModel.searchFiles(keyword)
}

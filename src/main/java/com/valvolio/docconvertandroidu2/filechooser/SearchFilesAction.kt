/*
 * Deferred action that runs the activity view model's search with the captured keyword.
 */
package com.valvolio.docconvertandroidu2.filechooser

internal class SearchFilesAction(
        private val activity: FileChooserActivity,
        private val keyword: String
) : () -> Unit {
    override fun invoke() = activity.viewModel.searchFiles(keyword)
}

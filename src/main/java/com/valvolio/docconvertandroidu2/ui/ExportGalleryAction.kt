/*
 * Callback that, when invoked, hands its task to the fragment's gallery export.
 */
package com.valvolio.docconvertandroidu2.ui

import com.valvolio.docconvertandroidu2.db.entity.TaskWithFileBean

class ExportGalleryAction(
    private val fragment: TaskFragment,
    private val task: TaskWithFileBean
) : () -> Unit {
    override fun invoke() {
        fragment.exportAllImage2Gallery(task)
    }
}

/*
 * Closes the bottom sheet, then shares the task's first file through the share utility; the task
 * needs at least one file, since first() throws on an empty list.
 */
package com.valvolio.docconvertandroidu2.ui

import com.valvolio.docconvertandroidu2.db.entity.TaskWithFileBean
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.solneto.xbqsdk.util.ShareFileUtils

class ShareFileAction(
    private val dlg: BottomSheetDialog,
    private val fragment: TaskFragment,
    private val task: TaskWithFileBean
) : () -> Unit {
    override fun invoke() {
        dlg.dismiss()
        ShareFileUtils.shareFile(fragment.requireContext(), task.files.first().path)
    }
}

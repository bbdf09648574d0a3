/*
 * Run after permission is granted: hides the permission tip and loads the first tasks.
 */
package com.valvolio.docconvertandroidu2.ui

import android.view.View

class PermissionGrantedAction(private val fragment: TaskFragment) : () -> Unit {

    override fun invoke() {
        fragment.binding.permissionTip.visibility = View.GONE
        fragment.viewModel.loadFirstTasks()
    }
}

/*
 * Shows a dialog with continue and exit buttons and reports the choice through two optional
 * callbacks that the host sets. onCreateDialog inflates the binding first and then wraps its root
 * in an AlertDialog. Each button runs its callback and then dismisses. The callbacks are plain
 * fields, so a recreated fragment has none and its buttons only dismiss.
 */
package com.solneto.xbqsdk.core.ui.product.vip

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.solneto.xbqsdk.databinding.XbqDlgVipExitBinding
import com.solneto.xbqsdk.util.click.onDebouncedClick

class XbqVipExitDialog : DialogFragment() {
    lateinit var binding: XbqDlgVipExitBinding
    var onContinueClick: (() -> Unit)? = null
    var onExitClick: (() -> Unit)? = null

    private fun initBinding() {
        binding = XbqDlgVipExitBinding.inflate(layoutInflater)
        binding.btnContinue.onDebouncedClick {
            onContinueClick?.invoke()
            // Allowing state loss lets the dismiss go through even after the host's state was
            // saved.
            dismissAllowingStateLoss()
        }
        binding.btnExit.onDebouncedClick {
            onExitClick?.invoke()
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        initBinding()
        val builder = AlertDialog.Builder(requireActivity())
        // Back presses and outside taps are ignored, so the user must pick a button.
        isCancelable = false

        builder.setView(binding.root)
        return builder.create()
    }

    /**
     * Drops the host's lambdas so the destroyed fragment holds no reference to them.
     */
    override fun onDestroy() {
        onExitClick = null
        onContinueClick = null
        super.onDestroy()
    }

}

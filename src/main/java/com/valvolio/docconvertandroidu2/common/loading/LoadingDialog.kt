/*
 * Shows a loading popup with a message on a transparent background; onCreateView inflates the
 * view, sets the text and turns off every user way of closing it.
 */
package com.valvolio.docconvertandroidu2.common.loading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.valvolio.docconvertandroidu2.databinding.DialogLoadingBinding

class LoadingDialog(val msg: String = "正在加载,请稍候") : DialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // 去除背景
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // 点击空白区域不能取消
        dialog?.setCanceledOnTouchOutside(false)
        // Together with the line above, this blocks both outside taps and the back key, so only
        // code (such as LoadingImpl.hideLoading) can close the dialog.
        dialog?.setCancelable(false)
        binding = DialogLoadingBinding.inflate(layoutInflater)
        binding.tvMsg.text=msg
        return binding.root
    }

    /**
     * Assigned only in onCreateView; reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogLoadingBinding
}

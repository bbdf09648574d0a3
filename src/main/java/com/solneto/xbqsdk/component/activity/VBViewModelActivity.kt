package com.solneto.xbqsdk.component.activity

import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding

/**
 * 带 ViewModel 的 ViewBinding 版 Activity
 */
abstract class VBViewModelActivity<T : ViewBinding, VM : ViewModel> : VBActivity<T>() {
    /**
     * Each subclass supplies its own ViewModel; this base only declares it.
     */
    abstract val viewModel: VM
}

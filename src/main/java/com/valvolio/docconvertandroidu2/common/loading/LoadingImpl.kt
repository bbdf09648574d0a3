/*
 * Shows and hides LoadingDialog on the activity's fragment manager under the tag "loading";
 * showLoading hides the current one first, so repeated calls replace the dialog instead of
 * stacking it.
 */
package com.valvolio.docconvertandroidu2.common.loading

import androidx.appcompat.app.AppCompatActivity

class LoadingImpl(val activity: AppCompatActivity) : LoadingInterf {
    var loadingDialog: LoadingDialog? = null

    override fun showLoading(msg: String) {
        hideLoading()
        loadingDialog = LoadingDialog(msg).apply {
            show(this@LoadingImpl.activity.supportFragmentManager, "loading")
        }
    }

    /**
     * dismissAllowingStateLoss lets this run even after the activity has saved its state; with no
     * dialog found it does nothing.
     */
    override fun hideLoading() {
        // 界面重建后恢复的对话框也要关闭
        (loadingDialog ?: activity.supportFragmentManager.findFragmentByTag("loading") as? LoadingDialog)?.dismissAllowingStateLoss()
        loadingDialog = null
    }
}

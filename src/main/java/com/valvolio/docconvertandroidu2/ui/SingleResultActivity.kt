/*
 * Shows a single converted file passed in through intent extras, with actions to open it, share it
 * or buy VIP, plus an ad view. The companion launcher packs the TaskFileBean and the conversion
 * type into a Bundle. The lazy properties read them back with !!, so both extras must be present,
 * and the first read happens in initView. onCreate sets up the views, then the listeners. The
 * loading helpers track the dialog both by field and by fragment tag.
 */
package com.valvolio.docconvertandroidu2.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.valvolio.docconvertandroidu2.common.loading.LoadingDialog
import com.valvolio.docconvertandroidu2.common.utils.IntentUtils
import com.valvolio.docconvertandroidu2.common.vip.ensureVipClick
import com.valvolio.docconvertandroidu2.common.vip.isFreeOrVip
import com.valvolio.docconvertandroidu2.databinding.ActivitySingleResultBinding
import com.valvolio.docconvertandroidu2.db.entity.TaskFileBean
import com.valvolio.docconvertandroidu2.filechooser.findFileTypeByExtension
import com.solneto.xbqsdk.net.UserCache
import com.solneto.xbqsdk.util.ShareFileUtils
import com.solneto.xbqsdk.util.click.onDebouncedClick
import com.solneto.xbqsdk.component.activity.VBActivity
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint(VBActivity::class)
class SingleResultActivity : Hilt_SingleResultActivity<ActivitySingleResultBinding>() {
    companion object {
        const val EXTRA_FILE = "file"
        const val EXTRA_CONVERT_TYPE = "convertType"

        @JvmStatic
        fun startActivity(
            convertType: String,
            file: TaskFileBean,
        ) {
            // Passes no Context, so the launch relies on ActivityUtils to choose the current
            // activity. TaskFileBean travels as a Parcelable.
            ActivityUtils.startActivity(
                bundleOf(EXTRA_FILE to file, EXTRA_CONVERT_TYPE to convertType),
                SingleResultActivity::class.java
            )
        }
    }

    var loadingDialog: LoadingDialog? = null

    @Inject
    lateinit var userCache: UserCache

    val file by lazy { intent.getParcelableExtra<TaskFileBean>(EXTRA_FILE)!! }
    val convertType by lazy { intent.getStringExtra(EXTRA_CONVERT_TYPE)!! }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initEvent()
    }

    private fun initView() {
        binding.adview.init("singleresult", this)
        binding.titlebar.setNavigationOnClickListener { finish() }

        binding.fileName.text = file.title
        val fileType = findFileTypeByExtension(File(file.path).extension)
        binding.vFileIcon.setImageResource(fileType.icon)
        // Both tip lines hide when userCache.isFree() returns true. The buy button hides when the
        // isFreeOrVip extension returns true.
        binding.tvVipCanConvertMore.visibility = if (userCache.isFree()) View.GONE else View.VISIBLE
        binding.tvVipOnlyFirst5Pages.visibility = if (userCache.isFree()) View.GONE else View.VISIBLE
        binding.btnBuyVip.visibility = if (userCache.isFreeOrVip()) View.GONE else View.VISIBLE
    }

    private fun initEvent() {
        binding.btnBuyVip.ensureVipClick(this, userCache) {
        }
        binding.btnViewFile.onDebouncedClick {
            openFile()
        }
        // Sharing runs only through the ensureVipClick gate and hands over the stored absolute
        // path.
        binding.btnShareFile.ensureVipClick(this, userCache) {
            ShareFileUtils.shareFile(this, file.path)
        }
    }

    private fun openFile() {
        // The stored path may no longer exist on disk, so the view intent is built only for a file
        // that is present, and a toast is shown otherwise.
        if (File(file.path).exists()) {
            startActivity(IntentUtils.getOpenFileIntent(file.path))
        } else {
            ToastUtils.showShort("文件不存在。")
        }
    }

    private fun showLoading(msg: String) {
        // Dismisses any current dialog first, so at most one tagged loading dialog is shown at a
        // time.
        hideLoading()
        loadingDialog = LoadingDialog(msg)
        loadingDialog?.show(supportFragmentManager, "loading")
    }

    /**
     * dismissAllowingStateLoss lets this run after the state has been saved, as in onDestroy,
     * without throwing.
     */
    private fun hideLoading() {
        // 界面重建后恢复的对话框也要关闭
        (loadingDialog ?: supportFragmentManager.findFragmentByTag("loading") as? LoadingDialog)?.dismissAllowingStateLoss()
        loadingDialog = null
    }

    override fun onDestroy() {
        // Runs before super.onDestroy() so the dialog is dismissed while the fragment manager is
        // still attached.
        hideLoading()
        super.onDestroy()
    }
}

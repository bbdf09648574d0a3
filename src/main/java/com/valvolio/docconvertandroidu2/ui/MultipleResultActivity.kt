/*
 * Lists the output files of one conversion task and lets the user open or share each of them. The
 * companion's startActivity packs the task, the files and the convert type into the launch bundle.
 * The activity reads them back lazily, sorts the files by orderNo and gives them to
 * DocumentAdapter. A row tap opens the file, and the row's more button shows a bottom sheet with
 * share, view and cancel actions. A loading dialog is tracked both in a field and by fragment tag,
 * so onDestroy can close it even after the activity is recreated.
 */
package com.valvolio.docconvertandroidu2.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valvolio.docconvertandroidu2.R
import com.valvolio.docconvertandroidu2.common.loading.LoadingDialog
import com.valvolio.docconvertandroidu2.common.utils.IntentUtils
import com.valvolio.docconvertandroidu2.databinding.ActivityMultipleResultBinding
import com.valvolio.docconvertandroidu2.databinding.DialogDocumentOperationBinding
import com.valvolio.docconvertandroidu2.databinding.ItemDocumentResultBinding
import com.valvolio.docconvertandroidu2.db.entity.TaskBean
import com.valvolio.docconvertandroidu2.db.entity.TaskFileBean
import com.valvolio.docconvertandroidu2.filechooser.findFileTypeByExtension
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.solneto.xbqsdk.net.UserCache
import com.solneto.xbqsdk.util.ShareFileUtils
import com.solneto.xbqsdk.util.format.FormatUtils
import com.solneto.xbqsdk.component.activity.VBActivity
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

/**
 * Hilt injects userCache during super.onCreate, so it must not be read before that call.
 */
@AndroidEntryPoint(VBActivity::class)
class MultipleResultActivity : Hilt_MultipleResultActivity<ActivityMultipleResultBinding>() {

    @Inject
    lateinit var userCache: UserCache

    var loadingDialog: LoadingDialog? = null

    /**
     * These keys are shared by startActivity and the lazy readers below; renaming one side breaks
     * the other.
     */
    companion object {
        const val EXTRA_TASK = "task"
        const val EXTRA_FILES = "files"
        const val EXTRA_CONVERT_TYPE = "convertType"

        @JvmStatic
        fun startActivity(
            convertType: String,
            task: TaskBean,
            files: Iterable<TaskFileBean>
        ) {
            // Copying the Iterable into an ArrayList gives the bundle a concrete list that
            // getParcelableArrayListExtra can read back.
            val fileList = ArrayList<TaskFileBean>()
            fileList.addAll(files)
            ActivityUtils.startActivity(
                bundleOf(
                    EXTRA_TASK to task,
                    EXTRA_FILES to fileList,
                    EXTRA_CONVERT_TYPE to convertType
                ),
                MultipleResultActivity::class.java
            )
        }
    }

    /**
     * The !! makes the first access throw if the activity was started without this extra; initView
     * is where that first access happens.
     */
    val files: ArrayList<TaskFileBean> by lazy {
        intent.getParcelableArrayListExtra(EXTRA_FILES)!!
    }
    val task: TaskBean by lazy {
        intent.getParcelableExtra(EXTRA_TASK)!!
    }
    val convertType: String by lazy {
        intent.getStringExtra(EXTRA_CONVERT_TYPE)!!
    }
    /**
     * The adapter is built on first use, which forces task to be read from the intent at that
     * point.
     */
    val adapter: DocumentAdapter by lazy {
        DocumentAdapter(task)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        binding.apply {
            adview.init("singleresult", this@MultipleResultActivity)
            titlebar.setNavigationOnClickListener {
                finish()
            }

            recyclerview.adapter = adapter
            recyclerview.layoutManager = LinearLayoutManager(this@MultipleResultActivity)

            // The list is sorted in place before setList, so rows appear in orderNo order.
            files.sortBy {
                it.orderNo
            }
            adapter.setList(files)
            adapter.setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as TaskFileBean
                openFile(item)
            }
            // Only btnMoreOperation is registered as a child click view, so this fires only for
            // that button.
            adapter.setOnItemChildClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as TaskFileBean
                showOperationDialog(item)
            }
        }
    }

    fun showOperationDialog(item: TaskFileBean) {
        // A new sheet is inflated on each call, and each action dismisses it before acting.
        val dialogBinding = DialogDocumentOperationBinding.inflate(layoutInflater)
        val dialog = BottomSheetDialog(this).apply {
            setContentView(dialogBinding.root)
        }
        dialogBinding.btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialogBinding.btnShareFile.setOnClickListener {
            dialog.dismiss()
            ShareFileUtils.shareFile(
                this@MultipleResultActivity, item.path
            )
        }
        dialogBinding.btnViewFile.setOnClickListener {
            dialog.dismiss()
            openFile(item)
        }
        dialog.show()
    }

    private fun openFile(item: TaskFileBean) {
        // If the file is missing, a short toast is shown instead of launching a viewer intent for
        // it.
        if (File(item.path).exists()) {
            startActivity(IntentUtils.getOpenFileIntent(item.path))
        } else {
            ToastUtils.showShort("文件不存在。")
        }
    }

    private fun showLoading(msg: String) {
        // Any earlier dialog is closed first, so the field only ever tracks one dialog.
        hideLoading()
        loadingDialog = LoadingDialog(msg).apply {
            show(supportFragmentManager, "loading")
        }
    }

    private fun hideLoading() {
        // 界面重建后恢复的对话框也要关闭
        (loadingDialog ?: supportFragmentManager.findFragmentByTag("loading") as? LoadingDialog)?.dismissAllowingStateLoss()
        // Clearing the field stops a later call from dismissing the same dialog again.
        loadingDialog = null
    }

    class DocumentAdapter(
        val task: TaskBean
    ) : BaseQuickAdapter<TaskFileBean, BaseViewHolder>(
        R.layout.item_document_result
    ) {

        init {
            // Registering this id is what lets setOnItemChildClickListener receive taps on the
            // button.
            addChildClickViewIds(R.id.btnMoreOperation)
        }

        override fun convert(holder: BaseViewHolder, item: TaskFileBean) {
            val binding = ItemDocumentResultBinding.bind(holder.itemView)
            val file = File(item.path)
            binding.fileIcon.setImageResource(
                findFileTypeByExtension("pdf").icon
            )
            binding.fileName.text = item.title
            // File.length returns 0 for a missing file, so a deleted output shows as zero size
            // instead of failing.
            binding.fileSize.text = FormatUtils.formatFileSize(file.length())
        }
    }

    override fun onDestroy() {
        // The dialog is dismissed before super.onDestroy so it does not outlive the activity.
        hideLoading()
        super.onDestroy()
    }
}

/*
 * Shows the user's conversion tasks in a paged list, driven by TaskViewModel's state and one-shot
 * effects, and opens each task's results or a sheet of per-task operations. Loading of the first
 * page waits for storage permission, either granted when the view is created or granted later
 * through the authorize button. Tapping an item picks a result screen from the task's convertType
 * through getResultView. Some operations in the sheet are gated by the VIP checks. Newly created
 * tasks arrive over EventBus, which the fragment subscribes to from onCreate until onDestroy.
 */
package com.valvolio.docconvertandroidu2.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.valvolio.docconvertandroidu2.R
import com.valvolio.docconvertandroidu2.common.loading.LoadingDialog
import com.valvolio.docconvertandroidu2.common.permission.ensureStoragePermission
import com.valvolio.docconvertandroidu2.common.utils.IntentUtils
import com.valvolio.docconvertandroidu2.common.utils.collectIn
import com.valvolio.docconvertandroidu2.common.vip.ensureVip
import com.valvolio.docconvertandroidu2.common.vip.ensureVipClick
import com.valvolio.docconvertandroidu2.databinding.DialogTaskOperationBinding
import com.valvolio.docconvertandroidu2.databinding.FragmentTaskBinding
import com.valvolio.docconvertandroidu2.db.entity.TaskWithFileBean
import com.valvolio.docconvertandroidu2.event.NewTaskEvent
import com.valvolio.docconvertandroidu2.utils.getResultView
import com.valvolio.docconvertandroidu2.utils.ResultViewEnum
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.solneto.xbqsdk.component.recyleview.LinearSpaceItemDecoration
import com.solneto.xbqsdk.net.UserCache
import com.solneto.xbqsdk.util.click.onDebouncedClick
import com.solneto.xbqsdk.component.activity.VBFragment
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint(VBFragment::class)
class TaskFragment : Hilt_TaskFragment<FragmentTaskBinding>() {
    val viewModel: TaskViewModel by viewModels()

    val adapter: TaskAdapter by lazy { TaskAdapter() }

    /**
     * Kept so hideLoading can dismiss the current dialog; it is null between dialogs and after the
     * fragment is recreated.
     */
    var loadingDialog: LoadingDialog? = null

    @Inject
    lateinit var userCache: UserCache

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering in onCreate rather than onViewCreated keeps NewTaskEvent delivery going
        // while the view is torn down, for example on the back stack, so the view model still gets
        // new tasks.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        // Any loading dialog is closed before the subscription is dropped, so no dialog outlives
        // the fragment.
        hideLoading()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initRecycleview()
        // The permission tip is only shown while storage access is missing
        val granted = XXPermissions.isGranted(requireContext(), Permission.Group.STORAGE)
        binding.permissionTip.isVisible = !granted
        binding.btnPermissionAuthorize.onDebouncedClick {
            ensureStoragePermission {
                // Called only after permission is granted, then the tip is hidden, since the list
                // can now be filled.
                viewModel.loadFirstTasks()
                binding.permissionTip.isGone = true
            }
        }
        // Without permission nothing loads here; the list stays empty until the authorize button
        // succeeds. This runs on every view creation, so a recreated view starts again from the
        // first page.
        if (granted) viewModel.loadFirstTasks()
        collectFlows()

    }

    private fun initRecycleview() {
        binding.recyclerview.adapter = adapter
        binding.recyclerview.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerview.addItemDecoration(
            LinearSpaceItemDecoration(
                SizeUtils.dp2px(0.5f)
            )
        )

        adapter.setOnItemClickListener { _, _, position ->
            viewResult(adapter.getItem(position))
        }
        adapter.setOnItemChildClickListener { _, _, position ->
            showItemOperationDialog(adapter.getItem(position))
        }

        // Pull-to-refresh is off, so paging only goes forward; the view model answers each
        // loadMoreTasks with the finishLoadMore or disableLoadMore effect handled in collectFlows.
        binding.smartRefreshLayout.setEnableRefresh(false)
        binding.smartRefreshLayout.setOnLoadMoreListener {
            viewModel.loadMoreTasks()
        }
    }

    private fun viewResult(item: TaskWithFileBean) {
        // Result kinds not matched below open nothing on tap.
        when (getResultView(item.task.convertType)) {
            ResultViewEnum.SingleResult -> {
                // Uses only the first file, so a task with an empty file list makes first() throw
                // here.
                SingleResultActivity.startActivity(item.task.convertType, item.files.first())
            }

            ResultViewEnum.ImageResult -> {
                ImageResultActivity.startActivity(item.task, item.files, item.task.convertType)
            }

            ResultViewEnum.MultipleResult -> {
                MultipleResultActivity.startActivity(item.task.convertType, item.task, item.files)
            }

            else -> {}
        }
    }

    private fun collectFlows() {
        // ViewState
        viewModel.viewState.collectIn(lifecycleScope) {
            // Each state emission replaces the whole adapter list rather than appending a page.
            adapter.setList(it.tasks)
        }

        // ViewEffect
        viewModel.viewEffect.collectIn(lifecycleScope) {
            when (it) {
                TaskViewEffect.finishLoadMore -> {
                    binding.smartRefreshLayout.finishLoadMore()
                }

                TaskViewEffect.disableLoadMore -> {
                    binding.smartRefreshLayout.setEnableLoadMore(false)
                }

                TaskViewEffect.scrollToFirstItem -> {
                    binding.recyclerview.scrollToPosition(0)
                }
            }
        }
    }

    private fun showLoading(msg: String) {
        // Closing any earlier dialog first keeps at most one dialog under the "loading" tag.
        hideLoading()
        loadingDialog = LoadingDialog(msg)
        loadingDialog?.show(childFragmentManager, "loading")
    }

    private fun hideLoading() {
        // 界面重建后恢复的对话框也要关闭
        (loadingDialog ?: childFragmentManager.findFragmentByTag("loading") as? LoadingDialog)?.dismissAllowingStateLoss()
        loadingDialog = null
    }

    /**
     * Adds a newly created task to the list
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewTask(event: NewTaskEvent) {
        // ThreadMode.MAIN delivers the event on the main thread.
        viewModel.insertNewTask(event.task)
    }

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this, false)
            .titleBar(R.id.titlebar)
            .statusBarColor(com.solneto.xbqsdk.R.color.white)
            .statusBarDarkFont(true)
            .init()
    }

    /**
     * Shows the operations available for a task record
     */
    fun showItemOperationDialog(task: TaskWithFileBean) {
        val dialogBinding = DialogTaskOperationBinding.inflate(layoutInflater)
        // Share and open file only apply when the task has exactly one file
        dialogBinding.btnShareFile.isVisible = task.files.size == 1
        dialogBinding.btnViewFile.isVisible = task.files.size == 1
        // Exactly one of open-file and view-result is shown: a task with 1 file shows open-file, a
        // task with 3 files hides share and open-file and shows view-result.
        dialogBinding.btnViewResult.isGone = dialogBinding.btnViewFile.isVisible
        // Export to gallery is offered only for tasks whose result view is ImageResult.
        dialogBinding.btnExportGallery.isGone =
            when (getResultView(task.task.convertType)) {
                ResultViewEnum.ImageResult -> false
                else -> true
            }
        val dialog = BottomSheetDialog(requireContext())
        dialog.setContentView(dialogBinding.root)
        dialogBinding.btnCancel.setOnClickListener {
            dialog.dismiss()
        }

        // The click passes through the VIP check first; the dialog, this fragment and the task are
        // handed to ShareFileAction, which is then invoked.
        dialogBinding.btnShareFile.ensureVipClick(requireActivity(), userCache) {
            ShareFileAction(dialog, this, task)()
        }
        // Deletion runs straight away with no confirmation step, and the list change is left to
        // the view model.
        dialogBinding.btnDeleteFile.setOnClickListener {
            dialog.dismiss()
            viewModel.deleteTask(task)
        }
        dialogBinding.btnViewResult.setOnClickListener {
            dialog.dismiss()
            viewResult(task)
        }

        dialogBinding.btnViewFile.setOnClickListener {
            dialog.dismiss()
            openFile(task.files.first().path)
        }
        // The sheet closes before the VIP check, so a refused check leaves no sheet open.
        dialogBinding.btnExportGallery.setOnClickListener {
            dialog.dismiss()
            requireActivity().ensureVip(userCache) {
                exportAllImage2Gallery(task)
            }
        }
        dialog.setOnDismissListener {
        }
        dialog.show()
    }

    /**
     * Exports all images of the task to the gallery
     */
    internal fun exportAllImage2Gallery(task: TaskWithFileBean) {
        // Running in lifecycleScope cancels the export if the fragment is destroyed; the coroutine
        // scope is passed to the action when it is invoked.
        lifecycleScope.launch {
            ExportAllImage2GalleryAction(task, this@TaskFragment)(this)
        }
    }

    private fun openFile(filePath: String) {
        // The path is checked first, so a file removed from storage shows a "file does not exist"
        // toast instead of starting an intent for it.
        if (File(filePath).exists())
            startActivity(
                IntentUtils.getOpenFileIntent(filePath)
            )
        else
            ToastUtils.showShort("文件不存在。")
    }
}

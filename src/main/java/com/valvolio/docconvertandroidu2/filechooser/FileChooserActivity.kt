/*
 * Shows a three-page file picker and returns the chosen files to the caller as an activity result.
 * Callers use startForResult, which writes the intent extras that the lazy properties read, and
 * registers a callback that unpacks the returned array. Those extras set up FileChooserViewModel.
 * Search, confirm and clear actions go to the view model. Its state drives the confirm and clear
 * buttons, and its one-off effects drive the loading bar, toasts and chooseFile, which sets
 * RESULT_OK and finishes.
 */
package com.valvolio.docconvertandroidu2.filechooser

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.valvolio.docconvertandroidu2.common.base.SimpleFragmentAdapter
import com.valvolio.docconvertandroidu2.common.permission.ensureStoragePermission
import com.valvolio.docconvertandroidu2.common.utils.observeProperty
import com.valvolio.docconvertandroidu2.databinding.ActivityFileChooserBinding
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.solneto.xbqsdk.component.activity.VBActivity
import com.solneto.xbqsdk.core.filefinder.XbqFileBean
import com.solneto.xbqsdk.util.activityresult.StartActivityForResultHelper
import com.solneto.xbqsdk.util.click.onDebouncedClick
import com.solneto.xbqsdk.util.ext.value
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(VBActivity::class)
class FileChooserActivity : Hilt_FileChooserActivity<ActivityFileChooserBinding>() {

    /**
     * Each fragment is created on first access and handed to the adapter, and its position in the
     * adapter list fixes which tab index shows it.
     */
    val contentFragment by lazy { MediaStoreFileFragment() }
    val storageFileFragment by lazy { StorageFileFragment() }
    val wxQQFilesFragment by lazy { WxQQFilesFragment() }

    /**
     * A missing extra becomes an empty list rather than null, so the view model always receives a
     * list.
     */
    val filterMimeTypes by lazy {
        intent.getStringArrayExtra("mimeTypes")?.toList() ?: emptyList()
    }

    val filterExtensions by lazy {
        intent.getStringArrayExtra("extensions")?.toList() ?: emptyList()
    }

    /**
     * Both counts default to 1 when the extra is absent, so a plain startForResult call gives a
     * single-selection chooser.
     */
    val maxSelectionCount by lazy {
        intent.getIntExtra("maxSelectionCount", 1)
    }

    val minSelectionCount by lazy {
        intent.getIntExtra("minSelectionCount", 1)
    }

    val viewModel by viewModels<FileChooserViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this, false)
            .titleBar(binding.titlebar)
            .init()
        binding.titlebar.setNavigationOnClickListener { finish() }

        // Reading the lazy properties here is what parses the intent extras.
        viewModel.init(
            maxSelectionCount,
            minSelectionCount,
            filterMimeTypes,
            filterExtensions
        )

        // Only a maximum of exactly 1 hides the panel holding the confirm and clear buttons; any
        // other value, including 0, shows it.
        binding.buttonPannel.visibility = if (maxSelectionCount == 1) {
            View.GONE
        } else {
            View.VISIBLE
        }

        setupTabsAndViewPager()

        initEvents()

        collectFlows()
    }

    fun showLoading() {
        binding.progressbar.visibility = View.VISIBLE
    }

    fun hideLoading() {
        binding.progressbar.visibility = View.INVISIBLE
    }

    private fun collectFlows() {
        // The label counts the selection, so three files give "确定(已选择3)". Both buttons stay
        // disabled while the selection is empty.
        viewModel.viewState.observeProperty(lifecycleScope, FileChooserViewState::selectedFiles) { selectedFiles ->
            binding.btnConfirmChoose.isEnabled = selectedFiles.isNotEmpty()
            binding.btnConfirmChoose.text = "确定(已选择${selectedFiles.size})"
            binding.clearChoose.isEnabled = selectedFiles.isNotEmpty()
        }

        // Effects are collected in lifecycleScope, so collection ends with the activity.
        // ConfirmChoose finishes the activity through chooseFile, and finishLoadMore needs nothing
        // here.
        lifecycleScope.launch {
            viewModel.viewEffect.collect {
                when (it) {
                    FileChooserViewEffect.hideLoading -> hideLoading()

                    is FileChooserViewEffect.ShowLoading -> showLoading()

                    is FileChooserViewEffect.Toast -> ToastUtils.showShort(it.msg)

                    is FileChooserViewEffect.ConfirmChoose -> {
                        chooseFile(it.files)
                    }

                    FileChooserViewEffect.finishLoadMore -> {}
                }
            }
        }
    }

    private fun initEvents() {
        // 清除关键字点击
        binding.ivClearKeyword.setOnClickListener {
            binding.etKeyWord.text.clear()
            // Clearing the field reruns the search with an empty keyword, but only through the
            // storage permission check.
            ensureStoragePermission {
                viewModel.searchFiles("")
            }
        }

        // 搜索图标点击
        binding.ivSearch.onDebouncedClick {
            // The keyword is read and trimmed at click time and passed inside a SearchFilesAction
            // object rather than a lambda.
            ensureStoragePermission(
                SearchFilesAction(
                    this@FileChooserActivity,
                    binding.etKeyWord.text.toString().trim()
                )
            )
        }

        binding.btnConfirmChoose.onDebouncedClick {
            viewModel.confirmChoose()
        }

        // 监听搜索输入框回车事件
        binding.etKeyWord.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Unlike the search icon, the keyboard search action calls the view model
                // directly, without the permission check. Returning false leaves the event
                // unconsumed.
                viewModel.searchFiles(v.value())
                KeyboardUtils.hideSoftInput(v)
            }
            false
        }

        binding.clearChoose.onDebouncedClick {
            viewModel.clearChoose()
        }
    }

    /**
     * 设置标签和 ViewPager
     */
    private fun setupTabsAndViewPager() {
        binding.apply {
            // Tab selection moves the pager, and the page callback below selects the matching tab.
            // Because swiping is turned off, page changes come only from tabs or code.
            tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let {
                        fragmentContainer.currentItem = it.position
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {}
                override fun onTabUnselected(tab: TabLayout.Tab?) {}
            })

            fragmentContainer.adapter =
                SimpleFragmentAdapter(
                    this@FileChooserActivity,
                    listOf(wxQQFilesFragment, contentFragment, storageFileFragment)
                )
            // With three pages, a limit of 3 keeps every fragment attached, so each page keeps its
            // state across tab switches.
            fragmentContainer.offscreenPageLimit = 3
            fragmentContainer.currentItem = 0
            fragmentContainer.isUserInputEnabled = false
            fragmentContainer.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    tabs.selectTab(binding.tabs.getTabAt(position))
                }
            })
        }
    }

    /**
     * The list is stored as a Parcelable array under EXTRA_RESULT_FILES, which is the key
     * startForResult reads back.
     */
    fun chooseFile(files: List<XbqFileBean>) {
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra(EXTRA_RESULT_FILES, files.toTypedArray())
        })
        finish()
    }

    companion object {
        const val EXTRA_RESULT_FILES = "EXTRA_RESULT_FILES"

        /**
         * 启动 Activity 并处理返回结果
         * @param activity 调用方的 Activity 上下文
         * @param callback 结果回调，返回选择的文件
         */
        fun startForResult(
            activity: Activity,
            extensions: Array<String> = emptyArray(),
            mimeTypes: Array<String> = emptyArray(),
            maxSelectionCount: Int = 1,
            minSelectionCount: Int = 1,
            callback: (List<XbqFileBean>) -> Unit
        ) {
            val intent = Intent(activity, FileChooserActivity::class.java).apply {
                putExtra("mimeTypes", mimeTypes)
                putExtra("extensions", extensions)
                putExtra("maxSelectionCount", maxSelectionCount)
                putExtra("minSelectionCount", minSelectionCount)
            }
            // The result code is not checked. Any result whose data holds the array reaches the
            // callback. A null intent or a missing extra skips the callback, for example after the
            // title bar's back button calls finish() without setResult.
            StartActivityForResultHelper.startActivityForResult(activity, intent) { resultCode, resultData ->
                if (resultData == null) return@startActivityForResult
                val fileList = resultData.getParcelableArrayExtra(EXTRA_RESULT_FILES)
                    ?.map { it as XbqFileBean } ?: return@startActivityForResult
                callback(fileList)
            }
        }
    }
}

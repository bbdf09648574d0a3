/*
 * Shows a paged, selectable list of files, with all state held in a FileChooserViewModel shared
 * with the host activity. onViewCreated first wires the list, its load-more trigger and its click
 * handling. It then collects view-state properties and one-off effects. Clicks and load-more
 * requests go to the view model, and its state updates flow back into the adapter and the refresh
 * layout.
 */
package com.valvolio.docconvertandroidu2.filechooser

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.valvolio.docconvertandroidu2.R
import com.valvolio.docconvertandroidu2.common.utils.observeProperty
import com.valvolio.docconvertandroidu2.databinding.FragmentMediastoreFileBinding
import com.gyf.immersionbar.ImmersionBar
import com.solneto.xbqsdk.core.filefinder.XbqFileBean
import com.solneto.xbqsdk.component.activity.VBFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 媒体库中的文档（按类型）
 */
@AndroidEntryPoint(VBFragment::class)
class MediaStoreFileFragment : Hilt_MediaStoreFileFragment<FragmentMediastoreFileBinding>() {

    val viewModel: FileChooserViewModel by activityViewModels()

    /**
     * Built lazily on first use, after the shared view model is reachable, and given that model's
     * maxSelectionCount.
     */
    private val adapter by lazy { FileAdapter(viewModel.maxSelectionCount) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initRecycleview()
        collectFlows()
    }

    private fun collectFlows() {
        viewModel.viewState.apply {
            observeProperty(lifecycleScope, FileChooserViewState::selectedFiles) { set ->
                adapter.selectedFiles = set
            }
            observeProperty(lifecycleScope, FileChooserViewState::mediaStoreFiles) { files ->
                adapter.setList(files)
                if (files.isEmpty()) {
                    adapter.setEmptyView(com.dlmi.doctopdf.R.layout.xbq_empty_view)
                }
            }
            // Load-more stays enabled only while the view model reports more files to fetch.
            observeProperty(lifecycleScope, FileChooserViewState::mediaStoreFilesHasMore) { hasMore ->
                binding.smartRefreshLayout.setEnableLoadMore(hasMore)
            }
        }

        lifecycleScope.launch {
            viewModel.viewEffect.collect {
                // Only finishLoadMore is handled here; it ends the load-more indicator started by
                // the listener set up below.
                if (it == FileChooserViewEffect.finishLoadMore) {
                    binding.smartRefreshLayout.finishLoadMore()
                }
            }
        }
    }

    private fun initRecycleview() {

        // 加载更多
        binding.smartRefreshLayout.setEnableRefresh(false)
        // Pull-to-refresh is off; reaching the end of the list only asks the view model for the
        // next page.
        binding.smartRefreshLayout.setOnLoadMoreListener {
            viewModel.loadMoreMediaStoreFiles()
        }

        adapter.setOnItemChildClickListener { adapter, view, position ->
            adapter.getItem(position)?.let {
                when (it) {
                    is XbqFileBean -> {
                        // ckChoose toggles the file's selection and btnOpen confirms it as the
                        // choice; other child ids and items that are not XbqFileBean are ignored.
                        when (view.id) {
                            R.id.ckChoose -> {
                                viewModel.toggleChooseFile(it)
                            }

                            R.id.btnOpen -> {
                                viewModel.confirmChoose(it)
                            }
                        }
                    }
                }
            }
        }

        binding.rvImagelist.adapter = adapter
        binding.rvImagelist.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on each resume: marks the titlebar view as the title bar and asks for dark
        // status-bar icons.
        ImmersionBar.with(this, false).apply {
            titleBar(R.id.titlebar)
            statusBarDarkFont(true)
            init()
        }
    }

}

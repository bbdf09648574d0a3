/*
 * Lists the files held in the shared FileChooserViewModel's wxQQFiles state, letting the user tick
 * files or open one directly. Unlike the storage browser it has no directory navigation: rows only
 * react to their checkbox and open buttons, which forward to toggleChooseFile and confirmChoose.
 * Selection comes from the same activity-scoped view model, so ticks made here and in the storage
 * list show in both lists.
 */
package com.valvolio.docconvertandroidu2.filechooser

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.valvolio.docconvertandroidu2.R
import com.valvolio.docconvertandroidu2.common.utils.observeProperty
import com.valvolio.docconvertandroidu2.databinding.FragmentWxqqFilesBinding
import com.gyf.immersionbar.ImmersionBar
import com.solneto.xbqsdk.core.filefinder.XbqFileBean
import com.solneto.xbqsdk.component.activity.VBFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(VBFragment::class)
class WxQQFilesFragment : Hilt_WxQQFilesFragment<FragmentWxqqFilesBinding>() {


    val viewModel: FileChooserViewModel by activityViewModels()

    /**
     * Built lazily, so the selection limit is read from the view model once, when the list is
     * first set up.
     */
    private val adapter by lazy { FileAdapter(viewModel.maxSelectionCount) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initRecycleview()
        collectFlows()
    }

    private fun collectFlows() {
        viewModel.viewState.apply {
            observeProperty(lifecycleScope, FileChooserViewState::selectedFiles) { set
                ->
                adapter.selectedFiles = set
            }
            observeProperty(lifecycleScope, FileChooserViewState::wxQQFiles) { files ->
                adapter.setList(files)
                // An empty result shows a placeholder layout, so the list area is not left blank.
                if (files.isEmpty()){
                    adapter.setEmptyView(com.dlmi.doctopdf.R.layout.xbq_empty_view)
                }
            }
        }
    }

    private fun initRecycleview() {

        adapter.setOnItemChildClickListener { adapter, view, position ->


            adapter.getItem(position)?.let {
                when (it) {
                    is XbqFileBean -> {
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




        binding.fileList.adapter = adapter
        binding.fileList.layoutManager = LinearLayoutManager(requireContext())

    }

    override fun onResume() {
        super.onResume()
        // Re-run on every resume, so the status bar keeps dark icons and the title bar stays
        // offset below it.
        ImmersionBar.with(this, false).apply {
            titleBar(R.id.titlebar)
            statusBarDarkFont(true)
            init()
        }
    }

}

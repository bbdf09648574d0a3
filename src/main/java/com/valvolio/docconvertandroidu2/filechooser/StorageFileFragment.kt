/*
 * Browses device storage folder by folder inside a file chooser, using an activity-scoped
 * FileChooserViewModel that it shares with the other chooser list. The list is wired first, then
 * the back button, then the state observers, so the adapter already exists when the first state
 * values arrive. Each observer copies one FileChooserViewState field into the adapter or a view,
 * and user actions only call view-model methods whose new state returns through those observers.
 */
package com.valvolio.docconvertandroidu2.filechooser

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.valvolio.docconvertandroidu2.R
import com.valvolio.docconvertandroidu2.common.utils.observeProperty
import com.valvolio.docconvertandroidu2.databinding.FragmentStorageFileBinding
import com.gyf.immersionbar.ImmersionBar
import com.solneto.xbqsdk.core.filefinder.XbqFileBean
import com.solneto.xbqsdk.component.activity.VBFragment
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint(VBFragment::class)
class StorageFileFragment : Hilt_StorageFileFragment<FragmentStorageFileBinding>() {

    /**
     * Scoped to the host activity, so selection and the current directory are kept when switching
     * between the chooser fragments that share it.
     */
    val viewModel: FileChooserViewModel by activityViewModels()


    /**
     * Lazy, so maxSelectionCount is read from the view model only on first use in initRecycleview,
     * once the fragment is attached.
     */
    private val adapter by lazy { FileAdapter(viewModel.maxSelectionCount) }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initRecycleview()

        // Lets a long directory path scroll inside the text view instead of being cut off.
        binding.tvCurrentDirctory.movementMethod = ScrollingMovementMethod()
        initEvent()
        collectFlows()
    }

    private fun collectFlows() {
        viewModel.viewState.apply {

            observeProperty(
                lifecycleScope, FileChooserViewState::selectedFiles
            ) { set ->
                adapter.selectedFiles = set
            }
            observeProperty(
                lifecycleScope, FileChooserViewState::storageFiles
            ) { files ->
                adapter.setList(files)
            }
            observeProperty(
                lifecycleScope, FileChooserViewState::showBackParentButton
            ) { show ->
                binding.btnBackParentDir.isVisible = show
            }
            observeProperty(
                lifecycleScope, FileChooserViewState::currentDir
            ) { dir ->
                binding.tvCurrentDirctory.text = dir
            }

        }
    }


    private fun initEvent() {
        binding. btnBackParentDir.setOnClickListener {
            viewModel.backParentDir()
        }
    }

    private fun initRecycleview() {

        binding.fileList.adapter = adapter
        binding.fileList.layoutManager = LinearLayoutManager(requireContext())

        // A tap on a directory row asks the view model to list that folder's children, and the new
        // storageFiles and currentDir come back through collectFlows.
        adapter.setOnItemClickListener {adapter,view,position ->
            adapter.getItem(position)?.let {
                when (it) {
                    is DirectoryBean -> {
                        LogUtils.d(it.path)
                        viewModel.listStorageChildFiles(File(it.path))
                    }
                }
            }

        }
        // Row buttons: the checkbox toggles selection, the open button confirms the file
        adapter.setOnItemChildClickListener { adapter, view, position ->


            adapter.getItem(position)?.let {
                // Only XbqFileBean rows react to their buttons, and other item types are ignored.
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


    }

    override fun onResume() {
        super.onResume()
        // Re-applied on every resume so that, on return to this screen, the status bar has dark
        // icons and the title bar is offset below it.
        ImmersionBar.with(this, false).apply {
            titleBar(R.id.titlebar)
            statusBarDarkFont(true)
            init()
        }
    }

}

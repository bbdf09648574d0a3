/*
 * Lets the user pick files from three sources: a query of chat-app files, a paged media-store
 * query and a browser over phone storage. It publishes everything it finds in one
 * `FileChooserViewState` flow and sends one-shot events such as loading, toasts and the final
 * choice through a separate effect flow. `init` must run first, because it sets the filter lists
 * and then starts `searchFiles`, which launches all three loaders at the same time. The storage
 * loader and `backParentDir` share `currentDir`, and the two media-store loaders share
 * `pageIndex`.
 */
package com.valvolio.docconvertandroidu2.filechooser

import android.webkit.MimeTypeMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.UriUtils
import com.solneto.xbqsdk.core.filefinder.FileFinder
import com.solneto.xbqsdk.core.filefinder.XbqFileBean
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.io.FileFilter
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class FileChooserViewModel @Inject constructor(val fileFinder: FileFinder) :
    ViewModel() {
    /**
     * Zero-based page number. `loadFirstMediaStoreFiles` resets it to 0, and
     * `loadMoreMediaStoreFiles` increments it before querying, so the first load-more asks for
     * page 1.
     */
    private var pageIndex: Int = 0      // 页码
    var maxSelectionCount: Int = 1      // 最大可选数量
    var minSelectionCount: Int = 1      // 最小可选数量
    private var pageSize: Int = 30      // 每页数量
    private var keyword: String = ""    // 搜索关键字
    /**
     * These lateinit lists are set only by `init`; any loader that runs before it throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var filterMimeTypes: List<String>     // 过滤文件类型
    private lateinit var filterExtensions: List<String>     // 过滤文件扩展名
    private val rootDir: File by lazy(RootDirProvider) // 手机根目录
    /**
     * Initialising from `rootDir` forces the lazy provider to run during construction.
     */
    private var currentDir: File = rootDir // 当前目录

    private val _state: MutableStateFlow<FileChooserViewState> =
        MutableStateFlow(FileChooserViewState())
    /**
     * A default `Channel()` is rendezvous, so each `send` suspends until the shared flow below has
     * taken the event.
     */
    private val _effect: Channel<FileChooserViewEffect> = Channel()

    val viewState = _state.asStateFlow()
    /**
     * With `Lazily`, the channel is collected from the first subscriber onward. `replay = 0` means
     * a subscriber that arrives late never receives earlier effects.
     */
    val viewEffect = _effect.receiveAsFlow().shareIn(
        viewModelScope,
        started = SharingStarted.Lazily,
        replay = 0
    )

    init {
        LogUtils.d("init viewModel: hashCode= ${hashCode()}")
    }

    fun init(
        maxSelectionCount: Int,
        minSelectionCount: Int,
        mimeTypes: List<String>,
        extensions: List<String>
    ) {
        this.maxSelectionCount = maxSelectionCount
        this.minSelectionCount = minSelectionCount
        this.filterMimeTypes = mimeTypes
        this.filterExtensions = extensions
        // An empty keyword loads all three sources unfiltered by name, right after configuration.
        searchFiles("")
    }

    // 搜索文件
    fun searchFiles(searchWord: String) {
        // The keyword is stored before the loaders launch, and each loader reads it when its
        // coroutine runs.
        this.keyword = searchWord
        queryWxQQFiles()
        loadFirstMediaStoreFiles()
        listRootSdcardFiles()
    }

    // 加载微信
    fun queryWxQQFiles() = viewModelScope.launch {
        _effect.send(FileChooserViewEffect.ShowLoading())
        delay(200)
        // This query receives only the extension filter, not the MIME types.
        val list = fileFinder.queryWxQQFiles(keyword, filterExtensions)
        _state.update { it.copy(wxQQFiles = list) }
        _effect.send(FileChooserViewEffect.hideLoading)
    }

    // 加载第一页缓存中的文件
    fun loadFirstMediaStoreFiles() = viewModelScope.launch {
        pageIndex = 0
        _effect.send(FileChooserViewEffect.ShowLoading())
        delay(200)
        val list =
            fileFinder.queryMediaStoreFiles(
                pageIndex,
                pageSize,
                keyword,
                filterMimeTypes,
                filterExtensions
            )
        // Replaces the list instead of appending to it, and leaves `mediaStoreFilesHasMore` as it
        // was.
        _state.update { it.copy(mediaStoreFiles = list) }
        _effect.send(FileChooserViewEffect.hideLoading)
    }

    // 加载更多
    fun loadMoreMediaStoreFiles() = viewModelScope.launch {
        pageIndex++
        _effect.send(FileChooserViewEffect.ShowLoading())
        delay(200)
        val list =
            fileFinder.queryMediaStoreFiles(
                pageIndex,
                pageSize,
                keyword,
                filterMimeTypes,
                filterExtensions
            )
        // New results are appended to the existing ones. `hasMore` stays true only for a full
        // page: with `pageSize` 30, a page of 30 keeps it true and a page of 12 makes it false.
        _state.update {
            it.copy(
                mediaStoreFiles = it.mediaStoreFiles + list,
                mediaStoreFilesHasMore = list.size == pageSize
            )
        }
        _effect.send(FileChooserViewEffect.hideLoading)
        _effect.send(FileChooserViewEffect.finishLoadMore)
    }

    // 加载手机存储根目录下的文件
    fun listRootSdcardFiles() =
        listStorageChildFiles(rootDir)


    // 返回上一级目录
    fun backParentDir() = viewModelScope.launch {
        if (currentDir != rootDir) {
            // The `!!` holds because a directory other than the root lies below it, so it has a
            // parent. The call launches a further coroutine that updates `currentDir`.
            listStorageChildFiles(currentDir.parentFile!!)
        } else _effect.send(FileChooserViewEffect.Toast("已经到根目录了"))
    }

    /**
     * 在手机存储某个文件夹下加载文件
     *
     * @param parentDir 父目录
     */
    fun listStorageChildFiles(parentDir: File) = viewModelScope.launch {
        // This is set before listing, so `backParentDir` later climbs from this folder.
        currentDir = parentDir
        // 找出文件夹
        val directories = parentDir.listFiles(DirectoryFilter())
            ?.map { DirectoryBean(it.name, it.absolutePath) }
            ?.sortedWith(DirectoryNameComparator()) ?: emptyList()
        // 找出文件
        val files = parentDir.listFiles(FileTypeFilter(filterExtensions))
            ?.map {
                // Extensions with no known type, or files with no extension at all, fall back to
                // the generic binary MIME type.
                val mimeType = MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(it.extension) ?: "application/octet-stream"
                XbqFileBean(
                    uri = UriUtils.file2Uri(it),
                    name = it.name,
                    nameWithoutExt = it.nameWithoutExtension,
                    size = it.length(),
                    dateAdded = it.lastModified(),
                    dateModified = it.lastModified(),
                    mimeType = mimeType,
                    extension = it.extension,
                    source = 0
                )
            }
            ?.sortedWith(FileDisplayNameComparator()) ?: emptyList()
        // Folders come first, then files, and each group is sorted by its own comparator.
        val list = directories + files // 合并，先文件夹后文件
        // 显示用的路径，根目录显示为“手机存储”
        val abspath = parentDir.absolutePath.replace(rootDir.absolutePath, "手机存储")
        _state.update {
            it.copy(
                currentDir = abspath,
                showBackParentButton = parentDir != rootDir,
                storageFiles = list
            )
        }
    }

    // 确定选择
    fun confirmChoose() = viewModelScope.launch {
        // The empty check runs before the minimum check, so an empty selection always gets its own
        // message, whatever the minimum is.
        if (viewState.value.selectedFiles.isEmpty()) {
            _effect.send(FileChooserViewEffect.Toast("请选择文件"))
            return@launch
        }
        if (viewState.value.selectedFiles.size < minSelectionCount) {
            _effect.send(FileChooserViewEffect.Toast("至少选择${minSelectionCount}个文件"))
            return@launch
        }
        _effect.send(FileChooserViewEffect.ConfirmChoose(viewState.value.selectedFiles))
    }

    /**
     * 确定选择，直接点击文件确定
     *
     * @param file 文件
     */
    fun confirmChoose(file: XbqFileBean) = viewModelScope.launch {
        // A direct tap replaces any earlier multi-selection with just this file before confirming.
        _state.update { it.copy(selectedFiles = listOf(file)) }
        _effect.send(FileChooserViewEffect.ConfirmChoose(listOf(file)))
    }

    // 清除选择
    fun clearChoose() = viewModelScope.launch {
        _state.update { it.copy(selectedFiles = emptyList()) }
    }

    fun toggleChooseFile(file: XbqFileBean) = viewModelScope.launch {
        // Membership uses `XbqFileBean` equality, so tapping a selected file removes it.
        if (viewState.value.selectedFiles.contains(file)) {
            _state.update { it.copy(selectedFiles = it.selectedFiles - file) }
        }else{
            // A value of 0 means there is no upper limit. With a maximum of 3 and 3 files already
            // selected, a fourth file gets the toast and the selection is left unchanged.
            if (maxSelectionCount != 0) {
                if (viewState.value.selectedFiles.size >= maxSelectionCount) {
                    _effect.send(FileChooserViewEffect.Toast("最多只能选择${maxSelectionCount}个文件"))
                    return@launch
                }
            }
            _state.update { it.copy(selectedFiles = it.selectedFiles + file) }
        }
    }

    /**
     * 获取某个文件夹下的所有子文件夹，不递归
     */
    class DirectoryFilter : FileFilter {
        override fun accept(pathname: File?): Boolean {
            return pathname != null && pathname.isDirectory
        }
    }

    /**
     * 过滤文件类型， 可用于某个文件夹下只索取部分文件 不递归
     *
     * @param filterExtensions 过滤的文件扩展名 为空表示所有格式都要
     */
    class FileTypeFilter(val filterExtensions: List<String>) : FileFilter {
        override fun accept(pathname: File?): Boolean {
            // 是文件，并且扩展名在过滤列表中，则返回true
            pathname?.let {
                if (it.isFile) {
                    if (filterExtensions.isEmpty()) {
                        return true
                    }
                    // The comparison is exact and without the dot, so `a.PDF` does not match
                    // `pdf`.
                    return filterExtensions.contains(it.extension)
                }
            }
            return false
        }


    }

}

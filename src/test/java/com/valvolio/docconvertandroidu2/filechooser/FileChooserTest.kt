/*
 * Tests the file chooser end to end from MainActivity. setUp logs in, places PDF and Word files
 * under external storage, and registers MediaStoreProvider for the media store authority with rows
 * for two of those files. Each test opens FileChooserActivity from the intent the main activity
 * started for a result. It then reads the three pages' lists (a download folder, the storage
 * browser and the media store), clicks rows, and hands the chooser's result back to the main
 * activity.
 */
package com.valvolio.docconvertandroidu2.filechooser

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.solneto.xbqsdk.core.filefinder.XbqFileBean
import com.valvolio.docconvertandroidu2.MainActivity
import com.valvolio.docconvertandroidu2.R
import com.valvolio.docconvertandroidu2.TestApp
import com.valvolio.docconvertandroidu2.ui.Common1to1Activity
import com.valvolio.docconvertandroidu2.ui.HomeFragment
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The media store as FileFinderImpl queries it (MediaStore.Files): one table that the test fills. */
class MediaStoreProvider : ContentProvider() {
    /**
     * An in-memory SQLite database, since create(null) gives no file. Every column is declared
     * without a type, so SQLite keeps whatever value the insert binds.
     */
    val db: SQLiteDatabase = SQLiteDatabase.create(null).apply {
        execSQL("create table files(_id integer primary key, title, _display_name, _size, mime_type, duration, " +
            "date_added, date_modified, _data, parent, media_type, bucket_display_name)")
    }
    override fun onCreate() = true
    /**
     * Every URI reads the same table, with selection, arguments and sort order passed straight to
     * SQLite and no grouping.
     */
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
        db.query("files", p, s, a, null, null, o)
    /**
     * Writes through the provider do nothing; rows only arrive through db.
     */
    override fun insert(uri: Uri, values: ContentValues?) = null
    override fun getType(uri: Uri) = null
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
}

@RunWith(RobolectricTestRunner::class)
class FileChooserTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        TestApp.pointAtServer()
        TestApp.login()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // a PDF and a Word file in each place the chooser reads: WeChat's download folder, folders, the media store
        place("Download/Weixin/wx.pdf"); place("Download/Weixin/wx.docx")
        place("Docs/b.pdf"); place("Docs/a.pdf"); place("Docs/c.docx"); File(root, "Docs/sub").mkdirs()
        // The provider is created and registered under MediaStore.AUTHORITY, so media store
        // queries in this run reach its table.
        val media = Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        listOf("ms.pdf", "ms.docx").map { place("Documents/$it") }.forEach {
            // Each row holds the file's real path in _data, a size of 1, dates of 1 and Documents
            // as bucket. The title drops the extension, e.g. ms.pdf gives ms.
            media.db.execSQL("insert into files(title, _display_name, _size, _data, date_added, date_modified, " +
                "bucket_display_name) values(?, ?, 1, ?, 1, 1, ?)", arrayOf(it.nameWithoutExtension, it.name, it.path, "Documents"))
        }
    }

    private val root get() = Environment.getExternalStorageDirectory()

    /**
     * Every path has at least one folder, so parentFile is not null, and mkdirs creates any
     * missing folders.
     */
    private fun place(path: String) = File(root, path).apply { parentFile!!.mkdirs(); writeText(path) }

    private fun grantStorage() = shadowOf(app).grantPermissions(
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /** The chooser's view model waits 200 ms before each listing and reads files on IO threads. */
    private fun idle() = repeat(10) {
        // Ten rounds of 100 ms move the looper clock a second in all, well past the 200 ms delay,
        // while the 30 ms sleeps give IO threads real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(30)
    }

    /**
     * Each row is either a file or a directory; anything else fails the cast.
     */
    private fun names(list: RecyclerView) = (list.adapter as FileAdapter).data.map {
        (it as? XbqFileBean)?.displayName ?: (it as DirectoryBean).name
    }

    /** Clicks the row called [name] in a page's list, or its view [id]. */
    private fun click(list: RecyclerView, name: String, id: Int = View.NO_ID) {
        val position = names(list).indexOf(name)
        // Scrolling and idling first binds the row to a view holder. A name not in the list gives
        // -1, and the !! below then fails.
        list.scrollToPosition(position)
        idle()
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        (if (id == View.NO_ID) row else row.findViewById<View>(id)!!).performClick()
        idle()
    }

    /** Opens the chooser the caller just asked for; returns it with the caller's request. */
    private fun openChooser(): Pair<FileChooserActivity, Intent> {
        // The caller started the chooser for a result, so its intent is read from the main
        // activity's shadow and later used to route the result back.
        val request = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(FileChooserActivity::class.java.name, request.component!!.className)
        val chooser = Robolectric.buildActivity(FileChooserActivity::class.java, request).setup().get()
        idle()
        return chooser to request
    }

    private fun returnResult(chooser: FileChooserActivity, request: Intent) {
        assertTrue(chooser.isFinishing)
        // The result code and intent that the chooser set are delivered to the main activity,
        // matched to the original request, as if the system returned them.
        shadowOf(main).receiveResult(request, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent)
        idle()
    }

    @Test
    fun pdfCallerIsOfferedPdfsOnEveryPageAndGetsTheChosenOne() {
        grantStorage()
        // With storage already granted, the PDF-to-Word button must lead straight to the chooser.
        main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().binding.btnPdf2word.performClick()
        idle()
        val (chooser, request) = openChooser()
        // Both pages list only PDFs: wx.docx and ms.docx are left out.
        assertEquals(listOf("wx.pdf"), names(chooser.wxQQFilesFragment.binding.fileList))
        assertEquals(listOf("ms.pdf"), names(chooser.contentFragment.binding.rvImagelist))
        // the media store's row comes with its folder's name
        val media = (chooser.contentFragment.binding.rvImagelist.adapter as FileAdapter).data.single() as XbqFileBean
        assertEquals("Documents", media.bucketName)

        // the storage page: folders first, by name, then the PDFs by name; going in and back up
        val storage = chooser.storageFileFragment.binding
        // Only the first three names are checked because the storage root may hold other entries;
        // folders come first, sorted by name.
        assertEquals(listOf("Docs", "Documents", "Download"), names(storage.fileList).take(3))
        assertFalse(storage.btnBackParentDir.isVisible)
        click(storage.fileList, "Docs")
        assertEquals(listOf("sub", "a.pdf", "b.pdf"), names(storage.fileList))
        assertEquals("手机存储/Docs", storage.tvCurrentDirctory.text.toString())
        assertTrue(storage.btnBackParentDir.isVisible)
        storage.btnBackParentDir.performClick()
        idle()
        assertEquals("手机存储", storage.tvCurrentDirctory.text.toString())
        // Docs is entered again after going back up, so the next click can find a.pdf.
        click(storage.fileList, "Docs")

        // one file: its open button returns it, and Home's callback opens the conversion with it
        click(storage.fileList, "a.pdf", R.id.btnOpen)
        returnResult(chooser, request)
        val next = shadowOf(app).nextStartedActivity
        assertEquals(Common1to1Activity::class.java.name, next.component!!.className)
        val chosen = next.getParcelableExtra<XbqFileBean>(Common1to1Activity.EXTRA_FILE)!!
        assertEquals("a.pdf", chosen.displayName)
        assertEquals("pdf2word", next.getStringExtra(Common1to1Activity.EXTRA_CONVERT_TYPE))
    }

    @Test
    fun multipleChoiceReturnsEveryChosenFileWithinTheLimits() {
        grantStorage()
        var got: List<XbqFileBean>? = null
        // Minimum and maximum are both 2, so exactly two files must be chosen, and the callback
        // keeps what comes back.
        FileChooserActivity.startForResult(main, arrayOf("pdf"), maxSelectionCount = 2, minSelectionCount = 2) { got = it }
        val (chooser, request) = openChooser()
        assertTrue(chooser.binding.buttonPannel.isVisible)

        // Checking wx.pdf and confirming with only one of the required two shows a toast and keeps
        // the chooser open.
        click(chooser.wxQQFilesFragment.binding.fileList, "wx.pdf", R.id.ckChoose)
        chooser.binding.btnConfirmChoose.performClick()
        idle()
        assertEquals("至少选择2个文件", TestApp.lastToast())
        assertFalse(chooser.isFinishing)

        val storage = chooser.storageFileFragment.binding.fileList
        click(storage, "Docs")
        click(storage, "b.pdf", R.id.ckChoose)
        // A third choice beyond the maximum is refused with a toast, and the button's count stays
        // at 2.
        click(chooser.contentFragment.binding.rvImagelist, "ms.pdf", R.id.ckChoose)
        assertEquals("最多只能选择2个文件", TestApp.lastToast())
        assertEquals("确定(已选择2)", chooser.binding.btnConfirmChoose.text.toString())

        chooser.binding.btnConfirmChoose.performClick()
        idle()
        returnResult(chooser, request)
        // The result keeps the order of selection, not the order of names.
        assertEquals(listOf("wx.pdf", "b.pdf"), got!!.map { it.displayName })
    }

    @Test
    fun refusedStoragePermissionShowsTheTipAndOpensNoChooser() {
        main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().binding.btnPdf2word.performClick()
        idle()
        // No permission was granted here, so the click leads to a permission request instead of
        // the chooser.
        val asked = shadowOf(main).lastRequestedPermission
        assertTrue(asked.requestedPermissions.contains(Manifest.permission.READ_EXTERNAL_STORAGE))
        // The denial is delivered by calling the callback directly, with PERMISSION_DENIED for
        // each requested permission.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        idle()
        assertEquals("未授权", TestApp.lastToast())
        // Draining every started intent makes sure that none of them targets the chooser, not just
        // the first.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        assertNull(started.find { it.component?.className == FileChooserActivity::class.java.name })
    }
}

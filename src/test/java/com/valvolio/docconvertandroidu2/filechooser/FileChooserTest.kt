package com.valvolio.docconvertandroidu2.filechooser

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import com.solneto.xbqsdk.core.filefinder.XbqFileBean
import com.valvolio.docconvertandroidu2.MainActivity
import com.valvolio.docconvertandroidu2.TestApp
import com.valvolio.docconvertandroidu2.ui.HomeFragment
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The media store: one table of files, queried as FileFinderImpl queries MediaStore.Files. */
class MediaProvider : ContentProvider() {
    val db: SQLiteDatabase = SQLiteDatabase.create(null).apply {
        execSQL("create table files(_id integer primary key, title, _display_name, _size, mime_type, duration, " +
            "date_added, date_modified, _data, parent, media_type, bucket_display_name)")
    }
    override fun onCreate() = true
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
        db.query("files", p, s, a, null, null, o)
    override fun insert(uri: Uri, values: ContentValues?) = Uri.withAppendedPath(uri, db.insert("files", null, values).toString())
    override fun getType(uri: Uri) = null
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
}

@RunWith(RobolectricTestRunner::class)
class FileChooserTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = TestApp.pointAtServer()

    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private fun place(path: String) = File(Environment.getExternalStorageDirectory(), path).apply {
        parentFile!!.mkdirs(); writeText("x")
    }

    @Test
    fun explore() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        println("ext=" + Environment.getExternalStorageDirectory() + " state=" + Environment.getExternalStorageState())
        place("Download/Weixin/wx.pdf"); place("Download/Weixin/wx.docx")
        place("Docs/b.pdf"); place("Docs/a.pdf"); place("Docs/c.docx")
        val media = Robolectric.setupContentProvider(MediaProvider::class.java, MediaStore.AUTHORITY)
        listOf("ms.pdf", "ms.docx").forEach {
            val f = place("Documents/$it")
            media.db.insert("files", null, ContentValues().apply {
                put("title", f.nameWithoutExtension); put("_display_name", f.name); put("_size", 1)
                put("_data", f.absolutePath); put("date_modified", 1); put("date_added", 1)
            })
        }
        TestApp.login()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
        home.binding.btnPdf2word.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val req = shadowOf(main).nextStartedActivityForResult
        println("req=" + req?.intent)
        val chooser = Robolectric.buildActivity(FileChooserActivity::class.java, req.intent).setup().get()
        settle { chooser.viewModel.viewState.value.wxQQFiles.isNotEmpty() }
        settle { false.also { } ; true }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        val s = chooser.viewModel.viewState.value
        println("wx=" + s.wxQQFiles.map { it.displayName })
        println("ms=" + s.mediaStoreFiles.map { it.displayName })
        println("st=" + s.storageFiles)
        println("wxrv=" + chooser.wxQQFilesFragment.binding.fileList.adapter?.itemCount)
        println("msrv=" + chooser.contentFragment.binding.rvImagelist.adapter?.itemCount)
        println("strv=" + chooser.storageFileFragment.binding.fileList.adapter?.itemCount)
        val rv = chooser.storageFileFragment.binding.fileList
        println("rv children=" + rv.childCount + " h=" + rv.height)
    }
}

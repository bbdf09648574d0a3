/*
 * Robolectric tests that turn documents into page images through Document2ImageActivity. convert
 * opens the screen with the file bean and the type string, which also serves as its title. It
 * calls viewModel.convert with an empty password, waits for a started activity or a toast, and
 * checks that the loading dialog is closed. For a PDF, the test follows the result through
 * ImageResultActivity: stored rows, image order, the picture preview and export to media. Word
 * input must give decodable images. Broken PDF and Excel files must each end in their own toast.
 */
package com.valvolio.docconvertandroidu2.ui

import android.content.Intent
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.UriUtils
import com.solneto.xbqsdk.core.filefinder.XbqFileBean
import com.solneto.xbqsdk.core.ui.XbqPicturePreviewActivity
import com.valvolio.docconvertandroidu2.R
import com.valvolio.docconvertandroidu2.TestApp
import com.valvolio.docconvertandroidu2.db.DocConvertDatabase
import com.valvolio.docconvertandroidu2.db.entity.TaskFileBean
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaScannerConnection
import org.robolectric.shadows.ShadowToast

/** Document pages as pictures, past the gate: Document2ImageViewModel.convert as the start button calls it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the grids decode their pictures as a phone does
class Document2ImageTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = TestApp.pointAtServer()

    /** Converts [file] on the screen Home opens; the next screen's intent, or null after the toast of a failure. */
    private fun convert(file: File, type: String): Intent? {
        // Only the uri, names, size and extension come from the file. The remaining fields are
        // zeros and an empty string.
        val bean = XbqFileBean(UriUtils.file2Uri(file), file.name, file.nameWithoutExtension, file.length(), 0, 0,
            "", file.extension)
        val intent = Intent(app, Document2ImageActivity::class.java).putExtras(bundleOf(
            Document2ImageActivity.EXTRA_FILE to bean, Document2ImageActivity.EXTRA_CONVERT_TYPE to type,
            Document2ImageActivity.EXTRA_TITLE to type))
        val screen = Robolectric.buildActivity(Document2ImageActivity::class.java, intent).setup().get()
        ShadowToast.reset()
        // Calling the view model directly skips the start button's checks.
        screen.viewModel.convert(screen.file, type, "")
        var next: Intent? = null
        // Robolectric removes an intent from its list when it is read, so the value is kept in
        // next. A toast alone means failure.
        TestApp.waitUntil { next = shadowOf(app).nextStartedActivity; next != null || ShadowToast.shownToastCount() > 0 }
        assertNull(screen.loadingDialog)
        return next
    }

    @Test
    fun pdfPagesBecomeImagesInOrderToPreviewAndExport() {
        TestApp.loginWithVip()
        val result = convert(TestApp.pdf("three.pdf", "One", "Two", "Three"), "pdf2image")!!
        assertEquals(ImageResultActivity::class.java.name, result.component!!.className)
        val db = TestApp.singleton<DocConvertDatabase>("provideDatabaseProvider").openHelper.readableDatabase
        // Three pages must give three task_file rows joined to their task.
        assertEquals(3, db.query("SELECT * FROM task JOIN task_file ON task_file.task_id = task.id").use { it.count })

        val screen = Robolectric.buildActivity(ImageResultActivity::class.java, result).setup().get()
        val images = screen.adapter.data
        // orderNo starts at 0, one per page.
        assertEquals(listOf(0, 1, 2), images.map { it.orderNo })
        // the test's pages grow wider page by page
        val widths = images.map { ImageIO.read(File(it.path)).width }
        // Strictly growing widths show the images follow page order, not just that there are
        // three. The list is the failure message.
        assertTrue(widths.toString(), widths[0] < widths[1] && widths[1] < widths[2])

        // Position 1 is the second image. The preview's one-based counter must therefore read
        // "2/3".
        screen.binding.imageList.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val preview = Robolectric.buildActivity(XbqPicturePreviewActivity::class.java,
            shadowOf(app).nextStartedActivity).setup().get()
        assertEquals("2/3", preview.binding.imageNumber.text.toString())

        // Runs the export menu item as if it were tapped.
        screen.binding.titlebar.menu.performIdentifierAction(R.id.action_export_image, 0)
        TestApp.waitUntil { TestApp.lastToast() == "导出成功" }
        val saved = ShadowMediaScannerConnection.getSavedPaths()
        // Robolectric records every path passed to the media scanner. The names are sorted because
        // scan order is not checked. Names are one-based and padded to three digits.
        assertEquals(listOf("001.jpg", "002.jpg", "003.jpg"), saved.map { File(it).name }.sorted())
        saved.forEach { assertNotNull(ImageIO.read(File(it))) }
    }

    @Test
    fun wordGivesImagesAndBrokenFilesTheError() {
        TestApp.login()
        val word = convert(TestApp.docx("w.docx", "Hello Word"), "word2image")!!
        // The result screen receives the images as a TaskFileBean list.
        val files = word.getParcelableArrayListExtra<TaskFileBean>(ImageResultActivity.EXTRA_IMAGES)!!
        assertTrue(files.isNotEmpty())
        files.forEach { assertNotNull(ImageIO.read(File(it.path))) }

        // A text file with a .pdf name.
        val broken = File(app.cacheDir, "broken.pdf").apply { writeText("not a pdf") }
        assertNull(convert(broken, "pdf2image"))
        assertEquals("文件不是有效的PDF文件", TestApp.lastToast())
        // a sheet's pictures go through a PDF first: its failure is the screen's toast too
        val sheet = File(app.cacheDir, "broken.xlsx").apply { writeText("not a sheet") }
        assertNull(convert(sheet, "excel2image"))
        assertEquals("文件不是有效的Excel文档", TestApp.lastToast())
    }
}

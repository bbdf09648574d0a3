/*
 * Robolectric tests that convert documents on Common1to1Activity and check the files produced.
 * controller builds the screen from an XbqFileBean and the convert type's name, the extras Home
 * supplies. convert bypasses the start button and calls viewModel.common1to1 directly. It then
 * waits for whichever comes first: a started activity or a toast. On success it requires
 * SingleResultActivity to have started and the screen to be finishing, and returns the result's
 * path. One test also registers on EventBus to collect NewTaskEvents and matches them against the
 * task and task_file rows. Other tests cover the decrypt password checks, recreation during
 * conversion, and the buy-VIP button.
 */
package com.valvolio.docconvertandroidu2.ui

import android.content.Intent
import android.os.Looper
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.UriUtils
import com.solneto.xbqsdk.core.filefinder.XbqFileBean
import com.solneto.xbqsdk.core.ui.product.vip.XbqVipActivity
import com.solneto.xbqsdk.net.docconvert.dto.ConvertTypeEnum
import com.valvolio.docconvertandroidu2.TestApp
import com.valvolio.docconvertandroidu2.db.DocConvertDatabase
import com.valvolio.docconvertandroidu2.db.entity.TaskFileBean
import com.valvolio.docconvertandroidu2.event.NewTaskEvent
import java.io.File
import java.util.zip.ZipFile
import javax.imageio.ImageIO
import org.apache.pdfbox.Loader
import org.apache.pdfbox.text.PDFTextStripper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** One document converted on Common1to1Activity, past the gate: the view model's action, as the start button calls it. */
@RunWith(RobolectricTestRunner::class)
class Common1to1Test {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Filled by onNewTask only while this test object is registered on EventBus, which happens in
     * the first test only.
     */
    private val events = mutableListOf<NewTaskEvent>()

    /**
     * EventBus calls this for each NewTaskEvent posted while this object is registered.
     */
    @Subscribe
    fun onNewTask(e: NewTaskEvent) {
        events += e
    }

    @Before
    fun setUp() = TestApp.pointAtServer()

    /** The screen as Home opens it with the chosen file. */
    private fun screen(file: File, type: ConvertTypeEnum) = controller(file, type).get()

    private fun controller(file: File, type: ConvertTypeEnum): ActivityController<Common1to1Activity> {
        // Only the uri, names, size and extension come from the file. The remaining fields are
        // zeros and an empty string.
        val bean = XbqFileBean(UriUtils.file2Uri(file), file.name, file.nameWithoutExtension, file.length(), 0, 0,
            "", file.extension)
        val intent = Intent(app, Common1to1Activity::class.java).putExtras(
            bundleOf(Common1to1Activity.EXTRA_FILE to bean, Common1to1Activity.EXTRA_CONVERT_TYPE to type.name))
        return Robolectric.buildActivity(Common1to1Activity::class.java, intent).setup()
    }

    /** Converts [file]; returns the result SingleResultActivity opens with, or null after the toast of a failure. */
    private fun convert(file: File, type: ConvertTypeEnum, password: String = ""): File? {
        val screen = screen(file, type)
        ShadowToast.reset()
        // Calling the view model directly skips the start button's input checks.
        // decryptNeedsTheRightPassword tests those checks separately.
        screen.viewModel.common1to1(screen.file, type, password)
        var next: Intent? = null
        // Robolectric removes an intent from its list when nextStartedActivity reads it, so the
        // value is kept in next. A toast without an intent means failure.
        TestApp.waitUntil { next = shadowOf(app).nextStartedActivity; next != null || ShadowToast.shownToastCount() > 0 }
        // Both outcomes must leave the loading dialog closed.
        assertNull(screen.loadingDialog)
        if (next == null) return null
        assertEquals(SingleResultActivity::class.java.name, next!!.component!!.className)
        assertTrue(screen.isFinishing)
        // The output path comes from the TaskFileBean that SingleResultActivity receives.
        return File(next!!.getParcelableExtra<TaskFileBean>(SingleResultActivity.EXTRA_FILE)!!.path)
    }

    /**
     * The text of every page, in page order.
     */
    private fun text(pdf: File) = Loader.loadPDF(pdf).use { PDFTextStripper().getText(it) }

    @Test
    fun pdfToExcelAndBackAreRecordedAsTasks() {
        TestApp.login()
        EventBus.getDefault().register(this)
        val xlsx = convert(TestApp.pdf("sheet.pdf", "Hello Cells"), ConvertTypeEnum.pdf2excel)!!
        // An xlsx file is a zip archive, and cell strings are stored in xl/sharedStrings.xml.
        assertTrue(ZipFile(xlsx).use { z -> String(z.getInputStream(z.getEntry("xl/sharedStrings.xml")).readBytes()) }
            .contains("Hello Cells"))
        val pdf = convert(xlsx, ConvertTypeEnum.excel2pdf)!!
        assertTrue(text(pdf).contains("Hello Cells"))
        // Events may arrive after the result screen has started, so the test waits for both.
        TestApp.waitUntil { events.size == 2 }
        EventBus.getDefault().unregister(this)

        val db = TestApp.singleton<DocConvertDatabase>("provideDatabaseProvider").openHelper.readableDatabase
        // The join gives one row per output file. Ordering by task.id puts the tasks in creation
        // order: pdf2excel first, then excel2pdf.
        val rows = db.query("SELECT convert_type, path FROM task JOIN task_file ON task_file.task_id = task.id ORDER BY task.id")
            .use { c -> generateSequence { if (c.moveToNext()) c.getString(0) to c.getString(1) else null }.toList() }
        assertEquals(listOf("pdf2excel" to xlsx.path, "excel2pdf" to pdf.path), rows)
        // single() also requires each event's task to carry exactly one file.
        assertEquals(rows, events.map { it.task.task.convertType to it.task.files.single().path })
    }

    @Test
    fun pdfToTiffAndHtml() {
        TestApp.login()
        val pdf = TestApp.pdf("pages.pdf", "First page", "Second page")
        val tiff = convert(pdf, ConvertTypeEnum.pdf2tiff)!!
        val reader = ImageIO.getImageReadersByFormatName("tiff").next()
        // getNumImages(true) lets the reader scan the whole stream to count pages. Two PDF pages
        // must become two TIFF images.
        ImageIO.createImageInputStream(tiff).use { reader.input = it; assertEquals(2, reader.getNumImages(true)) }
        val html = convert(pdf, ConvertTypeEnum.pdf2html)!!.readText()
        assertTrue(html.contains("First page") && html.contains("Second page"))
    }

    @Test
    fun decryptNeedsTheRightPassword() {
        TestApp.login()
        val locked = TestApp.pdf("locked.pdf", "Secret text", password = "pw123")
        val screen = screen(locked, ConvertTypeEnum.pdfdecypt)
        // This goes through the screen's own checks, with the password field still empty.
        screen.binding.btnStartConvert.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("文档密码不能为空", TestApp.lastToast())

        // convert builds a fresh screen for each attempt.
        assertNull(convert(locked, ConvertTypeEnum.pdfdecypt, "wrong"))
        assertEquals("PDF密码错误", TestApp.lastToast())
        assertTrue(text(convert(locked, ConvertTypeEnum.pdfdecypt, "pw123")!!).contains("Secret text"))
    }

    @Test
    fun screenRecreatedWhileConvertingIsNotLeftBehindTheLoadingDialog() {
        TestApp.login()
        val screen = controller(TestApp.pdf("locked.pdf", "Secret text", password = "pw123"), ConvertTypeEnum.pdfdecypt)
        ShadowToast.reset()
        screen.get().viewModel.common1to1(screen.get().file, ConvertTypeEnum.pdfdecypt, "wrong")
        shadowOf(Looper.getMainLooper()).idle()
        // The idle above commits the transaction, so the loading dialog is attached as a fragment
        // tagged "loading".
        assertNotNull(screen.get().supportFragmentManager.findFragmentByTag("loading"))
        // e.g. turned while the server works: the new screen gets the failure and its dialog goes
        screen.recreate()
        TestApp.waitUntil { ShadowToast.shownToastCount() > 0 }
        assertEquals("PDF密码错误", TestApp.lastToast())
        // Runs the queued fragment removal before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(screen.get().supportFragmentManager.findFragmentByTag("loading"))
    }

    @Test
    fun buyVipSendsAUserWithoutVipToTheVipPage() {
        TestApp.login()
        val screen = screen(TestApp.pdf("v.pdf", "V"), ConvertTypeEnum.pdf2word)
        screen.binding.btnBuyVip.performClick()
        // The VIP page may be started for a result from the activity or started as a plain
        // activity. Robolectric records these in different lists, so both are checked.
        val next = shadowOf(screen).nextStartedActivityForResult?.intent ?: shadowOf(app).nextStartedActivity
        assertEquals(XbqVipActivity::class.java.name, next.component!!.className)
    }
}

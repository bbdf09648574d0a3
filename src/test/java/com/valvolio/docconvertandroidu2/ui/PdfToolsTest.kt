/*
 * Robolectric tests of the PDF merge, split, encrypt and watermark screens, each driven through
 * its real start button. open builds an activity with the given extras. nextStarted waits for the
 * next intent, whether recorded on the application or on the activity. The output is then read
 * back with PDFBox, and lastTask checks the newest stored task. The split, encrypt and watermark
 * tests first tap start with the required field empty. They expect a toast and no loading dialog,
 * then fill the field, advance the main looper by a second and tap again.
 */
package com.valvolio.docconvertandroidu2.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.UriUtils
import com.solneto.xbqsdk.core.filefinder.XbqFileBean
import com.valvolio.docconvertandroidu2.R
import com.valvolio.docconvertandroidu2.TestApp
import com.valvolio.docconvertandroidu2.db.DocConvertDatabase
import com.valvolio.docconvertandroidu2.db.entity.TaskFileBean
import java.io.File
import java.time.Duration
import org.apache.pdfbox.Loader
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException
import org.apache.pdfbox.text.PDFTextStripper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Merge, split, encrypt and watermark, each from its screen to its result, for a user who paid for VIP. */
@RunWith(RobolectricTestRunner::class)
class PdfToolsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestApp.pointAtServer()
        TestApp.loginWithVip() // behind the gate: the user's VIP order is marked paid on the server
    }

    /** A PDF as the file chooser hands it over. */
    private fun pdf(name: String, vararg pages: String, password: String? = null): XbqFileBean {
        val file = TestApp.pdf(name, *pages, password = password)
        return XbqFileBean(UriUtils.file2Uri(file), name, file.nameWithoutExtension, file.length(), 0, 0,
            "application/pdf", "pdf")
    }

    /**
     * reified gives the activity class at run time, for both the intent and the controller.
     */
    private inline fun <reified A : Activity> open(vararg extras: Pair<String, Any?>): A =
        Robolectric.buildActivity(A::class.java, Intent(app, A::class.java).putExtras(bundleOf(*extras))).setup().get()

    private fun nextStarted(from: Activity): Intent {
        var next: Intent? = null
        // Robolectric removes an intent from its list when it is read, so whichever list yields
        // one is kept.
        TestApp.waitUntil { next = shadowOf(app).nextStartedActivity ?: shadowOf(from).nextStartedActivity; next != null }
        return next!!
    }

    /**
     * The default empty password opens unencrypted files. trim drops surrounding whitespace such
     * as the trailing newline.
     */
    private fun text(file: File, password: String = "") =
        Loader.loadPDF(file, password).use { PDFTextStripper().getText(it).trim() }

    /** The newest task in the history, with its files. */
    private fun lastTask(db: DocConvertDatabase) = TestApp.await { db.taskDao().queryTasksWithFile(0, 1).first() }

    @Test
    fun mergeKeepsListedOrderAndPasswordsAndOpensItsResult() {
        // Only the first document is encrypted, with "pw". The second has no password.
        val screen = open<PdfMergeActivity>(PdfMergeActivity.EXTRA_FILE1 to pdf("a.pdf", "A1", "A2", password = "pw"),
            PdfMergeActivity.EXTRA_FILE2 to pdf("b.pdf", "B1"))
        // The first document's panel takes its password so the merge can read a.pdf.
        screen.binding.document1Pannel.etPassword.setText("pw")
        screen.binding.btnStartConvert.performClick()

        val result = nextStarted(screen)
        assertEquals(SingleResultActivity::class.java.name, result.component!!.className)
        val merged = result.getParcelableExtra<TaskFileBean>(SingleResultActivity.EXTRA_FILE)!!
        // A's two pages must come before B's page.
        assertEquals(listOf("A1", "A2", "B1"), text(File(merged.path)).lines().map { it.trim() })
        assertEquals("pdfmerge", lastTask(screen.viewModel.db).task.convertType)

        // The result screen is built from the same intent, and its view button must start an
        // ACTION_VIEW intent.
        val single = Robolectric.buildActivity(SingleResultActivity::class.java, result).setup().get()
        single.binding.btnViewFile.performClick()
        assertEquals(Intent.ACTION_VIEW, nextStarted(single).action)
    }

    @Test
    fun splitAtTheTypedPagesGivesOneFilePerPart() {
        val screen = open<PdfSplitActivity>(PdfSplitActivity.EXTRA_FILE to pdf("c.pdf", "P1", "P2", "P3"))
        screen.binding.btnStartConvert.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Tapping start with an empty split field is stopped by the screen.
        assertEquals("拆分参数不能为空", TestApp.lastToast())
        assertNull(screen.loadingDialog)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // With "2", the three-page file splits into pages 1–2 and page 3, as the expected list
        // below shows.
        screen.binding.splitPannel.etSplitPages.setText("2")
        screen.binding.btnStartConvert.performClick()

        val result = nextStarted(screen)
        assertEquals(MultipleResultActivity::class.java.name, result.component!!.className)
        val files = result.getParcelableArrayListExtra<TaskFileBean>(MultipleResultActivity.EXTRA_FILES)!!
        // The parts are sorted by orderNo, so their order in the extra is not relied on. Within a
        // part, page texts are joined by a newline.
        assertEquals(listOf("P1\nP2", "P3"), files.sortedBy { it.orderNo }.map { text(File(it.path)) })
        assertEquals(2, lastTask(screen.viewModel.db).files.size)

        val multiple = Robolectric.buildActivity(MultipleResultActivity::class.java, result).setup().get()
        // Position 1 is the second part, and the file check below expects orderNo 1 there. Its
        // more-operations button opens a dialog with a view-file action.
        multiple.binding.recyclerview.findViewHolderForAdapterPosition(1)!!.itemView
            .findViewById<View>(R.id.btnMoreOperation)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnViewFile)!!.performClick()
        // The view intent's uri must end in the second part's file name.
        assertEquals(File(files.first { it.orderNo == 1 }.path).name, nextStarted(multiple).data!!.lastPathSegment)
    }

    @Test
    fun encryptNeedsANewPasswordAndTheOutputNeedsIt() {
        val screen = open<PdfEncryptActivity>(PdfEncryptActivity.EXTRA_FILE to pdf("d.pdf", "E1"))
        screen.binding.btnStartConvert.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // An empty new password is stopped by the screen.
        assertEquals("加密密码不能为空", TestApp.lastToast())
        assertNull(screen.loadingDialog)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        screen.binding.newPasswordPanel.etPassword.setText("secret")
        screen.binding.btnStartConvert.performClick()
        val out = File(nextStarted(screen).getParcelableExtra<TaskFileBean>(SingleResultActivity.EXTRA_FILE)!!.path)
        // loadPDF without a password uses an empty one. The output needs "secret", so opening it
        // fails.
        assertThrows(InvalidPasswordException::class.java) { Loader.loadPDF(out).close() }
        assertEquals("E1", text(out, "secret"))
        assertEquals("pdfencrypt", lastTask(screen.viewModel.db).task.convertType)
    }

    @Test
    fun textWatermarkNeedsTextAndEndsUpInThePages() {
        val screen = open<PdfAddWatermarkActivity>(PdfAddWatermarkActivity.EXTRA_FILE to pdf("e.pdf", "W1"))
        val panel = screen.binding.watermarkPannel
        // Item 0 is the type that needs text, as the toast below shows. The idle lets the
        // spinner's selection callback run first.
        panel.spinType.setSelection(0)
        shadowOf(Looper.getMainLooper()).idle()
        screen.binding.btnStartConvert.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请输入水印文字", TestApp.lastToast())
        assertNull(screen.loadingDialog)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        panel.etWatermarkText.setText("CONFIDENTIAL")
        screen.binding.btnStartConvert.performClick()
        val out = File(nextStarted(screen).getParcelableExtra<TaskFileBean>(SingleResultActivity.EXTRA_FILE)!!.path)
        assertTrue(text(out).replace(Regex("\\s"), "").contains("CONFIDENTIAL")) // tiled at 45°: split over lines
        assertEquals("pdfaddwatermark", lastTask(screen.viewModel.db).task.convertType)
    }
}

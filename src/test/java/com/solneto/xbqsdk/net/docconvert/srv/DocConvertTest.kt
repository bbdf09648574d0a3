/*
 * Drives three conversions through the app's DocConvert in one test, after a real login. Each
 * output is checked by opening it with a standard reader for its format, not just by the success
 * of the result object.
 */
package com.solneto.xbqsdk.net.docconvert.srv

import com.blankj.utilcode.util.UriUtils
import com.solneto.xbqsdk.net.docconvert.convertparams.Pdf2ImageParam
import com.valvolio.docconvertandroidu2.TestApp
import java.io.File
import java.util.zip.ZipFile
import javax.imageio.ImageIO
import org.apache.pdfbox.Loader
import org.apache.pdfbox.text.PDFTextStripper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's DocConvertImpl (Hilt singleton) against the server replacement: upload, task, poll, download. */
@RunWith(RobolectricTestRunner::class)
class DocConvertTest {
    @Before
    fun setUp() = TestApp.pointAtServer()

    @Test
    fun pdfToWordAndImagesAndWordToPdf() {
        TestApp.login()
        val docConvert = TestApp.singleton<DocConvert>("provideDocConvertProvider")
        val pdf = TestApp.pdf("two.pdf", "Hello PDF", "Second page")

        // await runs the suspend call off the main thread while idling the looper, and getOrThrow
        // turns a failed Result into a test failure.
        val word = TestApp.await { docConvert.pdf2word(UriUtils.file2Uri(pdf)) }.getOrThrow()
        // The .docx is a zip, and its main body part must contain the first page's text.
        assertTrue(ZipFile(word).use { z -> String(z.getInputStream(z.getEntry("word/document.xml")).readBytes()) }
            .contains("Hello PDF"))

        val images = TestApp.await { docConvert.pdf2image(UriUtils.file2Uri(pdf), Pdf2ImageParam()) }.getOrThrow()
        // Two input pages must give two images numbered from 0. ImageIO.read returns null for
        // anything it cannot decode, and assertNotNull rejects that.
        assertEquals(listOf(0, 1), images.map { it.orderNo })
        images.forEach { assertNotNull(ImageIO.read(it.file)) }

        val docx = TestApp.docx("a.docx", "Hello Word")
        val back = TestApp.await { docConvert.word2pdf(UriUtils.file2Uri(docx)) }.getOrThrow()
        assertTrue(Loader.loadPDF(back).use { PDFTextStripper().getText(it) }.contains("Hello Word"))
    }
}

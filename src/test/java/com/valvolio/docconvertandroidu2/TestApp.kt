package com.valvolio.docconvertandroidu2

import android.os.Environment
import android.os.Looper
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.net.UserCache
import com.solneto.xbqsdk.net.UserRepository
import com.solneto.xbqsdk.net.UserRepositoryImpl
import com.solneto.xbqsdk.net.common.dto.ConfirmOrderDto
import com.solneto.xbqsdk.net.constants.PayTypeEnum
import com.valvolio.stubserver.VendorServer
import dagger.hilt.internal.GeneratedComponentManager
import java.io.File
import java.util.concurrent.atomic.AtomicReference
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.inject.Provider
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.apache.pdfbox.pdmodel.encryption.AccessPermission
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy
import org.apache.pdfbox.pdmodel.font.PDType1Font
import org.apache.pdfbox.pdmodel.font.Standard14Fonts
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast

/** Test helpers: the vendor server's replacement, and waiting for the app's background work. */
object TestApp {
    /**
     * Started on first use, on a port the system picks (0), and shared by every test after that.
     */
    val server: VendorServer by lazy { VendorServer.start(0) }

    /**
     * Points the SDK at the server replacement, as the run does after ConvertApp.onCreate, and
     * empties the preferences that utilcode's SPUtils keeps from an earlier test's app.
     */
    fun pointAtServer() {
        // Android creates utilcode's UtilsFileProvider at start, which calls Utils.init(app); Robolectric does not,
        // so utilcode kept the first test's app and activities (ActivityUtils.startActivity went to a stale one)
        Utils.init(RuntimeEnvironment.getApplication())
        // The default, user_data and logConfig files are cleared synchronously (true), so one
        // test's login or flags never reach the next.
        listOf(SPUtils.getInstance(), SPUtils.getInstance("user_data"), SPUtils.getInstance("logConfig"))
            .forEach { it.clear(true) }
        val base = server.baseUrl()
        XbqSdk.baseUrl = base
        XbqSdk.privacyUrl = base + "xbqstatic/privacy/docconvert.html"
        XbqSdk.userAgreementUrl = base + "xbqstatic/useragreement/docconvert.html"
        // a phone's external storage is mounted and has room (Robolectric's starts removed, with no space)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // 1,048,576 blocks, of which 524,288 are free and available: half the storage is free.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1 shl 20, 1 shl 19, 1 shl 19)
        // the phone's keystore, where the SDK keeps the key of the remembered password
        AndroidKeyStoreStandIn.install()
    }

    /** Runs the main looper until [done] holds (network and conversions run on other threads). */
    fun waitUntil(timeoutMs: Long = 60_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        // The deadline is checked only after done fails, so a condition met on the last pass still
        // succeeds.
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** The text of the latest toast: utilcode's ToastUtils puts it in the toast's own view. */
    fun lastToast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** An object of the app's Hilt singleton component, by its provider field ("provideDocConvertProvider"). */
    @Suppress("UNCHECKED_CAST")
    fun <T> singleton(field: String): T {
        // Hilt's component holds one Provider field per binding, read here by reflection. A
        // renamed field fails with NoSuchFieldException.
        val c = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent()
        return (c.javaClass.getDeclaredField(field).apply { isAccessible = true }.get(c) as Provider<T>).get()
    }

    /** Runs [block] on another thread, idling the main looper until it ends. */
    fun <T> await(timeoutMs: Long = 180_000, block: suspend () -> T): T {
        val result = AtomicReference<Result<T>>()
        // The block runs under runBlocking on a plain thread, leaving the test thread free to idle
        // the main looper. A failure is kept as a Result.
        thread { result.set(runCatching { runBlocking { block() } }) }
        waitUntil(timeoutMs) { result.get() != null }
        // Rethrows the block's failure, if any, on the test thread.
        return result.get().getOrThrow()
    }

    /** Registers and logs in a fresh user through the app's UserRepository; returns the app's UserCache. */
    fun login(): UserCache {
        val repo = singleton<UserRepository>("provideUserRepositoryProvider")
        // The nanoTime suffix keeps names unique across tests that share one server.
        val r = await { repo.registerAndLogin("user" + System.nanoTime(), "pass1234") }
        assertTrue(r.message, r.ok())
        return singleton("provideUserCacheProvider")
    }

    /** Logs in a fresh user who bought VIP: the test itself marks the user's order paid on the server. */
    fun loginWithVip(): UserCache {
        val cache = login()
        // commonApi is reached through the implementation class.
        val repo = singleton<UserRepository>("provideUserRepositoryProvider") as UserRepositoryImpl
        val order = await {
            repo.commonApi.confirmOrder(ConfirmOrderDto("DOC_CONVERT_FOREVER", PayTypeEnum.WXPAY_APP, "", "", null, ""))
        }
        // The order is marked paid directly on the server, with no payment. Logging in again with
        // the remembered name and password refills the cache.
        server.markOrderPaid(order.data!!.orderNo)
        await { repo.login(cache.userPassword!!.userName, cache.userPassword!!.password) }
        return cache
    }

    /** A PDF in the app's cache dir, one page per text; page i is 300+100*i points wide. */
    fun pdf(name: String, vararg pages: String, password: String? = null): File {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name)
        PDDocument().use { doc ->
            pages.forEachIndexed { i, text ->
                val page = PDPage(PDRectangle(300f + 100 * i, 400f)).also { doc.addPage(it) }
                PDPageContentStream(doc, page).use {
                    it.beginText()
                    it.setFont(PDType1Font(Standard14Fonts.FontName.HELVETICA), 18f)
                    // The baseline sits 40 points in and 300 up from the bottom, inside even the
                    // narrowest page.
                    it.newLineAtOffset(40f, 300f)
                    it.showText(text)
                    it.endText()
                }
            }
            if (password != null) {
                // The owner and user passwords are the same, with default access permissions.
                doc.protect(StandardProtectionPolicy(password, password, AccessPermission()))
            }
            // An existing file of the same name is overwritten; the document is closed by use
            // afterwards.
            doc.save(file)
        }
        return file
    }

    /** A minimal Word (.docx) document with one paragraph, zipped by hand. */
    fun docx(name: String, text: String): File {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name)
        // Holds only three parts: content types, the package relationship to the main part, and
        // the document body.
        val ns = "http://schemas.openxmlformats.org"
        ZipOutputStream(file.outputStream()).use { zip ->
            mapOf(
                "[Content_Types].xml" to "<Types xmlns=\"$ns/package/2006/content-types\"><Default Extension=\"rels\" " +
                    "ContentType=\"application/vnd.openxmlformats-package.relationships+xml\"/><Override " +
                    "PartName=\"/word/document.xml\" ContentType=\"application/vnd.openxmlformats-officedocument." +
                    "wordprocessingml.document.main+xml\"/></Types>",
                "_rels/.rels" to "<Relationships xmlns=\"$ns/package/2006/relationships\"><Relationship Id=\"rId1\" " +
                    "Type=\"$ns/officeDocument/2006/relationships/officeDocument\" Target=\"word/document.xml\"/></Relationships>",
                "word/document.xml" to "<w:document xmlns:w=\"$ns/wordprocessingml/2006/main\"><w:body><w:p><w:r>" +
                    "<w:t>$text</w:t></w:r></w:p></w:body></w:document>",
            ).forEach { (entry, xml) ->
                zip.putNextEntry(ZipEntry(entry))
                // The text goes into the XML unescaped, so it must not contain <, & or quotes.
                // Bytes are written as UTF-8.
                zip.write(xml.toByteArray())
            }
        }
        return file
    }
}

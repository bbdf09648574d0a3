/*
 * A Robolectric test of Image2PdfActivity: pictures must become one PDF with one picture per page,
 * in the order the user arranged them. picture() writes a PNG of a given size and marks it as
 * compressed, the form the activity receives. The test opens the screen with three pictures and
 * moves the last one to the front. It then calls convertImage2Pdf with that list and waits for
 * SingleResultActivity. Each picture has a different size, so the image sizes read back from the
 * pages show which picture landed on which page.
 */
package com.valvolio.docconvertandroidu2.ui

import android.content.Intent
import com.luck.picture.lib.entity.LocalMedia
import com.valvolio.docconvertandroidu2.TestApp
import com.valvolio.docconvertandroidu2.db.entity.TaskFileBean
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.apache.pdfbox.Loader
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Pictures to one PDF, past the gate: Image2PdfViewModel.convertImage2Pdf as the start button calls it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the grids decode their pictures as a phone does
class Image2PdfTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = TestApp.pointAtServer()

    /** A picture as PictureSelector hands it over after compression. */
    private fun picture(name: String, width: Int, height: Int) = LocalMedia().apply {
        val file = File(app.cacheDir, name)
        // An all-black RGB image. Only its width and height matter to the test.
        ImageIO.write(BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file)
        path = file.path
        compressPath = file.path
        isCompressed = true
    }

    @Test
    fun picturesBecomeOnePdfInTheChosenOrder() {
        TestApp.login()
        val pictures = arrayListOf(picture("a.png", 300, 200), picture("b.png", 200, 400), picture("c.png", 150, 150))
        val intent = Intent(app, Image2PdfActivity::class.java).putParcelableArrayListExtra(Image2PdfActivity.EXTRA_FILE, pictures)
        val screen = Robolectric.buildActivity(Image2PdfActivity::class.java, intent).setup().get()
        // One grid item per picture passed in.
        assertEquals(3, screen.adapter.itemCount)

        // the last picture moved first
        screen.images.add(0, screen.images.removeAt(2))
        // Keeps the grid showing the same order the view model is given.
        screen.adapter.setList(screen.images)
        screen.viewModel.convertImage2Pdf(screen.images)
        var next: Intent? = null
        // Only a started activity is awaited. This test has no toast branch for failure.
        TestApp.waitUntil { next = shadowOf(app).nextStartedActivity; next != null }
        assertEquals(SingleResultActivity::class.java.name, next!!.component!!.className)

        val pdf = File(next!!.getParcelableExtra<TaskFileBean>(SingleResultActivity.EXTRA_FILE)!!.path)
        val sizes = Loader.loadPDF(pdf).use { doc ->
            doc.pages.map { page ->
                val image = page.resources.xObjectNames.map { page.resources.getXObject(it) }.single() as PDImageXObject
                image.width to image.height
            }
        }
        // In the order c, a, b, the pages carry 150×150, 300×200 and 200×400. Each picture keeps
        // its pixel size.
        assertEquals(listOf(150 to 150, 300 to 200, 200 to 400), sizes)
    }
}

package com.solneto.xbqsdk.core.filefinder

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class XbqFileBeanTest {

    private val bean = XbqFileBean(
        Uri.parse("file:///sdcard/Download/a.pdf"), "a.pdf", "a", 1234L,
        1000L, 2000L, "application/pdf", "pdf", "Download", "/sdcard/Download", 1
    )

    @Test
    fun travelsInIntent() {
        val parcel = Parcel.obtain()
        Intent().putExtra("file", bean).writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val intent = Intent.CREATOR.createFromParcel(parcel)
        intent.setExtrasClassLoader(XbqFileBean::class.java.classLoader)
        assertEquals(bean, intent.getParcelableExtra<XbqFileBean>("file"))
        parcel.recycle()
    }

    @Test
    fun travelsAsArray() {
        val parcel = Parcel.obtain()
        parcel.writeParcelableArray(arrayOf(bean, bean.copy(displayName = "b.pdf")), 0)
        parcel.setDataPosition(0)
        val list = parcel.readParcelableArray(XbqFileBean::class.java.classLoader)!!.map { it as XbqFileBean }
        assertEquals(listOf("a.pdf", "b.pdf"), list.map { it.displayName })
        parcel.recycle()
    }
}

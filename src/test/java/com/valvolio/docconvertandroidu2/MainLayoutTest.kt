package com.valvolio.docconvertandroidu2

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import com.valvolio.docconvertandroidu2.databinding.ActivityMainBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainLayoutTest {
    @Test
    fun mainLayoutInflatesOnTheAppTheme() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val binding = ActivityMainBinding.inflate(activity.layoutInflater)
        activity.setContentView(binding.root)
        assertEquals(3, binding.bottomnav.menu.size())
    }
}

/*
 * Base activity that creates its ViewBinding by reflection in onCreate and shows the binding's
 * root; binding and context are usable only after this onCreate has run.
 */
package com.solneto.xbqsdk.component.activity

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * ViewBinding 版 Activity
 */
open class VBActivity<T : ViewBinding> : AppCompatActivity() {
    lateinit var context: Context
    lateinit var binding: T
    var lastFragment: Fragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
        // Expects the runtime class to extend VBActivity directly with a concrete binding class as
        // its first type argument, since the lookup reads that argument.
        val type = javaClass.genericSuperclass as ParameterizedType
        val tt = type.actualTypeArguments[0]
        val aClass = tt as Class<T>
        // Generated binding classes have a static inflate(LayoutInflater), so invoke gets null as
        // its receiver.
        val method = aClass.getMethod("inflate", LayoutInflater::class.java)
        binding = method.invoke(null, layoutInflater) as T
        setContentView(binding.root)
    }

}

/*
 * Fragment counterpart of the reflective binding setup: onCreateView inflates the binding class
 * named by the subclass's first type argument and returns its root as the fragment view.
 */
package com.solneto.xbqsdk.component.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

open class VBFragment<T:ViewBinding> : Fragment() {
    lateinit var binding: T
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Requires the runtime class to extend VBFragment directly with a concrete binding type.
        val type = javaClass.genericSuperclass as ParameterizedType
        val tt = type.actualTypeArguments[0]
        val aClass = tt as Class<T>
        val method = aClass.getMethod("inflate", LayoutInflater::class.java)
        binding = method.invoke(null, layoutInflater) as T
        return binding.root
    }
}

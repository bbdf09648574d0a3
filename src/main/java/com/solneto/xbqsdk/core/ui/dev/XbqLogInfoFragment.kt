/*
 * Shows the full text of one log file. Its absolute path is passed in the arguments bundle under
 * "logFile". The file is read inside await, and the result is put in the text view.
 */
package com.solneto.xbqsdk.core.ui.dev

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.FileIOUtils
import com.solneto.xbqsdk.component.activity.VBFragment
import com.solneto.xbqsdk.databinding.XbqFragmentLoginfoBinding
import com.solneto.xbqsdk.util.coroutine.await
import com.solneto.xbqsdk.util.coroutine.launch
import com.solneto.xbqsdk.util.ext.letIf
import java.io.File

class XbqLogInfoFragment() : VBFragment<XbqFragmentLoginfoBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing or empty path skips the read and leaves the text view unchanged.
        arguments?.getString("logFile")?.letIf({ it.isNotEmpty() }) {
            launch {
                val text = await { FileIOUtils.readFile2String(it) }
                binding.logtext.setText(text)
            }
        }
    }

    companion object {
        fun newFragment(log: File): XbqLogInfoFragment {
            val f = XbqLogInfoFragment()
            // The path is kept in the arguments, not a field, so it is still there when the
            // adapter recreates the fragment.
            f.arguments = bundleOf("logFile" to log.absolutePath)
            return f
        }
    }

}

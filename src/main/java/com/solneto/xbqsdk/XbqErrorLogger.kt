/*
 * Catches uncaught exceptions on a thread, logs a timestamped report, then passes the same thread
 * and exception on to the handler it wrapped. The report holds the time, the exception message and
 * the full stack trace.
 */
package com.solneto.xbqsdk

import com.blankj.utilcode.util.LogUtils
import java.io.PrintWriter
import java.io.StringWriter
import java.lang.Thread.UncaughtExceptionHandler
import java.text.SimpleDateFormat
import java.util.Date
import okhttp3.internal.closeQuietly

class XbqErrorLogger(val preHandler: UncaughtExceptionHandler) : UncaughtExceptionHandler {
    override fun uncaughtException(t: Thread, e: Throwable) {
        //没有捕获的异常发生时触发这个方法
        val time = System.currentTimeMillis()
        val sbError = StringBuilder(SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(Date(time)))
                .append(":\n").append(e.message).append("\n")
        val writer = StringWriter()
        val printWriter = PrintWriter(writer)
        // printStackTrace writes into the StringWriter through the PrintWriter, so the trace can
        // be added to the log text.
        e.printStackTrace(printWriter)
        sbError.append(writer.toString())
        LogUtils.e(sbError.toString())
        printWriter.closeQuietly()
        writer.closeQuietly()
        // Forwarding last lets the wrapped handler's behaviour still happen, but only after the
        // report has been logged.
        preHandler.uncaughtException(t, e)
    }
}

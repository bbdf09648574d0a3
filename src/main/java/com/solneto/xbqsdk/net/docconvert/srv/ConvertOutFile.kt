/*
 * Pairs a converted output file with its orderNo position among the outputs.
 */
package com.solneto.xbqsdk.net.docconvert.srv

import java.io.File

data class ConvertOutFile(val file: File, val orderNo: Int)

/*
 * Records a conversion task on the server. Only failMessage can change, and the page bounds and
 * outputs may be null.
 */
package com.solneto.xbqsdk.net.docconvert.srv

import java.sql.Timestamp

data class ConvertTask(
    val serverId: Long,
    val convertType: String,
    val convertState: String,
    val createTime: Timestamp,
    var failMessage: String? = null,
    val startPage: Int? = null,
    val endPage: Int? = null,
    val outputFiles: List<ConvertOutFile>?)

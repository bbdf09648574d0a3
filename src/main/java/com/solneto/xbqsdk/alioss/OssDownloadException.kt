package com.solneto.xbqsdk.alioss

/**
 * 文件下载异常
 */
class OssDownloadException(objectName: String, cause: String? = null) :
    Throwable(message = "下载文件${objectName}出错,$cause")

package com.solneto.xbqsdk.alioss

/**
 * 上传oss文件异常
 */
class OssUploadException(objectName: String, cause: String?) :
    Throwable(message = "上传文件[$objectName]失败,$cause")

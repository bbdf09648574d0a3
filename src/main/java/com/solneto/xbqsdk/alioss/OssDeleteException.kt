package com.solneto.xbqsdk.alioss

/**
 * 删除oss文件异常
 */
class OssDeleteException(objectName: String, cause: String?) :
    Throwable(message = "删除文件失败[$objectName]失败"+",$cause")

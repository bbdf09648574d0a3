package com.solneto.xbqsdk.alioss

import android.net.Uri
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.model.GetObjectRequest
import com.alibaba.sdk.android.oss.model.ObjectMetadata
import java.io.File

/**
 * 阿里云oss云存储功能定义
 */
interface AliOss {
    /**
     * 上传文件到配置文件指定的目录
     *
     * @param fileData 上传的文件字节数组，不能为空
     * @param objectName 上传后的文件名名称，不能为空
     * @param metadata 上传时指定的元数据信息，可为空
     * @return 是否上传成功
     */
    suspend fun upload(
        fileData: ByteArray,
        objectName: String,
        metadata: ObjectMetadata? = null
    ): Result<Boolean>

    /**
     * 直接上传到用户id命名的目录下
     *
     * @param fileData 上传的文件字节数组，不能为空
     * @param objectNameWithoutPath 上传后的文件名名称（不需要路径信息），不能为空
     * @param metadata 上传时指定的元数据信息，可为空
     * @return 上传的文件在oss保存的完整路径
     */
    suspend fun upload2UserDir(
        fileData: ByteArray,
        objectNameWithoutPath: String,
        metadata: ObjectMetadata? = null
    ): Result<String>

    /**
     * 直接上传到用户id命名的目录下
     *
     * @param uri 上传的文件uri地址，不能为空
     * @param objectNameWithoutPath 上传后的文件名名称（不需要路径信息），不能为空
     * @param metadata 上传时指定的元数据信息，可为空
     * @return 上传的文件在oss保存的完整路径
     */
    suspend fun upload2UserDir(
        uri: Uri,
        objectNameWithoutPath: String,
        metadata: ObjectMetadata? = null
    ): Result<String>

    /**
     * 上传文件到由配置文件指定的基础路径+文件路径
     *
     * @param uri 上传的文件uri，不能为空
     * @param objectName 上传后的文件名名称，不能为空
     * @param metadata 上传时保存的文件描述信息，可为空
     * @return 是否上传成功
     */
    suspend fun upload(
        uri: Uri,
        objectName: String,
        metadata: ObjectMetadata? = null
    ): Result<Boolean>

    /**
     * 删除云端文件
     *
     * @param objectName 文件名
     */
    suspend fun deleteFile(objectName: String): Result<Boolean>

    /**
     * 下载指定云端文件
     *
     * @param objectName 下载的文件所在路径
     * @param saveFile 保存到本地的文件路径
     * @param progressListener 下载进度回调
     */
    suspend fun download(
        objectName: String,
        saveFile: File,
        progressListener: OSSProgressCallback<GetObjectRequest>?
    ): Result<Boolean>
}

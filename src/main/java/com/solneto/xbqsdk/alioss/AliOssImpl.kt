/*
 * Uploads, downloads and deletes objects in an Alibaba OSS bucket whose name is read from
 * UserCache config on every call. Each public operation runs its work inside await and returns a
 * Result, turning OSS client and service errors into failures that carry the object name instead
 * of throwing them. Operations share one lazily built OSSClient: ensureOssClient must run before
 * the client is used, and the endpoint, token URL and user token it reads are kept for this
 * instance's life. The upload2UserDir variants only build a per-user object path and then delegate
 * to upload.
 */
package com.solneto.xbqsdk.alioss

import android.content.Context
import android.net.Uri

import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest
import com.alibaba.sdk.android.oss.model.GetObjectRequest
import com.alibaba.sdk.android.oss.model.ObjectMetadata
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.blankj.utilcode.util.LogUtils
import com.solneto.xbqsdk.net.UserCache
import com.solneto.xbqsdk.net.constants.SysConfigEnum
import com.solneto.xbqsdk.util.coroutine.await

import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import javax.inject.Inject

import okhttp3.internal.closeQuietly

class AliOssImpl @Inject constructor(
    @ApplicationContext val context: Context,
    val userCache: UserCache,
) : AliOss {
    /**
     * Null until the first operation builds it. It is never rebuilt, so later changes to the
     * endpoint, token URL or user token do not reach it.
     */
    var oss: OSSClient? = null

    override suspend fun upload(
        uri: Uri,
        objectName: String,
        metadata: ObjectMetadata?
    ) = await {
        // Must run before the oss!! dereference below, which would throw on a null client.
        ensureOssClient()
        try {
            val bucketName = userCache.getConfig(SysConfigEnum.ALIOSS_BUCKET_NAME)
            val request = PutObjectRequest(bucketName, objectName, uri, metadata)
            oss!!.putObject(request)
            // Only ClientException and ServiceException are mapped to OssUploadException failures.
            // Any other exception is not caught here.
            Result.success<Boolean>(true)
        } catch (e: ClientException) {
            LogUtils.e(e)
            Result.failure<Boolean>(OssUploadException(objectName, e.message))
        } catch (e: ServiceException) {
            LogUtils.e(e)
            Result.failure<Boolean>(OssUploadException(objectName, e.message))
        }
    }

    /**
     * Same flow as the Uri overload, but the request takes the bytes from memory instead of
     * reading a content Uri.
     */
    override suspend fun upload(
        fileData: ByteArray,
        objectName: String,
        metadata: ObjectMetadata?
    ) = await {
        ensureOssClient()
        try {
            val bucketName = userCache.getConfig(SysConfigEnum.ALIOSS_BUCKET_NAME)
            val request = PutObjectRequest(bucketName, objectName, fileData, metadata)
            oss!!.putObject(request)
            Result.success<Boolean>(true)
        } catch (e: ClientException) {
            LogUtils.e(e)
            Result.failure<Boolean>(OssUploadException(objectName, e.message))
        } catch (e: ServiceException) {
            LogUtils.e(e)
            Result.failure<Boolean>(OssUploadException(objectName, e.message))
        }
    }

    override suspend fun upload2UserDir(
        uri: Uri,
        objectNameWithoutPath: String,
        metadata: ObjectMetadata?
    ) = await {
        val rootDir = userCache.getConfig(SysConfigEnum.ALIOSS_ROOT_DIR)
        // With root dir "media", userId 42 and name "a.jpg", the object becomes "media/42/a.jpg".
        // With an empty root dir it becomes "42/a.jpg".
        val userDir = if (rootDir.isEmpty()) {
            userCache.userId.toString()
        } else {
            "$rootDir/${userCache.userId}"
        }
        val objectName = "$userDir/$objectNameWithoutPath"
        // The inner upload does the client setup and error mapping, so this method only adds the
        // path and changes the success value.
        val result = upload(uri, objectName, metadata)
        if (result.isSuccess) {
            Result.success(objectName)
        } else {
            // A failed Result always holds an exception, so the !! cannot throw here. The same
            // exception is passed on, while the success type changes from Boolean to the built
            // object path.
            Result.failure(result.exceptionOrNull()!!)
        }
    }

    override suspend fun upload2UserDir(
        fileData: ByteArray,
        objectNameWithoutPath: String,
        metadata: ObjectMetadata?
    ) = await {
        val rootDir = userCache.getConfig(SysConfigEnum.ALIOSS_ROOT_DIR)
        // Same path rule as the Uri overload; see the example there.
        val userDir = if (rootDir.isEmpty()) {
            userCache.userId.toString()
        } else {
            "$rootDir/${userCache.userId}"
        }
        val objectName = "$userDir/$objectNameWithoutPath"
        val result = upload(fileData, objectName, metadata)
        if (result.isSuccess) {
            Result.success(objectName)
        } else {
            Result.failure(result.exceptionOrNull()!!)
        }
    }

    override suspend fun download(
        objectName: String,
        saveFile: File,
        progressListener: OSSProgressCallback<GetObjectRequest>?
    ) = await {
        ensureOssClient()
        try {
            val bucketName = userCache.getConfig(SysConfigEnum.ALIOSS_BUCKET_NAME)
            // A missing object fails before saveFile is opened, so no file is created or truncated
            // in that case.
            val isExist = oss!!.doesObjectExist(bucketName, objectName)
            if (isExist) {
                val request = GetObjectRequest(bucketName, objectName)
                request.setProgressListener(progressListener)
                val result = oss!!.getObject(request)
                // An empty object also fails without opening saveFile, after closing the content
                // stream that getObject returned.
                if (result.contentLength == 0L) {
                    result.objectContent.closeQuietly()
                    return@await Result.failure<Boolean>(OssDownloadException(objectName, "文件内容长度为0"))
                }
                // 把对象内容逐块写入目标文件，读完后关闭对象流
                result.objectContent.use {
                    val fos = FileOutputStream(saveFile)
                    fos.use {
                        val buffer = ByteArray(1024)
                        var len: Int
                        // Copies at most 1024 bytes per read and stops when read returns 0 or -1
                        // at the end of the stream.
                        while ((result.objectContent.read(buffer, 0, buffer.size).also { len = it }) > 0) {
                            fos.write(buffer, 0, len)
                        }
                    }
                }
                Result.success<Boolean>(true)
            } else {
                LogUtils.d("object does not exist.")
                return@await Result.failure<Boolean>(OssDownloadException(objectName, "文件不存在"))
            }
        } catch (e: ClientException) {
            e.printStackTrace()
            LogUtils.e(e)
            Result.failure<Boolean>(OssDownloadException(objectName, e.message))
        } catch (e: ServiceException) {
            LogUtils.e(e)
            Result.failure<Boolean>(OssDownloadException(objectName, e.message))
        } catch (e: IOException) {
            LogUtils.e(e)
            saveFile.delete()
            Result.failure<Boolean>(OssDownloadException(objectName, e.message))
        }
    }

    override suspend fun deleteFile(objectName: String) = await {
        ensureOssClient()
        try {
            val bucketName = userCache.getConfig(SysConfigEnum.ALIOSS_BUCKET_NAME)
            val isExist = oss!!.doesObjectExist(bucketName, objectName)
            // An object that does not exist gives a failure, not a silent success, so callers can
            // tell it apart from a real delete.
            if (isExist) {
                val request = DeleteObjectRequest(bucketName, objectName)
                oss!!.deleteObject(request)
                Result.success<Boolean>(true)
            } else {
                LogUtils.d("object does not exist.")
                return@await Result.failure<Boolean>(OssDeleteException(objectName, "文件不存在"))
            }
        } catch (e: ClientException) {
            LogUtils.e(e)
            Result.failure<Boolean>(OssDeleteException(objectName, e.message))
        } catch (e: ServiceException) {
            LogUtils.e(e)
            Result.failure<Boolean>(OssDeleteException(objectName, e.message))
        }
    }

    private fun ensureOssClient() {
        if (oss == null) {
            val endpoint = userCache.getConfig(SysConfigEnum.ALIOSS_ENDPOINT)
            val getTokenUrl = userCache.getConfig(SysConfigEnum.ALIOSS_GET_TOKEN_URL)
            // The user token is added to the token URL as a query parameter and stays fixed once
            // the client exists.
            val stsServer = "$getTokenUrl?token=${userCache.token}"

            // The provider fetches STS credentials from this URL, so the endpoint config and this
            // URL must both be set before the first operation.
            val credentialProvider: OSSCredentialProvider = OSSAuthCredentialsProvider(stsServer)

            val conf = ClientConfiguration()
            // With 15-second timeouts and 2 retries, one failing request can take several timeout
            // periods before it reports an error.
            conf.apply {
                connectionTimeout = 15 * 1000 // 连接超时15秒
                socketTimeout = 15 * 1000 // socket超时15秒
                maxConcurrentRequest = 5 // 最大并发请求数
                maxErrorRetry = 2 // 失败后最大重试次数
            }

            oss = OSSClient(context, endpoint, credentialProvider, conf)
        }
    }
}

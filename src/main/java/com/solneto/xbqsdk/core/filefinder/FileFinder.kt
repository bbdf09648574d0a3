/*
 * Declares the suspend query contract for media and documents, to be called from a coroutine. It
 * offers paged MediaStore lookups for images, videos, audios and generic files, filtered by
 * keyword, MIME types and extensions. It also lists folders (buckets) per media kind. The Wx and
 * QQ lookups are unpaged and take only a keyword and extensions.
 */
package com.solneto.xbqsdk.core.filefinder

/**
 * Every paged method defaults to page index 0 with 30 items per page, an empty keyword and empty
 * MIME and extension collections; how those defaults are interpreted is left to the
 * implementation.
 */
interface FileFinder {
    /**
     * 查询媒体库的图片
     */
    suspend fun queryMediaStoreImages(
        pageIndex: Int = 0,
        pageSize: Int = 30,
        keyword: String = "",
        mimetypes: Collection<String> = emptyList(),
        extensions: Collection<String> = emptyList(),
    ): List<XbqImageBean>

    /**
     * 查询媒体库的视频
     */
    suspend fun queryMediaStoreVideos(
        pageIndex: Int = 0,
        pageSize: Int = 30,
        keyword: String = "",
        mimetypes: Collection<String> = emptyList(),
        extensions: Collection<String> = emptyList(),
    ): List<XbqVideoBean>

    /**
     * 查询媒体库的音频
     */
    suspend fun queryMediaStoreAudios(
        pageIndex: Int = 0,
        pageSize: Int = 30,
        keyword: String = "",
        mimetypes: Collection<String> = emptyList(),
        extensions: Collection<String> = emptyList(),
    ): List<XbqAudioBean>

    /**
     * 查询媒体库的文件
     */
    suspend fun queryMediaStoreFiles(
        pageIndex: Int = 0,
        pageSize: Int = 30,
        keyword: String = "",
        mimetypes: Collection<String> = emptyList(),
        extensions: Collection<String> = emptyList(),
    ): List<XbqFileBean>

    /**
     * 查询媒体库的图片文件夹
     */
    suspend fun queryMediaStoreImageBuckets(): List<XbqMediaBucket>

    /**
     * 查询媒体库的视频文件夹
     */
    suspend fun queryMediaStoreVideoBuckets(): List<XbqMediaBucket>

    /**
     * 查询媒体库的音频文件夹
     */
    suspend fun queryMediaStoreAudioBuckets(): List<XbqMediaBucket>

    /**
     * Unlike the MediaStore queries, the Wx and QQ queries take no page index, page size or MIME
     * filter, only a keyword and extensions.
     */
    suspend fun queryWxVideos(
        keyword: String = "",
        extensions: Collection<String> = emptyList(),
    ): List<XbqVideoBean>

    suspend fun queryQQVideos(
        keyword: String = "",
        extensions: Collection<String> = emptyList(),
    ): List<XbqVideoBean>

    suspend fun queryWxAudios(
        keyword: String = "",
        extensions: Collection<String> = emptyList(),
    ): List<XbqAudioBean>

    suspend fun queryQQAudios(
        keyword: String = "",
        extensions: Collection<String> = emptyList(),
    ): List<XbqAudioBean>

    suspend fun queryWxFiles(
        keyword: String = "",
        extensions: Collection<String> = emptyList(),
    ): List<XbqFileBean>

    suspend fun queryQQFiles(
        keyword: String = "",
        extensions: Collection<String> = emptyList(),
    ): List<XbqFileBean>

    /**
     * Same parameters and result type as queryWxFiles and queryQQFiles.
     */
    suspend fun queryWxQQFiles(
        keyword: String = "",
        extensions: Collection<String> = emptyList(),
    ): List<XbqFileBean>
}

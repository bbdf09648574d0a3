/*
 * Declares Retrofit endpoints for office-editor content: articles, video collections and videos
 * listed by type, the videos inside one collection, and related recommended videos. Each suspend
 * POST sends its own DTO as the request body. Each receives a DataResponse holding a plain List,
 * with no page wrapper. The snake_case function names repeat the last segment of each request
 * path.
 */
package com.solneto.xbqsdk.net.officeeditor

import com.solneto.xbqsdk.net.base.DataResponse
import com.solneto.xbqsdk.net.officeeditor.dto.ArticlesByTypeDto
import com.solneto.xbqsdk.net.officeeditor.dto.CollectionVideosDto
import com.solneto.xbqsdk.net.officeeditor.dto.CollectionsByTypeDto
import com.solneto.xbqsdk.net.officeeditor.dto.RelatedRecommendVideosDto
import com.solneto.xbqsdk.net.officeeditor.dto.VideosByTypeDto
import com.solneto.xbqsdk.net.officeeditor.vo.OfficeArticle
import com.solneto.xbqsdk.net.officeeditor.vo.OfficeVideo
import com.solneto.xbqsdk.net.officeeditor.vo.OfficeVideoCollection

import retrofit2.http.Body
import retrofit2.http.POST

interface OfficeEditorApi {
    @POST("__API_PREFIX_PLACEHOLDER__officeeditor/articles_by_type")
    suspend fun articles_by_type(@Body dto: ArticlesByTypeDto): DataResponse<List<OfficeArticle>>
    @POST("__API_PREFIX_PLACEHOLDER__officeeditor/collections_by_type")
    suspend fun collections_by_type(@Body dto: CollectionsByTypeDto): DataResponse<List<OfficeVideoCollection>>
    @POST("__API_PREFIX_PLACEHOLDER__officeeditor/videos_by_type")
    suspend fun videos_by_type(@Body dto: VideosByTypeDto): DataResponse<List<OfficeVideo>>
    /**
     * Returns the same OfficeVideo element type as videos_by_type and related_recommend_videos.
     */
    @POST("__API_PREFIX_PLACEHOLDER__officeeditor/collection_videos")
    suspend fun collection_videos(@Body dto: CollectionVideosDto): DataResponse<List<OfficeVideo>>
    @POST("__API_PREFIX_PLACEHOLDER__officeeditor/related_recommend_videos")
    suspend fun related_recommend_videos(@Body dto: RelatedRecommendVideosDto): DataResponse<List<OfficeVideo>>
}

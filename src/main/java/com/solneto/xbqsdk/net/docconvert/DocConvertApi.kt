/*
 * Declares the Retrofit endpoints for document conversion: restoring earlier VIP features, either
 * from a base request or by user and password, starting a conversion task, and reading a task's
 * details. Every call is a suspend POST whose result is wrapped in DataResponse.
 */
package com.solneto.xbqsdk.net.docconvert

import com.solneto.xbqsdk.net.base.BaseDto
import com.solneto.xbqsdk.net.base.DataResponse
import com.solneto.xbqsdk.net.base.DeleteDto
import com.solneto.xbqsdk.net.common.vo.UserFeatureVO
import com.solneto.xbqsdk.net.docconvert.dto.RecoverOldVipDto
import com.solneto.xbqsdk.net.docconvert.dto.StartTaskDto
import com.solneto.xbqsdk.net.docconvert.vo.ConvertTaskVO

import retrofit2.http.Body
import retrofit2.http.POST

interface DocConvertApi {
    @POST("__API_PREFIX_PLACEHOLDER__docconvert/recover_old_vip")
    suspend fun recover_old_vip(@Body dto: BaseDto): DataResponse<List<UserFeatureVO>>
    @POST("__API_PREFIX_PLACEHOLDER__docconvert/recover_old_vip_by_userpassword")
    suspend fun recover_old_vip_by_userpassword(@Body dto: RecoverOldVipDto): DataResponse<List<UserFeatureVO>>
    /**
     * start_task yields a Long, while task_info reads a task through a DeleteDto body.
     */
    @POST("__API_PREFIX_PLACEHOLDER__docconvert/start_task")
    suspend fun start_task(@Body dto: StartTaskDto): DataResponse<Long>
    @POST("__API_PREFIX_PLACEHOLDER__docconvert/task_info")
    suspend fun task_info(@Body dto: DeleteDto): DataResponse<ConvertTaskVO>
}

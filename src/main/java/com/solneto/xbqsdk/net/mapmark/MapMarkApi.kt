package com.solneto.xbqsdk.net.mapmark

import com.solneto.xbqsdk.net.base.ApiResponse
import com.solneto.xbqsdk.net.base.DataResponse
import com.solneto.xbqsdk.net.base.DeleteDto
import com.solneto.xbqsdk.net.base.PageQueryDto
import com.solneto.xbqsdk.net.base.PagedList
import com.solneto.xbqsdk.net.mapmark.dto.BindOrderDto
import com.solneto.xbqsdk.net.mapmark.dto.RequestMapMarkDto
import com.solneto.xbqsdk.net.mapmark.vo.MarkOrderDetailVO
import com.solneto.xbqsdk.net.mapmark.vo.MarkOrderVO

import retrofit2.http.Body
import retrofit2.http.POST

/////////////////////////// 地图打点 ///////////////////////////
interface MapMarkApi {

    /**
     * 请求地图打点
     */
    @POST("__API_PREFIX_PLACEHOLDER__mapmark/request_mapmark")
    suspend fun request_mapmark(@Body dto: RequestMapMarkDto): DataResponse<MarkOrderVO>

    /**
     * 我的打点订单
     */
    @POST("__API_PREFIX_PLACEHOLDER__mapmark/my_mark_orders")
    suspend fun my_mark_orders(@Body dto: PageQueryDto): DataResponse<PagedList<MarkOrderVO>>

    /**
     * 打点订单详情
     */
    @POST("__API_PREFIX_PLACEHOLDER__mapmark/mark_order_detail")
    suspend fun mark_order_detail(@Body dto: DeleteDto): DataResponse<MarkOrderDetailVO>

    /**
     * 绑定打点订单
     */
    @POST("__API_PREFIX_PLACEHOLDER__mapmark/bind_order")
    suspend fun bind_order(@Body dto: BindOrderDto): ApiResponse
}

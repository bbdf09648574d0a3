/*
 * Declares the Retrofit endpoints the SDK calls for accounts, configuration, orders, products,
 * feedback, files and gold coins, all under one shared path prefix. Most calls POST a DTO as the
 * request body and get back ApiResponse when only the outcome matters, or DataResponse wrapping a
 * typed payload. The two uploads send a multipart request with a "dto" part and a file part and
 * get back a Long. Download is a streaming GET taking id and token as query parameters, so its
 * body is read as it arrives rather than buffered whole. Every method is a suspend function,
 * called from coroutines.
 */
package com.solneto.xbqsdk.net.common

import com.solneto.xbqsdk.net.base.ApiResponse
import com.solneto.xbqsdk.net.base.BaseDto
import com.solneto.xbqsdk.net.base.DataResponse
import com.solneto.xbqsdk.net.common.dto.AddFeedbackDto
import com.solneto.xbqsdk.net.common.dto.ChangePasswordDto
import com.solneto.xbqsdk.net.common.dto.ConfirmOrderDto
import com.solneto.xbqsdk.net.common.dto.DeleteUserBySelfDto
import com.solneto.xbqsdk.net.common.dto.IsCityFreeDto
import com.solneto.xbqsdk.net.common.dto.OrderStatusDto
import com.solneto.xbqsdk.net.common.dto.ProductListDto
import com.solneto.xbqsdk.net.common.dto.RegisterBySmsCodeDto
import com.solneto.xbqsdk.net.common.dto.RegisterUserDto
import com.solneto.xbqsdk.net.common.dto.SendSmsCodeDto
import com.solneto.xbqsdk.net.common.vo.ConfirmOrderVO
import com.solneto.xbqsdk.net.common.vo.LoginVO
import com.solneto.xbqsdk.net.common.vo.OrderVO
import com.solneto.xbqsdk.net.common.vo.ProductVO
import com.solneto.xbqsdk.net.common.vo.UserFeatureVO

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Streaming

/**
 * 通用接口（API）。
 */
interface CommonApi {

    /**
     * Shares RegisterUserDto with register, and UserRepositoryImpl builds both from the same user
     * name and password.
     */
    @POST("__API_PREFIX_PLACEHOLDER__user/login")
    suspend fun login(@Body dto: RegisterUserDto): DataResponse<LoginVO>

    /**
     * Returns only a status; UserRepositoryImpl checks its success() before going on to login in
     * registerAndLogin.
     */
    @POST("__API_PREFIX_PLACEHOLDER__user/register")
    suspend fun register(@Body dto: RegisterUserDto): ApiResponse

    /**
     * Registers and returns login data in one round trip; UserRepositoryImpl.registerAndLogin
     * instead makes separate register and login calls.
     */
    @POST("__API_PREFIX_PLACEHOLDER__user/register_login")
    suspend fun registerLogin(@Body dto: RegisterUserDto): DataResponse<LoginVO>

    // 发送注册短信验证码
    @POST("__API_PREFIX_PLACEHOLDER__user/send_register_sms_code")
    suspend fun send_register_sms_code(@Body dto: SendSmsCodeDto): ApiResponse

    // 通过短信验证码注册用户
    @POST("__API_PREFIX_PLACEHOLDER__user/register_by_sms_code")
    suspend fun register_by_sms_code(@Body dto: RegisterBySmsCodeDto): ApiResponse

    /**
     * The body carries only the password, as built by UserRepositoryImpl.deleteSelfAccount, which
     * clears the cached login after a successful reply.
     */
    @POST("__API_PREFIX_PLACEHOLDER__user/delete_user_by_self")
    suspend fun deleteUserBySelf(@Body dto: DeleteUserBySelfDto): ApiResponse

    /**
     * Returns configuration as a flat string-to-string map, which UserRepositoryImpl stores in
     * UserCache on an ok reply.
     */
    @POST("__API_PREFIX_PLACEHOLDER__config/configs")
    suspend fun configs(@Body dto: BaseDto): DataResponse<Map<String, String>>

    /**
     * Takes a bare BaseDto, like configs, listRewards, listGoldCoin and userGoldCoin, and returns
     * a list of UserFeatureVO.
     */
    @POST("__API_PREFIX_PLACEHOLDER__user/user_features")
    suspend fun userFeatures(@Body dto: BaseDto): DataResponse<List<UserFeatureVO>>

    /**
     * Returns no payload, so the caller learns only the outcome code and message of the password
     * change.
     */
    @POST("__API_PREFIX_PLACEHOLDER__user/change_password")
    suspend fun changePassword(@Body dto: ChangePasswordDto): ApiResponse

    // 确认订单
    @POST("__API_PREFIX_PLACEHOLDER__order/confirm_order")
    suspend fun confirmOrder(@Body dto: ConfirmOrderDto): DataResponse<ConfirmOrderVO>

    // 查询订单状态
    @POST("__API_PREFIX_PLACEHOLDER__order/order_status")
    suspend fun orderStatus(@Body dto: OrderStatusDto): DataResponse<OrderVO>

    // 奖励产品列表
    @POST("__API_PREFIX_PLACEHOLDER__product/list_rewards")
    suspend fun listRewards(@Body dto: BaseDto): DataResponse<List<ProductVO>>

    // 金币产品列表
    @POST("__API_PREFIX_PLACEHOLDER__product/list_gold_coin")
    suspend fun listGoldCoin(@Body dto: BaseDto): DataResponse<List<ProductVO>>

    // 添加意见反馈
    @POST("__API_PREFIX_PLACEHOLDER__feedback/addfeedback")
    suspend fun addFeedback(@Body dto: AddFeedbackDto): ApiResponse

    // 产品列表
    @POST("__API_PREFIX_PLACEHOLDER__product/list")
    suspend fun productList(@Body dto: ProductListDto): DataResponse<List<ProductVO>>

    // 查询城市是否免费
    @POST("__API_PREFIX_PLACEHOLDER__config/is_city_free")
    suspend fun is_city_free(@Body dto: IsCityFreeDto): DataResponse<Boolean>

    // 上传文件
    @Multipart
    @POST("__API_PREFIX_PLACEHOLDER__file/upload")
    suspend fun uploadFile(
        @Part("dto") dto: RequestBody,      // 参数
        @Part file: MultipartBody.Part      // 文件
    ): DataResponse<Long>

    // 上传永久文件
    @Multipart
    @POST("__API_PREFIX_PLACEHOLDER__file/upload_forever")
    suspend fun uploadFileForever(
        @Part("dto") dto: RequestBody,      // 参数
        @Part file: MultipartBody.Part      // 文件
    ): DataResponse<Long>

    // 下载文件
    @Streaming
    @GET("__API_PREFIX_PLACEHOLDER__file/download")
    suspend fun download(
        @Query("id") id: Long,
        @Query("token") token: String
    ): Call<ResponseBody>

    // 查询用户金币
    @POST("__API_PREFIX_PLACEHOLDER__user/user_gold_coin")
    suspend fun userGoldCoin(@Body dto: BaseDto): DataResponse<Int>
}

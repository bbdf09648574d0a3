package com.solneto.xbqsdk.net

import com.solneto.xbqsdk.net.base.ApiResponse
import com.solneto.xbqsdk.net.base.DataResponse
import com.solneto.xbqsdk.net.common.vo.LoginVO

interface UserRepository {
    /**
     * 注册不登陆
     * username: 用户名
     * password: 密码
     */
    suspend fun register(userName: String, password: String): ApiResponse;

    /**
     * 注册并登陆
     * username: 用户名
     * password: 密码
     */
    suspend fun registerAndLogin(userName: String, password: String): DataResponse<LoginVO>;

    /**
     * 登陆
     * username: 用户名
     * password: 密码
     */
    suspend fun login(userName: String, password: String): DataResponse<LoginVO>;

    suspend fun deleteSelfAccount(password: String): ApiResponse;

    suspend fun configs(): DataResponse<Map<String, String>>;
}

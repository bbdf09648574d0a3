/*
 * Wraps the CommonApi account and config calls and, on a successful reply, updates UserCache
 * before handing the server response back unchanged. Login saves the returned login data, marks
 * the session as logged in and stores the credentials. Self-deletion clears the login state, and
 * the config fetch stores the returned map. registerAndLogin chains a register call with login, so
 * the cache is only written when both steps succeed.
 */
package com.solneto.xbqsdk.net

import com.solneto.xbqsdk.net.base.ApiResponse
import com.solneto.xbqsdk.net.base.BaseDto
import com.solneto.xbqsdk.net.base.DataResponse
import com.solneto.xbqsdk.net.common.CommonApi
import com.solneto.xbqsdk.net.common.dto.DeleteUserBySelfDto
import com.solneto.xbqsdk.net.common.dto.RegisterUserDto
import com.solneto.xbqsdk.net.common.vo.LoginVO

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserRepositoryImpl @Inject constructor(
    val commonApi: CommonApi,
    val userCache: UserCache
) : UserRepository {

    override suspend fun login(userName: String, password: String): DataResponse<LoginVO> {
        val dto = RegisterUserDto(userName, password)
        val response = commonApi.login(dto)
        // Cache writes happen only when ok() holds, so a failed login leaves the previously cached
        // login state untouched.
        if (response.ok()) {
            // 登录成功后存储数据
            userCache.saveLoginData(response.data!!)
            userCache.markLogined()
            userCache.setUserPassword(userName, password)
        }
        return response
    }

    override suspend fun register(userName: String, password: String): ApiResponse {
        val dto = RegisterUserDto(userName, password)
        return commonApi.register(dto)
    }

    override suspend fun registerAndLogin(userName: String, password: String): DataResponse<LoginVO> {
        val dto = RegisterUserDto(userName, password)
        val registerResponse = commonApi.register(dto)
        if (!registerResponse.success()) {
            // Copies the register failure's code and message into a DataResponse, so callers see
            // one response type whichever step failed, and login is never attempted.
            return DataResponse.fail(registerResponse.code, registerResponse.message)
        }

        // 注册成功，直接调用 login
        return login(userName, password)
    }

    override suspend fun deleteSelfAccount(password: String): ApiResponse {
        val dto = DeleteUserBySelfDto(password)
        val response = commonApi.deleteUserBySelf(dto)
        if (response.success()) {
            // Local login state is cleared only after the server reports success; a failed
            // deletion keeps the user logged in locally.
            userCache.exitLogin()
        }
        return response
    }

    override suspend fun configs(): DataResponse<Map<String, String>> {
        val dto = BaseDto()
        val response = commonApi.configs(dto)
        if (response.ok()) {
            // Only an ok reply replaces the cached configs; on failure, whatever was cached
            // earlier stays.
            userCache.saveConfigs(response.data!!)
        }
        return response
    }
}

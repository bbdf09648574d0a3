package com.solneto.xbqsdk.core.event

/**
 * 用户信息更改
 */
class UserInfoChanged

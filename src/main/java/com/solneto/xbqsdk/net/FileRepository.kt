/*
 * Holds a UserCache and a CommonApi, both supplied through an injected constructor.
 */
package com.solneto.xbqsdk.net

import com.solneto.xbqsdk.net.common.CommonApi
import javax.inject.Inject

class FileRepository @Inject constructor(val userCache: UserCache, val commonApi: CommonApi)

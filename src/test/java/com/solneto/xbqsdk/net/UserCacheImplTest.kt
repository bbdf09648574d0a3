/*
 * Exercises UserCacheImpl under Robolectric, starting every test from a logged-out cache. The
 * login helper builds a LoginVO around a hand-made JWT, saves it and marks the login, and the test
 * then checks what isLogin, isFree and canUse report. Because the JWT payload's exp is in seconds,
 * a test can put the expiry on either side of the current clock. The feature helper builds
 * UserFeatureVO entries whose limit flags follow from which arguments were given.
 */
package com.solneto.xbqsdk.net

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.solneto.xbqsdk.net.common.vo.LoginVO
import com.solneto.xbqsdk.net.common.vo.UserFeatureVO
import java.sql.Timestamp
import java.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserCacheImplTest {

    private lateinit var userCache: UserCacheImpl

    @Before
    fun setUp() {
        // Utils.init gives utilcode the current Robolectric application before the cache is
        // created, and exitLogin then clears any login state an earlier test left behind.
        Utils.init(RuntimeEnvironment.getApplication())
        userCache = UserCacheImpl()
        userCache.exitLogin()
    }

    /** jwt 形式的 token，payload 中 exp 为秒 */
    private fun jwt(expSeconds: Long): String {
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val header = encoder.encodeToString("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
        val payload = encoder.encodeToString("""{"sub":"7","exp":$expSeconds}""".toByteArray())
        // The third segment is a fixed Base64url string and only the payload's exp varies, e.g.
        // now/1000 + 3600 gives an expiry one hour ahead.
        return "$header.$payload.c2lnbmF0dXJl"
    }

    private fun login(token: String, configs: Map<String, String> = emptyMap(), features: List<UserFeatureVO> = emptyList()) {
        val vo = LoginVO()
        vo.token = token
        vo.id = 7
        vo.userName = "tester"
        vo.configs = configs
        vo.userFeatures = features
        userCache.saveLoginData(vo)
        // Both calls run for every helper login, so below only the token itself differs between a
        // login that isLogin accepts and one it rejects.
        userCache.markLogined()
    }

    private fun feature(name: String, expireTime: Long?, amount: Int? = null): UserFeatureVO {
        val vo = UserFeatureVO()
        vo.feature = name
        // A null expireTime leaves time unlimited, and a null amount likewise turns the amount
        // limit off and stores 0.
        vo.isLimitExpireTime = expireTime != null
        vo.expireTime = expireTime?.let { Timestamp(it) }
        vo.isLimitAmount = amount != null
        vo.amount = amount ?: 0
        return vo
    }

    @Test
    fun tokenNotExpiredIsLogin() {
        login(jwt(System.currentTimeMillis() / 1000 + 3600))
        assertTrue(userCache.isLogin())
        assertEquals(7L, userCache.userId)
        assertEquals("tester", userCache.userName)
    }

    @Test
    fun tokenExpiredIsNotLogin() {
        // exp is 60 seconds in the past, so the token is well formed but isLogin must still report
        // false.
        login(jwt(System.currentTimeMillis() / 1000 - 60))
        assertFalse(userCache.isLogin())
    }

    @Test
    fun notJwtTokenIsNotLogin() {
        // A string without the dot-separated JWT parts must count as not logged in rather than
        // throw.
        login("not-a-jwt")
        assertFalse(userCache.isLogin())
    }

    @Test
    fun appIsChargedUnlessServerSaysOtherwise() {
        // 没有下发 IS_CHARGE 时不能当作免费
        assertFalse(userCache.isFree())
        assertFalse(userCache.isFreeOrCanUse("DOC_CONVERT"))

        // Only an explicit "false" for IS_CHARGE turns isFree on; the absent key above counts as
        // charged.
        userCache.saveConfigs(mapOf("IS_CHARGE" to "false"))
        assertTrue(userCache.isFree())
    }

    @Test
    fun onlyValidFeatureCanBeUsed() {
        val now = System.currentTimeMillis()
        login(
            jwt(now / 1000 + 3600),
            features = listOf(
                feature("DOC_CONVERT", now + 86_400_000L),
                feature("EXPIRED", now - 1000),
                feature("USED_UP", null, 0),
            )
        )
        // DOC_CONVERT expires 86,400,000 ms (one day) ahead, so it is usable. EXPIRED ended a
        // second ago, USED_UP has an amount limit with 0 left, and NOT_BOUGHT has no entry, so all
        // three are refused.
        assertTrue(userCache.canUse("DOC_CONVERT"))
        assertFalse(userCache.canUse("EXPIRED"))
        assertFalse(userCache.canUse("USED_UP"))
        assertFalse(userCache.canUse("NOT_BOUGHT"))
    }
}

/*
 * Hilt module that builds the SDK's network services and binds interfaces to their implementations
 * as singletons. Each API interface gets its own Retrofit instance from createRetrofit. Each
 * instance reads XbqSdk.baseUrl and XbqSdk.debug when it is first built, so those must be set
 * before the first injection.
 */
package com.solneto.xbqsdk

import com.google.gson.Gson
import com.solneto.xbqsdk.alioss.AliOss
import com.solneto.xbqsdk.alioss.AliOssImpl
import com.solneto.xbqsdk.net.AddHeaderInterceptor
import com.solneto.xbqsdk.net.TimestampTypeAdapter
import com.solneto.xbqsdk.net.UserCache
import com.solneto.xbqsdk.net.UserCacheImpl
import com.solneto.xbqsdk.net.UserRepository
import com.solneto.xbqsdk.net.UserRepositoryImpl
import com.solneto.xbqsdk.net.common.CommonApi
import com.solneto.xbqsdk.net.docconvert.DocConvertApi
import com.solneto.xbqsdk.net.docconvert.srv.DocConvert
import com.solneto.xbqsdk.net.docconvert.srv.DocConvertImpl
import com.solneto.xbqsdk.net.mapmark.MapMarkApi
import com.solneto.xbqsdk.net.mapvr.MapVRApi
import com.solneto.xbqsdk.net.officeeditor.OfficeEditorApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.sql.Timestamp
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
class XbqSdkModule {

    val DEFAULT_TIMEOUT = 30L
    /**
     * Builds a new OkHttpClient and Retrofit on every call, with 30 second connect and read
     * timeouts and Gson that turns Timestamp values through TimestampTypeAdapter.
     */
    fun createRetrofit(userCache: UserCache): Retrofit {
        val builder = OkHttpClient.Builder()
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
        // Clears the builder's application interceptors, so only the two added below are used.
        builder.interceptors().clear()
        //OkHttp3日志拦截器
        val httpLoggingInterceptor = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT)
        // BODY logs full requests and responses, including headers and bodies. NONE turns logging
        // off when debug is false.
        httpLoggingInterceptor.level =
            if (XbqSdk.debug) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        // Application interceptors run in the order they are added. The logger comes after the
        // header interceptor, so it sees the request with the added headers.
        builder.addInterceptor(AddHeaderInterceptor(userCache))
        builder.addInterceptor(httpLoggingInterceptor)
        val gson = Gson().newBuilder()
                .registerTypeAdapter(Timestamp::class.java, TimestampTypeAdapter())
                .create()
        return Retrofit.Builder()
                .client(builder.build())
                .baseUrl(XbqSdk.baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
    }

    /**
     * Singleton scope makes Hilt call this once per component, so each API client is built one
     * time.
     */
    @Singleton
    @Provides
    fun provideCommonApi(userCache: UserCache): CommonApi {
        return createRetrofit(userCache).create(CommonApi::class.java)
    }

    @Singleton
    @Provides
    fun provideMapMarkApi(userCache: UserCache): MapMarkApi {
        return createRetrofit(userCache).create(MapMarkApi::class.java)
    }

    @Singleton
    @Provides
    fun provideOfficeEditorApi(userCache: UserCache): OfficeEditorApi {
        return createRetrofit(userCache).create(OfficeEditorApi::class.java)
    }

    @Singleton
    @Provides
    fun provideMapVRApi(userCache: UserCache): MapVRApi {
        return createRetrofit(userCache).create(MapVRApi::class.java)
    }

    @Singleton
    @Provides
    fun provideDocConvertApi(userCache: UserCache): DocConvertApi {
        return createRetrofit(userCache).create(DocConvertApi::class.java)
    }

    /**
     * The four binding methods from here on hand the injected implementation back as its
     * interface, so callers depend only on the interface.
     */
    @Singleton
    @Provides
    fun provideUserRepository(userRepositoryImpl: UserRepositoryImpl): UserRepository {
        return userRepositoryImpl
    }

    @Singleton
    @Provides
    fun provideUserCache(userCacheImpl: UserCacheImpl): UserCache {
        return userCacheImpl
    }

    @Singleton
    @Provides
    fun provideAliOss(ossImpl: AliOssImpl): AliOss {
        return ossImpl
    }

    @Singleton
    @Provides
    fun provideDocConvert(docConvertImpl: DocConvertImpl): DocConvert{
        return docConvertImpl
    }

}

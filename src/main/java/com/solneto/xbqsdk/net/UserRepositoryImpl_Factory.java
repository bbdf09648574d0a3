/*
 * Builds UserRepositoryImpl objects for Dagger. It stores providers for CommonApi and the user
 * cache and, on each get(), resolves both and hands them to the constructor.
 */
package com.solneto.xbqsdk.net;

import com.solneto.xbqsdk.net.common.CommonApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "javadoc"
})
public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
    private final Provider<CommonApi> commonApiProvider;

    private final Provider<UserCache> userCacheProvider;

    public UserRepositoryImpl_Factory(Provider<CommonApi> commonApiProvider,
                                      Provider<UserCache> userCacheProvider) {
        this.commonApiProvider = commonApiProvider;
        this.userCacheProvider = userCacheProvider;
    }

    @Override
    public UserRepositoryImpl get() {
        // Arguments go in API-first order, which is the reverse of FileRepository's constructor.
        // Swapping them here would not compile, because the types differ.
        return newInstance(commonApiProvider.get(), userCacheProvider.get());
    }

    public static UserRepositoryImpl_Factory create(Provider<CommonApi> commonApiProvider,
                                                    Provider<UserCache> userCacheProvider) {
        return new UserRepositoryImpl_Factory(commonApiProvider, userCacheProvider);
    }

    // Static route for callers that already have both dependencies in hand, skipping the providers
    // entirely.
    public static UserRepositoryImpl newInstance(CommonApi commonApi, UserCache userCache) {
        return new UserRepositoryImpl(commonApi, userCache);
    }
}

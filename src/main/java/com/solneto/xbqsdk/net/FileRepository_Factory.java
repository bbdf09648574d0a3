/*
 * Builds FileRepository objects for Dagger. It holds one provider for the user cache and one for
 * CommonApi, and each get() asks both for a value and passes them to the FileRepository
 * constructor.
 */
package com.solneto.xbqsdk.net;

import com.solneto.xbqsdk.net.common.CommonApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "javadoc"
})
public final class FileRepository_Factory implements Factory<FileRepository> {
    private final Provider<UserCache> userCacheProvider;

    private final Provider<CommonApi> commonApiProvider;

    public FileRepository_Factory(Provider<UserCache> userCacheProvider,
                                  Provider<CommonApi> commonApiProvider) {
        this.userCacheProvider = userCacheProvider;
        this.commonApiProvider = commonApiProvider;
    }

    @Override
    public FileRepository get() {
        // Both providers are queried on every call, the user cache first. Whether instances are
        // shared depends on how those providers are scoped.
        return newInstance(userCacheProvider.get(), commonApiProvider.get());
    }

    public static FileRepository_Factory create(Provider<UserCache> userCacheProvider,
                                                Provider<CommonApi> commonApiProvider) {
        return new FileRepository_Factory(userCacheProvider, commonApiProvider);
    }

    // Lets callers that already hold both dependencies build the repository without going through
    // providers.
    public static FileRepository newInstance(UserCache userCache, CommonApi commonApi) {
        return new FileRepository(userCache, commonApi);
    }
}

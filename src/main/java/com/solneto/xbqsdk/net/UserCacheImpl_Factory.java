/*
 * Supplies UserCacheImpl objects through a Dagger factory that needs no dependencies. One factory
 * object is shared, but each get() still builds a new cache.
 */
package com.solneto.xbqsdk.net;

import dagger.internal.Factory;

@SuppressWarnings({
        "unchecked",
        "javadoc"
})
public final class UserCacheImpl_Factory implements Factory<UserCacheImpl> {
    @Override
    public UserCacheImpl get() {
        return newInstance();
    }

    public static UserCacheImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static UserCacheImpl newInstance() {
        return new UserCacheImpl();
    }

    // Holder idiom: the shared factory is created lazily, on the first create() call, when this
    // class initializes.
    private static final class InstanceHolder {
        private static final UserCacheImpl_Factory INSTANCE = new UserCacheImpl_Factory();
    }
}

/*
 * Hilt module that binds FileFinder to a single FileFinderImpl, built with the application
 * context.
 */
package com.solneto.xbqsdk.core.filefinder

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class XbqFileFinderModule {

    @Singleton
    @Provides
    fun provideFileFinder(@ApplicationContext context: Context): FileFinder {
        return FileFinderImpl(context)
    }
}

/*
 * Hilt module that gives the whole app one DocConvertDatabase, built from the application context
 * through DatabaseFactory.
 */
package com.valvolio.docconvertandroidu2.db

import android.content.Context

import com.solneto.xbqsdk.core.db.DatabaseContext

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class DatabaseModule {
    /**
     * Singleton scope means every injection shares one Room instance on the same file.
     */
    @Singleton
    @Provides
    fun provideDatabase(@ApplicationContext dbContext: Context): DocConvertDatabase {
        return DatabaseFactory.createDatabase(DatabaseContext(dbContext))
    }
}

package com.valvolio.docconvertandroidu2.db

import android.content.Context

import com.solneto.xbqsdk.core.db.DatabaseContext

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

@Module
class DatabaseModule {
    @Singleton
    @Provides
    fun provideDatabase(@ApplicationContext dbContext: Context): DocConvertDatabase {
        return DatabaseFactory.createDatabase(DatabaseContext(dbContext))
    }
}

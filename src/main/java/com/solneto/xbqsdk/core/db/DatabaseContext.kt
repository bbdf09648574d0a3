/*
 * Wraps a Context so that SQLite databases are located through getDatabasePath. That method
 * prefers a package directory from PathUtils and falls back to the base context's path. Both
 * openOrCreateDatabase overloads go through getDatabasePath and ignore mode, so anything opening
 * databases through this context gets the same location.
 */
package com.solneto.xbqsdk.core.db

import android.content.Context
import android.content.ContextWrapper
import android.database.DatabaseErrorHandler
import android.database.sqlite.SQLiteDatabase
import com.solneto.xbqsdk.util.PathUtils
import java.io.File

/**
 * 把数据库存放在外部存储的包名目录下（卸载应用后数据仍然保留），
 * 目录不可写时（例如没有存储权限）使用应用默认的数据库目录。
 */
class DatabaseContext(base: Context) : ContextWrapper(base) {

    override fun getDatabasePath(name: String): File {
        // Any exception from PathUtils is treated like a missing directory.
        val dir = try {
            PathUtils.getPackageDir("database")
        } catch (e: Exception) {
            null
        }
        // The directory must already exist and be writable; this code never creates it.
        if (dir == null || !dir.isDirectory || !dir.canWrite()) {
            return super.getDatabasePath(name)
        }
        return File(dir, name)
    }

    override fun openOrCreateDatabase(
        name: String,
        mode: Int,
        factory: SQLiteDatabase.CursorFactory?
    ): SQLiteDatabase {
        // This overload passes no error handler, unlike the one below.
        return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), factory)
    }

    override fun openOrCreateDatabase(
        name: String,
        mode: Int,
        factory: SQLiteDatabase.CursorFactory?,
        errorHandler: DatabaseErrorHandler?
    ): SQLiteDatabase {
        return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name).path, factory, errorHandler)
    }
}

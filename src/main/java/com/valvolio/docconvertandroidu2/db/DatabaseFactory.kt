/*
 * Builds the Room database file docconvert.db with one explicit upgrade, from version 3 to 4. Any
 * other version gap falls back to destructive migration, which drops and recreates the tables.
 */
package com.valvolio.docconvertandroidu2.db

import android.content.Context

import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.solneto.xbqsdk.core.db.DatabaseContext

class DatabaseFactory {
    companion object {
        fun createDatabase(context: Context): DocConvertDatabase {
            return Room.databaseBuilder(
                DatabaseContext(context),
                DocConvertDatabase::class.java, "docconvert.db"
            )
                .addMigrations(Migration_3_4)
                .fallbackToDestructiveMigration()
                .build()
        }
    }

    object Migration_3_4 : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // The empty default lets existing task_file rows satisfy NOT NULL when the column is
            // added.
            database.execSQL("ALTER TABLE task_file ADD COLUMN title TEXT NOT NULL DEFAULT ''")
            database.execSQL("update task_file set title=''")
        }
    }
}

/*
 * Gives Room the database class for one table, keywords, at schema version 1. createOpenHelper
 * wires a delegate that creates or drops the table and, on open, hands the connection to the base
 * class and starts invalidation tracking. The tracker watches keywords, which is what lets the
 * flow in KeywordDao_Impl re-query after writes. The DAO is created on first use and shared
 * afterwards.
 */
package org.vp.android.apps.search.data.keyword

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * What Room's annotation processor generates for [AppDatabase], written by hand: no processor runs in this build.
 * Room.databaseBuilder finds it by this name.
 */
class AppDatabase_Impl : AppDatabase() {
    private val keywordDao: KeywordDao by lazy { KeywordDao_Impl(this) }

    override fun keywordDao(): KeywordDao = keywordDao

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val delegate = object : RoomOpenHelper.Delegate(1) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `keywords` (`text` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`text`))")
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `keywords`")
            }

            override fun onCreate(db: SupportSQLiteDatabase) {}

            override fun onOpen(db: SupportSQLiteDatabase) {
                // Without initialising the tracker on this connection, observers of the keywords
                // table would not be told about writes.
                mDatabase = db
                internalInitInvalidationTracker(db)
                mCallbacks?.forEach { it.onOpen(db) }
            }

            // Validation always passes, so a file whose table differs from createAllTables is
            // opened as it is.
            override fun onValidateSchema(db: SupportSQLiteDatabase) = RoomOpenHelper.ValidationResult(true, null)
        }
        // RoomOpenHelper records IDENTITY_HASH in the file and checks it on later opens, so
        // editing it affects databases already on devices.
        val callback = RoomOpenHelper(config, delegate, IDENTITY_HASH)
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build()
        )
    }

    override fun createInvalidationTracker() = InvalidationTracker(this, emptyMap(), emptyMap(), "keywords")

    override fun clearAllTables() {
        val db = openHelper.writableDatabase
        try {
            // The delete runs inside Room's own transaction, so the invalidation tracker sees the
            // change when the transaction ends.
            beginTransaction()
            db.execSQL("DELETE FROM `keywords`")
            setTransactionSuccessful()
        } finally {
            endTransaction()
        }
    }

    private companion object {
        const val IDENTITY_HASH = "keywords(text TEXT PRIMARY KEY, timestamp INTEGER) v1"
    }
}

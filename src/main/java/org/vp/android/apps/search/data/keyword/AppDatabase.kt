/*
 * Builds a single Room database that holds the keywords table and hands out its KeywordDao.
 * Callers obtain the database through getDatabase and then call keywordDao.
 */
package org.vp.android.apps.search.data.keyword

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

// Database class
@Database(entities = [Keyword::class], version = 1)
abstract class AppDatabase : RoomDatabase() {
    abstract fun keywordDao(): KeywordDao

    companion object {
        @Volatile
        private var INSTANCE: AppDatabase? = null

        fun getDatabase(context: Context): AppDatabase {
            // The lock is taken only while INSTANCE is null, and the application context keeps the
            // database from holding a shorter-lived context.
            return INSTANCE ?: synchronized(this) {
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    "app_database"
                ).build()
                INSTANCE = instance
                instance
            }
        }
    }
}

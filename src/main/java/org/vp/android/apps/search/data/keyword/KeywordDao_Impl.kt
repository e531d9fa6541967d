/*
 * Runs the keyword statements against the Room database it is given. Inserts and deletes run as
 * suspending calls, each inside a transaction. getAll returns a flow that re-runs the select
 * whenever the keywords table is reported changed. The insert and delete statements are built once
 * per DAO and reused on each call.
 */
package org.vp.android.apps.search.data.keyword

import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable

/** What Room's annotation processor generates for [KeywordDao], written by hand: no processor runs in this build. */
class KeywordDao_Impl(private val db: RoomDatabase) : KeywordDao {
    private val insert = object : EntityInsertionAdapter<Keyword>(db) {
        // OR REPLACE makes a repeated text overwrite its row, so saving a known keyword only
        // updates its timestamp.
        override fun createQuery() = "INSERT OR REPLACE INTO `keywords` (`text`,`timestamp`) VALUES (?,?)"
        override fun bind(statement: SupportSQLiteStatement, entity: Keyword) {
            statement.bindString(1, entity.text)
            statement.bindLong(2, entity.timestamp)
        }
    }

    private val deletion = object : EntityDeletionOrUpdateAdapter<Keyword>(db) {
        override fun createQuery() = "DELETE FROM `keywords` WHERE `text` = ?"
        // Only text, the primary key, is bound, so the timestamp of the keyword passed in plays no
        // part.
        override fun bind(statement: SupportSQLiteStatement, entity: Keyword) = statement.bindString(1, entity.text)
    }

    override suspend fun insertAll(vararg users: Keyword) {
        CoroutinesRoom.execute(db, true, Callable { db.runInTransaction(Runnable { insert.insert(users) }) })
    }

    override fun getAll(): Flow<List<Keyword>> = CoroutinesRoom.createFlow(db, false, arrayOf("keywords"), Callable {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM keywords", 0)
        db.query(query, null).use { cursor ->
            val text = cursor.getColumnIndexOrThrow("text")
            val timestamp = cursor.getColumnIndexOrThrow("timestamp")
            // The cursor starts before the first row, so each element first moves to the next row;
            // the list is sized from the row count up front.
            List(cursor.count) { cursor.moveToNext(); Keyword(cursor.getString(text), cursor.getLong(timestamp)) }
        }.also { query.release() }
    })

    override suspend fun delete(user: Keyword) {
        CoroutinesRoom.execute(db, true, Callable { db.runInTransaction(Runnable { deletion.handle(user) }) })
    }
}

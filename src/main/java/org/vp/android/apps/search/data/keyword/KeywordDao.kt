/*
 * Reads and writes the keywords table through Room, and the Flow from getAll emits the full list
 * again after each change.
 */
package org.vp.android.apps.search.data.keyword

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

// DAO (Data Access Object) interface
@Dao
interface KeywordDao {
    /**
     * A keyword whose text already exists replaces the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(vararg users: Keyword)

    @Query("SELECT * FROM keywords")
    fun getAll(): Flow<List<Keyword>>

    @Delete
    suspend fun delete(user: Keyword)
}

/*
 * Exposes the stored keywords as a flow taken from the DAO and passes each insert straight to the
 * DAO.
 */
package org.vp.android.apps.search.data.repository

import kotlinx.coroutines.flow.Flow
import org.vp.android.apps.search.data.keyword.Keyword
import org.vp.android.apps.search.data.keyword.KeywordDao

class DBKeywordsRepository(private val keywordDao: KeywordDao) {

    /**
     * Read from the DAO once, when the repository is built.
     */
    val allWords: Flow<List<Keyword>> = keywordDao.getAll()

    suspend fun insert(word: Keyword) {
        keywordDao.insertAll(word)
    }
}

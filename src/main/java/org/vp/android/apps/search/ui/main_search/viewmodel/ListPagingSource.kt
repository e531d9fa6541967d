/*
 * Serves a fixed in-memory list of UIProperty to the Paging library one page at a time, keyed by
 * page number starting at 1. load asks getItemsForPage for its slice and sets the neighbouring
 * keys. getRefreshKey picks the page nearest the scroll anchor on reload.
 */
package org.vp.android.apps.search.ui.main_search.viewmodel

import androidx.paging.PagingSource
import androidx.paging.PagingState

import org.vp.android.apps.search.data.model.ui.UIProperty

class ListPagingSource(private val listPropertyFlow: List<UIProperty>) :
    PagingSource<Int, UIProperty>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, UIProperty> {
        try {
            val currentPage = params.key ?: 1  // Start from page 1 if no key is provided
            val responseData: List<UIProperty> =
                getItemsForPage(
                    currentPage, listPropertyFlow
                )
            // With 45 items, page 3 returns items 40 to 44 and keeps nextKey 4, then the empty
            // page 4 ends paging.
            return LoadResult.Page(
                data = responseData,
                prevKey = if (currentPage == 1) null else currentPage - 1,  // Check if it's the first page
                nextKey = if (responseData.isEmpty()) null else currentPage + 1  // Stop once a page comes back empty
            )
        } catch (e: Exception) {
            return LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, UIProperty>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }
}

/*
 * Builds a new ListPagingSource over the same list on every call, since Paging needs a fresh
 * source after each invalidation.
 */
package org.vp.android.apps.search.ui.main_search.viewmodel

import androidx.paging.PagingSource

import org.vp.android.apps.search.data.model.ui.UIProperty

internal class PropertyItemsPagingSourceFactory(private val listItems: List<UIProperty>) :
    () -> PagingSource<Int, UIProperty> {

    override operator fun invoke(): PagingSource<Int, UIProperty> {
        return ListPagingSource(listItems)
    }
}

/*
 * Turns a key function over cell groups into an index lookup: invoke(i) returns the key for
 * items[i].
 */
package org.vp.android.apps.search.ui.collections.view

import org.vp.android.apps.search.data.model.response.propertyDetails.CELLS

private class ListItemKey(
    private val key: (List<CELLS>) -> Any,
    private val items: List<List<CELLS>>
) {
    operator fun invoke(i: Int): Any {
        return key(items[i])
    }
}

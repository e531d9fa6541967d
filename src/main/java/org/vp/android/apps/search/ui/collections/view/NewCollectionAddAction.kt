/*
 * Reads the collection name from the shared MutableState when invoke runs, not when the action is
 * built, and hands that name to onCollectionAddClick.
 */
package org.vp.android.apps.search.ui.collections.view

import androidx.compose.runtime.MutableState

// Passes the current collection name to onCollectionAddClick
class NewCollectionAddAction(
    private val onCollectionAddClick: (String) -> Unit,
    private val collectionName: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        val collectionNameStr = NewCollectionDialogHelper.getCollectionName(collectionName)
        onCollectionAddClick.invoke(collectionNameStr)
    }
}

package org.vp.android.apps.search.ui.collections.view

import androidx.compose.runtime.MutableState

// Stores the typed collection name in the dialog's state
class CollectionNameChangeHandler(private val collectionName: MutableState<String>) :
    Function1<String, Unit> {
    /**
     * Called on each edit with the full new text, not just the typed change.
     */
    override fun invoke(value: String) {
        NewCollectionDialogHelper.setCollectionName(collectionName, value)
    }
}

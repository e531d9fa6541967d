/*
 * A single shared object that can be passed wherever Compose expects a semantics block for author
 * name and timestamp text.
 */
package org.vp.android.apps.search.ui.collections.comments

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object AuthorNameTimestampSemantics : (SemanticsPropertyReceiver) -> Unit {
    // Adds no semantics properties.
    override fun invoke(p1: SemanticsPropertyReceiver) {

    }
}

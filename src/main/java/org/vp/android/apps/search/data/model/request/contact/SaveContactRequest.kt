/*
 * Holds an optional contact context for a save request; toMap gives a one-entry map whose
 * "context" value is MoshiHelper.contactContextToJsonForce's result, logged verbosely first, or an
 * empty map when context is null.
 */
package org.vp.android.apps.search.data.model.request.contact

import org.vp.android.apps.search.data.utils.MoshiHelper
import timber.log.Timber

data class SaveContactRequest(
    var context: SaveContactRequestContext? = null
) {
    private val TAG = SaveContactRequest::class.java.simpleName

    fun toMap(): Map<String, Any?> {
        val map = mutableMapOf<String, Any>()
        this.context?.let { context ->
            Timber.tag(TAG).v(MoshiHelper.contactContextToJsonForce(context))
            map["context"] = MoshiHelper.contactContextToJsonForce(context)
        }
        return map
    }
}

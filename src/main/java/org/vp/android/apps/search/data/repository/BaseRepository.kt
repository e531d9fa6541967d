/*
 * Gives subclasses the shared network helper through which they run their API calls.
 */
package org.vp.android.apps.search.data.repository

import org.vp.android.apps.search.data.utils.BaseNetworkUtils

open class BaseRepository constructor(
    val internetUtils: BaseNetworkUtils,
) {

    companion object {
        val TAG = "BaseRepository"
    }

}

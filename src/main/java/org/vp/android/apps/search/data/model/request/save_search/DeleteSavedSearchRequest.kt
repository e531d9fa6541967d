/*
 * Wraps one CELLS value in a request object that has no map conversion.
 */
package org.vp.android.apps.search.data.model.request.save_search

import org.vp.android.apps.search.data.model.response.propertyDetails.CELLS

data class DeleteSavedSearchRequest(
    val cell: CELLS
)

package org.vp.android.apps.search.ui.collections.mock

import org.vp.android.apps.search.data.model.response.propertyDetails.CELLS
import org.vp.android.apps.search.data.model.response.propertyDetails.CollectionCollaborator

/**
 * A collection tools cell for the preview of the collection tools layout: a named collection with
 * two collaborators.
 */
val mockCollectionToolsCell = CELLS(
    C = "VPMyCollectionToolsTableViewCell",
    CN = "**My Collection**",
    cd_Collection = "1",
    collaborators = listOf(
        CollectionCollaborator(CC_FIRSTNAME = "Anna", CC_LASTNAME = "Brown", INITIALS = "AB"),
        CollectionCollaborator(CC_FIRSTNAME = "Carl", CC_LASTNAME = "Dean", INITIALS = "CD")
    )
)

package org.vp.android.apps.search.data.model.request.collections

/**
 * A new comment on a collection, as the comments screen sends it; the logged-in contact is added
 * when it is posted.
 */
data class CollectionsCommentsSaveRequest(
    var MSCGC_CD_COLLECTION: String? = null,
    var MSCGC_DS_COMMENT: String? = null
)

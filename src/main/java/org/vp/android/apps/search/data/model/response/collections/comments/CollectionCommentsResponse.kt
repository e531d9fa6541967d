package org.vp.android.apps.search.data.model.response.collections.comments

import com.squareup.moshi.JsonClass
import java.util.ArrayList

/**
 * Response with list of comments for the collection
 *
 * @property collectionComments List of comments on the collection
 * @property collectionName Collection name
 */
@JsonClass(generateAdapter = true)
data class CollectionCommentsResponse(
    val collectionComments: List<CollectionComment>? = ArrayList(),
    val collectionName:String? = null
)

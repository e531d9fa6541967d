package org.vp.android.apps.search.data.model.response.collections.comments

import com.squareup.moshi.JsonClass

/**
 * Comment on a collection
 *
 * @property CC_FIRSTNAME Comment Author firstname
 * @property CC_FIRSTNAME_COLTYPE Comment Author firstname coltype
 * @property CC_LASTNAME Comment Author lastname
 * @property CC_LASTNAME_COLTYPE Comment Author lastname coltype
 * @property CE_EMAIL Comment Author email id
 * @property CE_EMAIL_COLTYPE Comment author email id coltype
 * @property MSCGC_CD_COLLECTION Collection id
 * @property MSCGC_CD_COLLECTION_COLTYPE Collection id coltype
 * @property MSCGC_CD_CONTACT Contact id
 * @property MSCGC_CD_CONTACT_COLTYPE Contact id coltype
 * @property MSCGC_DS_COMMENT Comment content
 * @property MSCGC_DS_COMMENT_COLTYPE Comment content coltype
 * @property MSCGC_DT_CREATED Date when comment was created
 * @property MSCGC_DT_CREATED_COLTYPE Date when comment was created coltype
 */
@JsonClass(generateAdapter = true)
data class CollectionComment (
    val CC_FIRSTNAME: String? = null,
    val CC_FIRSTNAME_COLTYPE: String? = null,
    val CC_LASTNAME: String? = null,
    val CC_LASTNAME_COLTYPE: String? = null,
    val CE_EMAIL: String? = null,
    val CE_EMAIL_COLTYPE: String? = null,
    val MSCGC_CD_COLLECTION: String? = null,
    val MSCGC_CD_COLLECTION_COLTYPE: String? = null,
    val MSCGC_CD_CONTACT: String? = null,
    val MSCGC_CD_CONTACT_COLTYPE: String? = null,
    val MSCGC_DS_COMMENT: String? = null,
    val MSCGC_DS_COMMENT_COLTYPE: String? = null,
    val MSCGC_DT_CREATED: String? = null,
    val MSCGC_DT_CREATED_COLTYPE: String? = null
)

/*
 * Holds eight optional fields from a JSON response, seven strings and a list of CELLS. Absent
 * strings become null, an absent list becomes empty, and only cd_Agent can be reassigned.
 */
package org.vp.android.apps.search.data.model.response.send_me_info

import com.squareup.moshi.JsonClass
import org.vp.android.apps.search.data.model.response.propertyDetails.CELLS

@JsonClass(generateAdapter = true)
data class SendMeInfoResponse(
    var cd_Agent: String? = null,
    val agentPhoto: String? = null,
    val cd_Contact: String? = null,
    val hashedPass: String? = null,
    val email: String? = null,
    val msg: String? = null,
    val CELLS: List<CELLS>? = arrayListOf(),
    val ID: String? = null,
)

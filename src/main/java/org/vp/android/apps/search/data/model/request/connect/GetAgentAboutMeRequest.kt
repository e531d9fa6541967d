/*
 * Wraps one optional cd_Agent string; toMap gives an empty map when it is null.
 */
package org.vp.android.apps.search.data.model.request.connect

data class GetAgentAboutMeRequest(
    var cd_Agent: String?=null
) {

    fun toMap(): Map<String, Any> {
        return mutableMapOf<String, Any>().apply {
            cd_Agent?.let { this["cd_Agent"] = it }
        }
    }
}

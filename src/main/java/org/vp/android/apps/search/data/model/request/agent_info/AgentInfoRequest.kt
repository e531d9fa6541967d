/*
 * Turns an optional cd_Agent value into a parameter map, and leaves the key out when the value is
 * null.
 */
package org.vp.android.apps.search.data.model.request.agent_info

data class AgentInfoRequest(
    var cd_Agent:String?=null
){
    fun toMap():Map<String,Any>{
        val map = mutableMapOf<String,Any>()
        cd_Agent?.let { map.put("cd_Agent",it) }
        return map
    }
}

/*
 * Turns an optional cd_Contact value into a parameter map, and returns an empty map when the value
 * is null.
 */
package org.vp.android.apps.search.data.model.request.app_notifications

data class AppNotificationRequest(
    var cd_Contact:String?=null
){
    fun toMap():Map<String,Any>{
        val map = mutableMapOf<String,Any>()
        cd_Contact?.let {
            map.put("cd_Contact",it)
        }
        return map
    }
}

package org.vp.android.apps.search.data.api

// This class will hold shared data for all module
data class ServerData(
    var url: String,
    val site: String,
    val isDebug: Boolean,
    val isTablet: Boolean,
    val buildVersion: String,
    val hereApiKey: String
)

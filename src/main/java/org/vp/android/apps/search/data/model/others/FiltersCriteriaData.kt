package org.vp.android.apps.search.data.model.others

/**
 * listOptions may be null when set explicitly.
 */
data class FiltersCriteriaData(
    var text0: String? = null,
    var key1: String? = null,
    var value2: String? = null,
    var type3: String? = null,
    var listOptions : MutableList<FilterOption>? = arrayListOf(),
    var currentFilterValue : Pair<String?,String?>? =null
)

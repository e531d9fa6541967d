/*
 * Pairs a tab's fragment kind with its position, fragment id and title.
 */
package org.vp.android.apps.search.ui.connect

data class TabData(
    val fragmentType: TabFragmentType,
    val tabPosition: Int,
    val tabFragmentId: Int,
    val tabTitle: String
)

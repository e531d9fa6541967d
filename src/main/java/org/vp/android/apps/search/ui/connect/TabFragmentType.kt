/*
 * Closed set of four tab kinds, so a when over them can be exhaustive.
 */
package org.vp.android.apps.search.ui.connect

sealed class TabFragmentType {
    object company : TabFragmentType()
    object myAgent : TabFragmentType()
    object offices : TabFragmentType()
    object agents : TabFragmentType()
}

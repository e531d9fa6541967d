/*
 * Closed set of map types that the options dialog offers and highlights.
 */
package org.vp.android.apps.search.ui.dialog

sealed class SelectedMapType{
    object map : SelectedMapType()
    object satelight : SelectedMapType()
    object hybrid : SelectedMapType()
}

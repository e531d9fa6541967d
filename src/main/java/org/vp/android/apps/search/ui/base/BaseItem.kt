/*
 * Groupie view-binding list item base, optionally carrying a CELLS value, null by default.
 */
package org.vp.android.apps.search.ui.base

import androidx.viewbinding.ViewBinding
import com.xwray.groupie.viewbinding.BindableItem
import org.vp.android.apps.search.data.model.response.propertyDetails.CELLS

abstract class BaseItem<T : ViewBinding>(val cell: CELLS? = null) : BindableItem<T>() {

}

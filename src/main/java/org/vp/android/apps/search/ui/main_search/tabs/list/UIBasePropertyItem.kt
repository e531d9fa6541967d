package org.vp.android.apps.search.ui.main_search.tabs.list

import androidx.viewbinding.ViewBinding
import com.xwray.groupie.viewbinding.BindableItem
import org.vp.android.apps.search.data.model.response.search.PropertyListingCell
import org.vp.android.apps.search.data.model.ui.UIProperty

abstract class UIBasePropertyItem<T : ViewBinding>(
    val property: UIProperty? = null,
    val cell: PropertyListingCell? = null
) : BindableItem<T>() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UIBasePropertyItem<*>) return false

        // Items are equal when their listings share the same cd_MLS; items with null
        // property, listing or cd_MLS are only equal to themselves.
        val mls = property?.listing?.cd_MLS ?: return false
        if (mls != other.property?.listing?.cd_MLS) return false

        return true
    }

    override fun hashCode(): Int {
        // Must agree with equals; when cd_MLS is missing the identity hash is used, matching
        // the identity equality used for such items.
        return property?.listing?.cd_MLS?.hashCode() ?: super.hashCode()
    }
}

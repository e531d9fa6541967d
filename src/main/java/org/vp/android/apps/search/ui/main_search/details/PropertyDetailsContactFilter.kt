/*
 * Defines a predicate lambda that accepts an item only when its cell ID is "CONTACT" and at least
 * one of seven KEYS fields is non-null.
 */
package org.vp.android.apps.search.ui.main_search.details

import org.vp.android.apps.search.ui.main_search.details.items.UIPropertyDetailsBaseItem

val PropertyDetailsContactFilter = { item: UIPropertyDetailsBaseItem<*> ->
    item.baseItemData?.cell?.ID == "CONTACT" && item.baseItemData?.cell?.KEYS?.CC_FIRSTNAME != null ||
            item.baseItemData?.cell?.ID == "CONTACT" && item.baseItemData?.cell?.KEYS?.CC_LASTNAME != null ||
            item.baseItemData?.cell?.ID == "CONTACT" && item.baseItemData?.cell?.KEYS?.CE_EMAIL != null ||
            item.baseItemData?.cell?.ID == "CONTACT" && item.baseItemData?.cell?.KEYS?.CI_DS_NOTES != null ||
            item.baseItemData?.cell?.ID == "CONTACT" && item.baseItemData?.cell?.KEYS?.IS_SHOWING != null ||
            item.baseItemData?.cell?.ID == "CONTACT" && item.baseItemData?.cell?.KEYS?.CPHONE_PHONENUM != null ||
            item.baseItemData?.cell?.ID == "CONTACT" && item.baseItemData?.cell?.KEYS?.RETURNCELL != null
}

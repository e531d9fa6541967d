/*
 * Implements the function type, so the object can be passed directly wherever a filter lambda over
 * detail items is expected.
 */
package org.vp.android.apps.search.ui.main_search.details

import org.vp.android.apps.search.ui.main_search.details.items.UIPropertyDetailsBaseItem

/*Keeps only CONTACT cells that carry one of the submitted lead keys*/
internal object PopulateAfterSubmittingLeadFilter : (UIPropertyDetailsBaseItem<*>) -> Boolean {
    override fun invoke(it: UIPropertyDetailsBaseItem<*>): Boolean {
        // An item passes only when its cell ID is "CONTACT" and at least one listed key is
        // non-null. For example, a CONTACT cell with only CE_EMAIL set passes, but a non-CONTACT
        // cell with every key set fails. Null item data, cell or KEYS makes every branch false.
        return (it.baseItemData?.cell?.ID == "CONTACT" && it.baseItemData?.cell?.KEYS?.CC_FIRSTNAME != null) ||
                (it.baseItemData?.cell?.ID == "CONTACT" && it.baseItemData?.cell?.KEYS?.CC_LASTNAME != null) ||
                (it.baseItemData?.cell?.ID == "CONTACT" && it.baseItemData?.cell?.KEYS?.CE_EMAIL != null) ||
                (it.baseItemData?.cell?.ID == "CONTACT" && it.baseItemData?.cell?.KEYS?.CI_DS_NOTES != null) ||
                (it.baseItemData?.cell?.ID == "CONTACT" && it.baseItemData?.cell?.KEYS?.IS_SHOWING != null) ||
                (it.baseItemData?.cell?.ID == "CONTACT" && it.baseItemData?.cell?.KEYS?.CPHONE_PHONENUM != null) ||
                (if (it.baseItemData?.cell?.ID == "CONTACT") it.baseItemData?.cell?.KEYS?.RETURNCELL else null) != null
    }
}

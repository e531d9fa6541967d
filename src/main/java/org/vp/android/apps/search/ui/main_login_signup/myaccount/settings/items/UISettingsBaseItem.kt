/*
 * Gives settings rows equality based on the cell's cd_MLS, so list lookups and diffing match rows
 * that share a cd_MLS.
 */
package org.vp.android.apps.search.ui.main_login_signup.myaccount.settings.items

import androidx.viewbinding.ViewBinding
import org.vp.android.apps.search.data.model.response.propertyDetails.CELLS
import org.vp.android.apps.search.ui.base.BaseItem

abstract class UISettingsBaseItem<T : ViewBinding>(cell : CELLS?=null) : BaseItem<T>(cell) {

    override fun equals(other: Any?): Boolean {

        if (other === this) return true
        if (other !is UISettingsBaseItem<*>) return false
        // Two rows whose cells are null, or whose cd_MLS is null, also compare equal here.
        if (this.cell?.cd_MLS != other.cell?.cd_MLS) return false
        return true

    }

    override fun hashCode(): Int {
        // Without a cd_MLS the identity hash from the superclass is used.
        return if(this.cell==null || this.cell?.cd_MLS==null){
            super.hashCode()
        }else{
            this.cell?.cd_MLS.hashCode()
        }

    }

}

/*
 * Renders one office as a row in a Groupie list, showing its name, address, phone, photo and misc
 * text, with icons tinted by a color taken from the app defaults. Taps on the agents link, phone
 * icon, phone text or map icon set clickAction, fire performClick on the row root so the list's
 * item click handler runs, and then reset it to none. That handler must read clickAction
 * synchronously inside the click, because it is none again once performClick returns.
 */
package org.vp.android.apps.search.ui.connect.office

import android.content.Context
import android.graphics.Color
import android.graphics.LightingColorFilter
import android.graphics.drawable.NinePatchDrawable
import android.view.View
import com.squareup.picasso.Picasso
import com.xwray.groupie.viewbinding.BindableItem
import org.vp.android.apps.search.R
import org.vp.android.apps.search.common.application.VPBaseApplication
import org.vp.android.apps.search.common.helpers.ColorHelper
import org.vp.android.apps.search.data.helpers.AppDefaults
import org.vp.android.apps.search.data.helpers.Globals
import org.vp.android.apps.search.data.model.response.connect.load_offices.Office
import org.vp.android.apps.search.data.utils.StringHelper
import org.vp.android.apps.search.databinding.OfficeTableViewCellBinding

class UIOfficeItem(val office: Office, context: Context) : BindableItem<OfficeTableViewCellBinding>() {

    sealed class ClickAction {
        object none : ClickAction()
        object call : ClickAction()
        object directions : ClickAction()
        object viewAgents : ClickAction()

    }

    /**
     * Resolved on first access and null when the application is not a VPBaseApplication; the
     * tintColor initializer below forces it during construction.
     */
    val appDefaults: AppDefaults? by lazy {
        val app = context.applicationContext
        (app as? VPBaseApplication)?.getAppDefaultsInstance()
    }

    /**
     * Stays none except during a click forwarded from one of the row's controls.
     */
    var clickAction: ClickAction = ClickAction.none

    val tintColor = ColorHelper.parseColor(
        appDefaults?.getAppValueAsString("DEFAULT_ICON_TINT")
    )

    override fun getLayout(): Int {
        return R.layout.office_table_view_cell
    }

    override fun bind(viewBinding: OfficeTableViewCellBinding, position: Int) {
        val vbRoot: View = viewBinding.root

        val officeName = office.O_NM_OFFICE
        val streetName = office.O_ADDRESS_01
        val office_state = office.O_CD_STATE
        val city = office.O_CITY
        val zip = office.O_ZIPCODE
        val phone = office.O_TELEPHONE1
        val photo = office.PHOTO
        val misc = office.O_MISC_TEXT
        // Only the latitude decides whether directions are offered; a missing latitude becomes
        // 0.0, which disables the map icon.
        val location = office.O_RES_LAT?.toDouble() ?: 0.0

        val officePhoto = viewBinding.officePhoto
        val phoneIcon = viewBinding.phoneIcon
        val mapIcon = viewBinding.mapIcon
        val dropShadow: View = viewBinding.dropShadow
        // The cast throws ClassCastException unless the layout gives dropShadow a nine-patch
        // background.
        val backGroundDrawable = dropShadow.background as NinePatchDrawable
        // Multiplying by black zeroes every RGB channel and then adds tintColor, so the shadow is
        // drawn fully in the tint color; for example a grey 0x808080 pixel becomes exactly the
        // tint.
        backGroundDrawable.colorFilter = LightingColorFilter(Color.BLACK, tintColor)
        viewBinding.officeName.text = officeName
        viewBinding.officeAddress.text = streetName
        val agentInfo = "$city $office_state $zip"
        viewBinding.officeCity.text = agentInfo
        val viewAgents = viewBinding.viewAgents
        viewAgents.setTextColor(tintColor)
        // Record which control was tapped, forward the click to the row, then reset
        viewAgents.setOnClickListener {
            clickAction = ClickAction.viewAgents
            vbRoot.performClick()
            clickAction = ClickAction.none
        }
        // The agents link is shown only when neither hide flag holds a valid string; either one
        // being set hides it.
        if(!StringHelper.isStringValid(appDefaults?.getAppValue("HIDES_AGENTS")) &&
            !StringHelper.isStringValid(appDefaults?.getAppValue("HIDES_AGENTS_ASSIGNED")))
            viewAgents.visibility = View.VISIBLE
        else
            viewAgents.visibility = View.GONE
        // With no valid phone, the icon is greyed out and this bind attaches no listener to it.
        if(StringHelper.isStringValid(phone)){
            phoneIcon.setColorFilter(tintColor)
            phoneIcon.setOnClickListener {
                clickAction = ClickAction.call
                vbRoot.performClick()
                clickAction = ClickAction.none
            }
        }
        else{
            phoneIcon.setColorFilter(Color.LTGRAY)
        }
        // Only a latitude strictly greater than zero enables the map icon.
        if(location > 0.0) {
            mapIcon.setColorFilter(tintColor)
            mapIcon.setOnClickListener {
                clickAction = ClickAction.directions
                vbRoot.performClick()
                clickAction = ClickAction.none
            }
        }
        else{
            mapIcon.setColorFilter(Color.LTGRAY)
        }
        viewBinding.officePhone.text = phone
        viewBinding.officePhone.setTextColor(vbRoot.context.resources.getColor(R.color.phoneColor))
        viewBinding.officePhone.setOnClickListener {
            clickAction = ClickAction.call
            vbRoot.performClick()
            clickAction = ClickAction.none
        }
        // Picasso shows the loading image while it fetches and switches to the no-photo image if
        // the load fails.
        if(!photo.isNullOrBlank()) {
            Picasso.get()
                .load(photo)
                .placeholder(Globals._LOADING_IMAGE)
                .error(Globals._NO_PHOTO_IMAGE)
                .into(officePhoto)
        }else{
            officePhoto.setImageResource(Globals._NO_PHOTO_IMAGE)
        }
        viewBinding.officeMisc.text = misc

    }

    override fun initializeViewBinding(view: View): OfficeTableViewCellBinding {
        return OfficeTableViewCellBinding.bind(view)
    }
}

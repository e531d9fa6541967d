/*
 * Shows the top row of an agent's detail list. The bind method sets the branding logo by drawable
 * name and loads the agent photo with Picasso. It also colors the add-to-contacts text and the
 * photo's drop shadow with the tint, which is read from the application defaults when the item is
 * built. A tap on add-to-contacts is passed on as a click of the whole row, and clickAction tells
 * the row's listener which control started that click.
 */
package org.vp.android.apps.search.ui.connect.agent_details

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
import org.vp.android.apps.search.data.helpers.Globals
import org.vp.android.apps.search.data.model.response.connect.load_active_agents.AgentData
import org.vp.android.apps.search.data.utils.StringHelper
import org.vp.android.apps.search.data.utils.VPUtil
import org.vp.android.apps.search.databinding.AgentDetailHeaderCellBinding

class UIAgentDetailHeaderItem(
    private val agent: AgentData,
    context: Context
) : BindableItem<AgentDetailHeaderCellBinding>() {

    val appDefaults by lazy {
        (context.applicationContext as? VPBaseApplication)?.getAppDefaultsInstance()
    }

    val tintColor = ColorHelper.parseColor(appDefaults?.getAppValueAsString("DEFAULT_ICON_TINT"))

    // Set while the root view's click is dispatched so the listener can tell which control was tapped
    var clickAction : ClickAction = ClickAction.none

    /**
     * none is the resting value; clicked is set only for the length of an add-to-contacts tap.
     */
    sealed class ClickAction {
        object clicked : ClickAction()
        object none : ClickAction()
    }

    override fun getLayout() = R.layout.agent_detail_header_cell

    override fun bind(viewBinding: AgentDetailHeaderCellBinding, position: Int) {
        val view = viewBinding.root
        val a_BRANDINGLOGO = agent.BRANDING_LOGO
        val a_PHOTO = agent.PHOTO

        val addToContacts = viewBinding.addToContacts
        val agentImage = viewBinding.agentImage
        val agentImageDropShadow = viewBinding.agentImageDropShadow

        // The logo value is resolved as a drawable name. If the value is not valid, the company
        // image is left as the layout sets it.
        if (StringHelper.isStringValid(a_BRANDINGLOGO)) {
            viewBinding.companyImage.setImageResource(
                VPUtil.getIdentifierWithString(view.context, a_BRANDINGLOGO, "drawable")
            )
        }

        addToContacts.setTextColor(tintColor)

        // Picasso shows the no-photo portrait while the photo loads and again if the load fails.
        // If there is no valid photo value, the same image is set directly.
        if (StringHelper.isStringValid(a_PHOTO)) {
            Picasso.get().load(a_PHOTO)
                .placeholder(Globals._NO_PHOTO_IMAGE_PORTRAIT)
                .error(Globals._NO_PHOTO_IMAGE_PORTRAIT)
                .into(agentImage)
        } else {
            agentImage.setImageResource(Globals._NO_PHOTO_IMAGE_PORTRAIT)
        }

        agentImage.setOnClickListener {

        }

        // The cast requires the drop shadow's background in the layout to be a nine-patch; any
        // other drawable throws ClassCastException. The lighting filter then recolors the shadow
        // to the tint.
        val dro = agentImageDropShadow.background as NinePatchDrawable
        dro.colorFilter = LightingColorFilter(Color.BLACK, tintColor)

        // performClick runs the row's click listener before it returns, so that listener sees
        // clicked. Resetting to none afterwards makes a tap on the row itself read none.
        addToContacts.setOnClickListener {
            clickAction = ClickAction.clicked
            view.performClick()
            clickAction = ClickAction.none
        }

    }

    override fun initializeViewBinding(view: View) = AgentDetailHeaderCellBinding.bind(view)
}

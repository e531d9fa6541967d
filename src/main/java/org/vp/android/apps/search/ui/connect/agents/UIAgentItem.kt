/*
 * A list row for the Groupie adapter that shows one agent's photo, name, office and phone, plus a
 * heart control and a profile link tinted with the app accent color. When the profile link, the
 * heart or the phone is tapped, the handler sets clickAction, calls performClick on the whole row,
 * and then resets clickAction to none. Whatever handles the row's click can therefore read
 * clickAction during that call to tell which control was tapped. The data manager, prefs and app
 * defaults are taken from the application context only when it is a VPBaseApplication; otherwise
 * each is null.
 */
package org.vp.android.apps.search.ui.connect.agents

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
import org.vp.android.apps.search.data.BasePrefs
import org.vp.android.apps.search.data.helpers.AppDefaults
import org.vp.android.apps.search.data.helpers.BaseDataManager
import org.vp.android.apps.search.data.helpers.Globals
import org.vp.android.apps.search.data.model.response.connect.load_active_agents.Agent
import org.vp.android.apps.search.data.utils.StringHelper
import org.vp.android.apps.search.databinding.AgentTableViewCellBinding

class UIAgentItem(
    val agent: Agent,
    val context: Context
) : BindableItem<AgentTableViewCellBinding>() {

    /**
     * This is resolved once, on first access. When it is null, every dataManager?.clientAgent
     * check in bind sees null, so the heart falls into the branch for a row where no agent has
     * been chosen yet.
     */
    val dataManager: BaseDataManager? by lazy {
        when {
            context.applicationContext is VPBaseApplication -> (context.applicationContext as VPBaseApplication).getDataManagerInstance()
            else -> null
        }
    }

    val prefs: BasePrefs? by lazy {
        when {
            context.applicationContext is VPBaseApplication -> (context.applicationContext as VPBaseApplication).getPrefsInstance()
            else -> null
        }
    }

    /**
     * This supplies DEFAULT_ICON_TINT for the accent color; when it is null, parseColor receives
     * null.
     */
    val appDefaults: AppDefaults? by lazy {
        when {
            context.applicationContext is VPBaseApplication -> (context.applicationContext as VPBaseApplication).getAppDefaultsInstance()
            else -> null
        }
    }

    override fun getLayout(): Int {
        return R.layout.agent_table_view_cell
    }

    /**
     * This holds none except during the synchronous performClick inside a child view's listener.
     */
    var clickAction: ClickAction = ClickAction.none
    override fun bind(viewBinding: AgentTableViewCellBinding, position: Int) {
        val itemView = viewBinding.root
        val accentColor = ColorHelper.parseColor(appDefaults?.getAppValueAsString("DEFAULT_ICON_TINT"))
        val a_DISABLE_DETAILPAGE = agent.A_DISABLE_DETAILPAGE
        val a_CD_AGENT = this.agent.A_CD_AGENT
        val a_FACEBOOKURL = this.agent.A_FACEBOOKURL
        val a_TWITTERURL = this.agent.A_TWITTERURL
        val a_LINKEDINURL = this.agent.A_LINKEDINURL
        val a_PINTERESTURL = this.agent.A_PINTERESTURL
        val a_PRIMARYPHONE = this.agent.A_PRIMARYPHONE
        val a_PHOTO = this.agent.PHOTO
        val a_FULLNAME = agent.A_FULLNAME
        val o_NM_OFFICE = agent.O_NM_OFFICE
        val o_ADDRESS_01 = agent.O_ADDRESS_01
        val o_CD_COUNTY = agent.O_CITY
        val o_CD_STATE = agent.O_CD_STATE
        val o_ZIPCODE = agent.O_ZIPCODE
        val a_EMAIL = agent.A_EMAIL
        val a_MISC_TEXT = agent.A_MISC_TEXT
        val imgHeart = viewBinding.heart
        val agentImage = viewBinding.agentImage
        val agentImageDropShadow = viewBinding.agentImageDropShadow
        val primaryPhone = viewBinding.primaryPhone
        val profileLabel = viewBinding.profileLabel
        // assigning colors
        (agentImageDropShadow.background as NinePatchDrawable).colorFilter = LightingColorFilter(0xFF000000.toInt(), accentColor)
        profileLabel.setTextColor(accentColor)

        //setting listeners
        profileLabel.setOnClickListener {
            // The order matters: the action is set first, then the row click fires, then the
            // action is reset, so that a later plain row tap reads none.
            clickAction = ClickAction.viewProfile
            itemView.performClick()
            clickAction = ClickAction.none
        }
        // The profile link is hidden whenever isStringValid accepts the agent's disable flag.
        if (StringHelper.isStringValid(a_DISABLE_DETAILPAGE)) {
            profileLabel.visibility = View.GONE
        } else {
            profileLabel.visibility = View.VISIBLE
        }
        // There are three heart states: if the client's chosen agent is this agent, the heart is
        // green; if another agent is chosen, the heart is hidden; if no agent is chosen, it is
        // accent-tinted and tapping it reports favt. Kotlin's nullable equals treats null as equal
        // to null, so a missing clientAgent together with a missing agent code takes the green
        // branch.
        if (dataManager?.clientAgent.equals(a_CD_AGENT)) {
            imgHeart.setColorFilter(Color.GREEN)
            imgHeart.visibility = View.VISIBLE
        } else if (dataManager?.clientAgent != null) {
            // hide the heart icon
            imgHeart.visibility = View.GONE
        } else {
            imgHeart.visibility = View.VISIBLE
            imgHeart.setColorFilter(accentColor)
            //setting a listener
            imgHeart.setOnClickListener {
                clickAction = ClickAction.favt
                itemView.performClick()
                clickAction = ClickAction.none
            }
        }
        if (StringHelper.intValue(dataManager?.clientAgent) > 0) {
            StringHelper.intValue(a_CD_AGENT)
            StringHelper.intValue(dataManager?.clientAgent)
        }
        StringHelper.isStringValid(a_FACEBOOKURL)
        StringHelper.isStringValid(a_TWITTERURL)
        StringHelper.isStringValid(a_LINKEDINURL)
        StringHelper.isStringValid(a_PINTERESTURL)
        StringHelper.isStringValid(a_PRIMARYPHONE)
        StringHelper.isStringValid(a_PRIMARYPHONE)

        //loading images if they exist otherwise use preset image
        val width = itemView.resources.getDimension(R.dimen._77sdp).toInt()
        val height = itemView.resources.getDimension(R.dimen._113sdp).toInt()
        if (StringHelper.isStringValid(a_PHOTO)) {
            // While the photo loads, the loading image is shown; if the load fails, the portrait
            // placeholder replaces it.
            Picasso.get()
                .load(a_PHOTO)
                .placeholder(Globals._LOADING_IMAGE)
                .error(Globals._NO_PHOTO_IMAGE_PORTRAIT)
                .resize(width, height)
                .onlyScaleDown()
                .into(agentImage)
        } else {
            agentImage.setImageResource(Globals._NO_PHOTO_IMAGE_PORTRAIT)
        }
        viewBinding.agentName.text = a_FULLNAME
        viewBinding.officeName.text = o_NM_OFFICE
        primaryPhone.text = a_PRIMARYPHONE
        primaryPhone.setTextColor(itemView.context.resources.getColor(R.color.phoneColor))
        primaryPhone.setOnClickListener {
            clickAction = ClickAction.call
            itemView.performClick()
            clickAction = ClickAction.none
        }
    }

    override fun initializeViewBinding(view: View): AgentTableViewCellBinding {
        return AgentTableViewCellBinding.bind(view)
    }

    /**
     * These are the possible values of clickAction: none for a plain row tap, then favt for the
     * heart, viewProfile for the profile link and call for the phone.
     */
    sealed class ClickAction {
        object none : ClickAction()
        object favt : ClickAction()
        object viewProfile : ClickAction()
        object call : ClickAction()
    }
}

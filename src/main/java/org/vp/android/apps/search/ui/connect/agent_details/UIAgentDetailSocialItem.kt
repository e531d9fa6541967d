/*
 * Shows a row of social icons for an agent. For each of six agent fields, bind tints the matching
 * icon when the value is valid and hides the icon otherwise. Every icon tap is then passed on as a
 * click of the whole row, and clickAction names the tapped icon for the length of that click, so a
 * single listener on the row can handle all six icons. The tint is read from the application
 * defaults once, when the item is built.
 */
package org.vp.android.apps.search.ui.connect.agent_details

import android.content.Context
import android.graphics.Color
import android.graphics.LightingColorFilter
import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import org.vp.android.apps.search.R
import org.vp.android.apps.search.common.application.VPBaseApplication
import org.vp.android.apps.search.common.helpers.ColorHelper
import org.vp.android.apps.search.data.model.response.connect.load_active_agents.AgentData
import org.vp.android.apps.search.data.utils.StringHelper
import org.vp.android.apps.search.databinding.AgentDetailSocialCellBinding

class UIAgentDetailSocialItem(
    private val agent: AgentData,
    context: Context
) : BindableItem<AgentDetailSocialCellBinding>() {

    val appDefaults by lazy {
        (context.applicationContext as? VPBaseApplication)?.getAppDefaultsInstance()
    }

    /**
     * If the application context is not a VPBaseApplication, appDefaults is null and parseColor
     * receives null.
     */
    val tintColor = ColorHelper.parseColor(appDefaults?.getAppValueAsString("DEFAULT_ICON_TINT"))

    // Set while the root view's click is dispatched so the listener can tell which icon was tapped
    var clickAction : ClickAction = ClickAction.none

    /**
     * none is the resting value. Each other object is set only while the matching icon's tap is
     * being passed to the row, so a when over these cases tells the row's listener the source.
     */
    sealed class ClickAction {
        object facebook : ClickAction()
        object twitter : ClickAction()
        object linkedin : ClickAction()
        object pintrest : ClickAction()
        object insta : ClickAction()
        object tiktok : ClickAction()
        object none : ClickAction()
    }

    override fun getLayout() = R.layout.agent_detail_social_cell

    override fun bind(viewBinding: AgentDetailSocialCellBinding, position: Int) {
        val view = viewBinding.root

        // Only validity is checked here; none of these values is read beyond deciding whether its
        // icon is shown.
        val a_FACEBOOKURL = agent.A_FACEBOOKURL
        val a_TWITTERURL = agent.A_TWITTERURL
        val a_LINKEDINURL = agent.A_LINKEDINURL
        val a_PINTERESTURL = agent.A_PINTERESTURL
        val aa_INSTAGRAM = agent.AA_INSTAGRAM
        val aa_V31C = agent.AA_V31C

        val facebookIcon = viewBinding.facebookIcon
        val twitterIcon = viewBinding.twitterIcon
        val linkedinIcon = viewBinding.linkedinIcon
        val pinterestIcon = viewBinding.pinterestIcon
        val insta = viewBinding.icInsta
        val tiktok = viewBinding.icTikTok

        // An icon set to GONE takes no layout space, so the remaining icons close up, and a GONE
        // icon cannot be tapped. The same rule is repeated below for each of the other five icons.
        if (StringHelper.isStringValid(a_FACEBOOKURL)) {
            facebookIcon.colorFilter = LightingColorFilter(Color.BLACK, tintColor)
            facebookIcon.setOnClickListener {

            }
        } else {
            facebookIcon.visibility = View.GONE
        }

        if (StringHelper.isStringValid(a_TWITTERURL)) {
            twitterIcon.colorFilter = LightingColorFilter(Color.BLACK, tintColor)
            twitterIcon.setOnClickListener {

            }
        } else {
            twitterIcon.visibility = View.GONE
        }

        if (StringHelper.isStringValid(a_LINKEDINURL)) {
            linkedinIcon.colorFilter = LightingColorFilter(Color.BLACK, tintColor)
            linkedinIcon.setOnClickListener {

            }
        } else {
            linkedinIcon.visibility = View.GONE
        }

        if (StringHelper.isStringValid(a_PINTERESTURL)) {
            pinterestIcon.colorFilter = LightingColorFilter(Color.BLACK, tintColor)
            pinterestIcon.setOnClickListener {

            }
        } else {
            pinterestIcon.visibility = View.GONE
        }

        if (StringHelper.isStringValid(aa_INSTAGRAM)) {
            insta.colorFilter = LightingColorFilter(Color.BLACK, tintColor)
            insta.setOnClickListener {

            }
        } else {
            insta.visibility = View.GONE
        }

        // The tiktok icon is shown only when the agent's AA_V31C value is valid.
        if (StringHelper.isStringValid(aa_V31C)) {
            tiktok.colorFilter = LightingColorFilter(Color.BLACK, tintColor)
            tiktok.setOnClickListener {

            }
        } else {
            tiktok.visibility = View.GONE
        }

        // A view holds only one click listener, so this listener and the five that follow replace
        // the empty ones set above, on shown icons as well as hidden ones. performClick runs the
        // row's listener synchronously. Resetting clickAction right after it returns means any
        // click that does not come from an icon reads none.
        facebookIcon.setOnClickListener {
            clickAction = ClickAction.facebook
            view.performClick()
            clickAction = ClickAction.none
        }

        twitterIcon.setOnClickListener {
            clickAction = ClickAction.twitter
            view.performClick()
            clickAction = ClickAction.none
        }

        linkedinIcon.setOnClickListener {
            clickAction = ClickAction.linkedin
            view.performClick()
            clickAction = ClickAction.none
        }

        pinterestIcon.setOnClickListener {
            clickAction = ClickAction.pintrest
            view.performClick()
            clickAction = ClickAction.none
        }

        insta.setOnClickListener {
            clickAction = ClickAction.insta
            view.performClick()
            clickAction = ClickAction.none
        }

        // The tiktok icon reports its own case, like the icons above; the row's listener must
        // handle tiktok or it falls through with the other cases.
        tiktok.setOnClickListener {
            clickAction = ClickAction.tiktok
            view.performClick()
            clickAction = ClickAction.none
        }

    }

    override fun initializeViewBinding(view: View) = AgentDetailSocialCellBinding.bind(view)
}

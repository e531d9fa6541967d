/*
 * Wraps one Agent as a Groupie list row in the single-line padded layout. Groupie takes the layout
 * from getLayout, builds the binding through initializeViewBinding, then calls bind to show the
 * agent's full name.
 */
package org.vp.android.apps.search.ui.main_login_signup.login_sign_up.pick_agent.items

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import org.vp.android.apps.search.R
import org.vp.android.apps.search.data.model.response.connect.load_active_agents.Agent
import org.vp.android.apps.search.databinding.ItemSingleLinePaddingBinding

class UIAgentSingleLineItem(
    val agent: Agent
): BindableItem<ItemSingleLinePaddingBinding>()
{
    override fun getLayout() = R.layout.item_single_line_padding
    override fun bind(viewBinding: ItemSingleLinePaddingBinding, position: Int)
    {
        // Runs again each time the row is rebound, so the shown name always follows this item's
        // agent.
        viewBinding.tvText.text = agent.A_FULLNAME
    }
    
    override fun initializeViewBinding(view: View): ItemSingleLinePaddingBinding {
        return ItemSingleLinePaddingBinding.bind(view)
    }
   
}

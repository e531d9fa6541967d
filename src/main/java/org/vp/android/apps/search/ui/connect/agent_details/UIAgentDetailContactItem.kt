package org.vp.android.apps.search.ui.connect.agent_details

import android.content.Context
import android.graphics.Color
import android.graphics.LightingColorFilter
import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import org.vp.android.apps.search.R
import org.vp.android.apps.search.common.application.VPBaseApplication
import org.vp.android.apps.search.common.helpers.ColorHelper
import org.vp.android.apps.search.data.model.response.propertyDetails.CELLS
import org.vp.android.apps.search.data.utils.VPUtil
import org.vp.android.apps.search.databinding.AgentDetailContactCellBinding
import java.util.Locale

class UIAgentDetailContactItem(
    val cell: CELLS,
    context: Context
) : BindableItem<AgentDetailContactCellBinding>() {

    val appDefaults by lazy {
        (context.applicationContext as? VPBaseApplication)?.getAppDefaultsInstance()
    }

    /**
     * Computed once, at construction. If the application context is not a VPBaseApplication,
     * appDefaults is null and parseColor receives null.
     */
    val tintColor = ColorHelper.parseColor(appDefaults?.getAppValueAsString("DEFAULT_ICON_TINT"))

    override fun getLayout() = R.layout.agent_detail_contact_cell

    override fun bind(viewBinding: AgentDetailContactCellBinding, position: Int) {
        val view = viewBinding.root
        val value = cell.V
        // Icon drawable name derived from the cell identifier, e.g. "ic-phone" -> "ic_phone"
        val iconName = cell.I?.replace("-", "_")?.toLowerCase(Locale.ENGLISH)
        cell.VA

        val icon = viewBinding.icon
        val text = viewBinding.text

        icon.setImageResource(VPUtil.getIdentifierWithString(view.context, iconName, "drawable"))
        // Multiplying by black zeroes each RGB channel, and the tint is then added, so every pixel
        // takes the tint while keeping its alpha. For example, pixel (200, 50, 10) with tint (0,
        // 120, 255) becomes (0, 120, 255).
        icon.colorFilter = LightingColorFilter(Color.BLACK, tintColor)

        text.setTextColor(tintColor)
        text.text = value

    }

    override fun initializeViewBinding(view: View) = AgentDetailContactCellBinding.bind(view)
}

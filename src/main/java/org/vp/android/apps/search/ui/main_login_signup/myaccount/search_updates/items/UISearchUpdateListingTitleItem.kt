/*
 * A Groupie header row for an expandable group, showing the count followed by the title in white
 * text. The background color comes from the app's "NAVBAR_COLOR" setting. The color is resolved
 * once, when the item is constructed, and is reused on every bind. The group hands itself to the
 * item through setExpandableGroup, and the item stores it.
 */
package org.vp.android.apps.search.ui.main_login_signup.myaccount.search_updates.items

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.ExpandableItem
import com.xwray.groupie.viewbinding.BindableItem
import org.vp.android.apps.search.R
import org.vp.android.apps.search.common.application.VPBaseApplication
import org.vp.android.apps.search.common.helpers.ColorHelper
import org.vp.android.apps.search.data.helpers.AppDefaults
import org.vp.android.apps.search.databinding.ItemSingleLinePaddingBinding

class UISearchUpdateListingTitleItem(
    val title: String,
    val count: Int,
    context: Context
) : BindableItem<ItemSingleLinePaddingBinding>(), ExpandableItem {
    private var expandableGroup: ExpandableGroup? = null
    /**
     * Although appDefaults is lazy, the headerColor initializer reads it while the object is being
     * constructed, so this block runs at construction time.
     */
    val appDefaults: AppDefaults? by lazy {
        val app = context.applicationContext
        // If the application object is not a VPBaseApplication, appDefaults ends up null.
        val vpBaseApplication = if (app is VPBaseApplication) app else null
        vpBaseApplication?.getAppDefaultsInstance()
    }

    /**
     * The color is computed once per item instance, not on each bind.
     */
    val headerColor = ColorHelper.parseColor(appDefaults?.getAppValueAsString("NAVBAR_COLOR"))

    override fun getLayout(): Int {
        return R.layout.item_single_line_padding
    }

    override fun bind(viewBinding: ItemSingleLinePaddingBinding, position: Int) {
        val context: Context = viewBinding.getRoot().getContext()
        // For example, count 3 with title "New listings" shows "3 New listings".
        viewBinding.tvText.text = "$count $title"
        viewBinding.tvText.setTextColor(ContextCompat.getColor(context, android.R.color.white))
        viewBinding.layoutExpand.setBackgroundColor(headerColor)
    }

    override fun setExpandableGroup(onToggleListener: ExpandableGroup) {
        expandableGroup = onToggleListener
    }

    override fun initializeViewBinding(view: View): ItemSingleLinePaddingBinding {
        return ItemSingleLinePaddingBinding.bind(view)
    }
}

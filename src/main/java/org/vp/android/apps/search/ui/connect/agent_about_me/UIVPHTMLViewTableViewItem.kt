/*
 * Groupie list item that renders one cell's L value as HTML inside a WebView. getLayout names the
 * row layout, initializeViewBinding wraps the inflated view, and bind configures the WebView and
 * loads the HTML each time the item is bound to a row.
 */
package org.vp.android.apps.search.ui.connect.agent_about_me

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import com.xwray.groupie.viewbinding.BindableItem
import org.vp.android.apps.search.R
import org.vp.android.apps.search.data.model.response.propertyDetails.CELLS
import org.vp.android.apps.search.databinding.VpHtmlViewTableViewCellBinding

class UIVPHTMLViewTableViewItem(private val cell: CELLS):
    BindableItem<VpHtmlViewTableViewCellBinding>() {
    lateinit var binding: VpHtmlViewTableViewCellBinding

    override fun getLayout(): Int {
        return R.layout.vp_html_view_table_view_cell
    }

    override fun bind(viewBinding: VpHtmlViewTableViewCellBinding, position: Int) {
        val htmlText = cell.L.toString()

        val webView = viewBinding.webView
        // A 1 percent initial scale, together with the wide viewport and overview mode set below,
        // lets the page shrink to the row's width instead of opening zoomed in.
        webView.setInitialScale(1)
        webView.webChromeClient = WebChromeClient()
        webView.settings.allowFileAccess = false
        webView.settings.pluginState = WebSettings.PluginState.ON
        webView.settings.pluginState = WebSettings.PluginState.ON_DEMAND
        webView.settings.javaScriptEnabled = true
        webView.settings.loadWithOverviewMode = true
        webView.settings.useWideViewPort = true
        // Relative links and embeds in the HTML resolve against this base URL, and the text is
        // read as UTF-8.
        webView.loadDataWithBaseURL("http://vimeo.com",
            htmlText,
            "text/html",
            "utf-8",
            null)
    }

    override fun initializeViewBinding(view: View): VpHtmlViewTableViewCellBinding {
        return VpHtmlViewTableViewCellBinding.bind(view)
    }
}

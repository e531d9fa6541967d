/*
 * Builds a share link for the current property and opens the system chooser with it as plain text.
 * The link comes from the details response when it carries a universal link. Otherwise it is
 * assembled from app defaults, response fields, the URL scheme resource and the client agent.
 */
package org.vp.android.apps.search.ui.main_search.details

import android.content.Intent

import org.vp.android.apps.search.R
import org.vp.android.apps.search.data.utils.StringHelper

import timber.log.Timber

internal class ShareUrlLambda(private val fragment: PropertyDetailsBottomSheetFragment) {
    operator fun invoke() {
        var shareUrl: String? =
            if (fragment.viewModel.propertyDetailsResponse?.UNIVERSAL_DETAIL_LINK != null) {
                if (fragment.viewModel.propertyDetailsResponse != null)
                    fragment.viewModel.propertyDetailsResponse!!.UNIVERSAL_DETAIL_LINK
                else null
            } else {
                // The root domain is the AD_SHARE_ROOT_DOMAIN app value when it is valid, else a
                // fixed fallback. The query keys s, lid, t (always empty), u and pa follow it, and
                // a null response puts the text null in s and lid.
                val scheme = fragment.resources.getString(R.string.url_scheme)
                (if (StringHelper.isStringValid(fragment.appDefaults.getAppValue("AD_SHARE_ROOT_DOMAIN")))
                    fragment.appDefaults.getAppValueAsString("AD_SHARE_ROOT_DOMAIN")
                else "https://share.portal.example") + "/pa6/?" + "s=" +
                        fragment.viewModel.propertyDetailsResponse?.enc_site
                    .toString() + "&lid=" +
                        fragment.viewModel.propertyDetailsResponse?.cd_MLS.toString() + "&t=&u=" +
                    scheme + "&pa=" + fragment.dataManager.getClientAgent()
            }
        Timber.tag(fragment.TAG).v("shareUrl : %s", shareUrl)
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareUrl)
        fragment.startActivity(
            Intent.createChooser(
                shareIntent,
                "Share URL"
            )
        )
    }
}

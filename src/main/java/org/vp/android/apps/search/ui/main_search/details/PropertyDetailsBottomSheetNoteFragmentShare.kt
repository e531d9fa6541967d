/*
 * Builds a link to the current listing and opens the system share chooser with it as plain text,
 * but only when the given image list has entries. The link comes from the fragment's view model
 * response, with the fragment's app defaults, data manager and resources used to build a fallback.
 * The chooser is started on the main dispatcher.
 */
package org.vp.android.apps.search.ui.main_search.details

import android.content.Intent

import kotlinx.coroutines.withContext

import org.vp.android.apps.search.R
import org.vp.android.apps.search.data.utils.MyDispatchers
import org.vp.android.apps.search.data.utils.StringHelper

import timber.log.Timber

suspend fun shareWithImages(
    images: List<String>?,
    fragment: PropertyDetailsBottomSheetNoteFragment
){
    withContext(MyDispatchers.IO) {
        // A null or empty image list ends the call without sharing; the images are only checked,
        // never sent.
        if (!images.isNullOrEmpty()) {
            // The chooser has to start from the main dispatcher, so work switches back from IO
            // here.
            withContext(MyDispatchers.main) {
                val shareUrl = if (fragment.viewModel.propertyDetailsResponse?.UNIVERSAL_DETAIL_LINK != null) {
                    fragment.viewModel.propertyDetailsResponse?.UNIVERSAL_DETAIL_LINK
                } else {
                    // No universal link: build one from the share root domain, site and listing id
                    val urlScheme = fragment.resources.getString(R.string.url_scheme)
                    // The configured share root domain is used only when StringHelper accepts it;
                    // otherwise the fixed host below is used.
                    val urlRoot = if (StringHelper.isStringValid(fragment.appDefaults.getAppValue("AD_SHARE_ROOT_DOMAIN")))
                        fragment.appDefaults.getAppValueAsString("AD_SHARE_ROOT_DOMAIN") else ("https://apps.share-host.example")

                    (urlRoot +
                            "/pa6/?s=" + fragment.viewModel.propertyDetailsResponse?.enc_site +"&lid=${fragment.viewModel.propertyDetailsResponse?.cd_MLS}"+ "&t="
                            + "&u=${urlScheme}&pa=${fragment.dataManager.clientAgent.toString()}")
                }
                Timber.tag(fragment.TAG).v("shareUrl : %s", shareUrl)
                val intent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, shareUrl)
                }
                // The chooser lets the user pick which app receives the link.
                fragment.startActivity(Intent.createChooser(intent, "Share URL"))
            }
        }
    }
}

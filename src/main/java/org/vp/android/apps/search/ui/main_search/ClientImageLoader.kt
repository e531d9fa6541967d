/*
 * Sets the bottom navigation's connect item icon to the client photo URL, circle-cropped through
 * Glide, or to a fixed drawable when the URL is null or empty, after removing agent branding if no
 * positive client agent id is stored.
 */
package org.vp.android.apps.search.ui.main_search

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import org.vp.android.apps.search.R
import org.vp.android.apps.search.common.helpers.AgentBranding

class ClientImageLoader(
    private val activity: RSearchActivity,
    private val photo: String?
) {
    suspend fun load() {
        // A null agent id becomes 0, so it takes the same branding-removal path as a non-positive
        // one, and the icon update below runs in both cases.
        val agentId = activity.dataManager.getClientAgent()?.toInt() ?: 0
        if (agentId <= 0) {
            AgentBranding.getInstance().removeBranding(activity)
        }
        val menuItem = activity.binding.bottomNavigationView.menu.findItem(R.id.connect)
        if (photo != null && photo.isNotEmpty()) {
            Glide.with(activity)
                .asBitmap()
                .load(photo)
                .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.contact_off2))
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // The placeholder stays on the item until this callback swaps in the
                        // cropped bitmap.
                        menuItem?.icon = BitmapDrawable(activity.resources, resource)
                    }
                })
        } else {
            menuItem.setIcon(R.drawable.contact_off2)
        }
    }
}

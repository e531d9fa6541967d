/*
 * Produces marker bitmaps. drawTextOnImage loads a drawable named by a string through Picasso and
 * overlays a point's price and coordinate with DrawSignTransformation. drawBubbleMarker passes
 * this context's resources to the top-level drawer.
 */
package org.vp.android.apps.search.ui.utils

import android.content.Context
import android.graphics.Bitmap
import com.squareup.picasso.Picasso
import org.vp.android.apps.search.common.views.transformations.DrawSignTransformation
import org.vp.android.apps.search.data.model.ui.UIMapPoint
import org.vp.android.apps.search.data.utils.VPUtil

class ImageUtils(private val context: Context) {

    /**
     * Picasso's get() blocks while loading, so call this off the main thread; the output is
     * resized to 50 dp square via VPUtil.dpToPx.
     */
    fun drawTextOnImage(signImageString: String, point: UIMapPoint): Bitmap {
        var signImageId = VPUtil.getIdentifierWithString(
            this.context,
            signImageString,
            "drawable"
        )

        return Picasso.get()
            .load(signImageId)
            .transform(
                DrawSignTransformation(
                    context,
                    point.displayPrice,
                    point.coordinate.toString()
                )
            )
            .resize(
                VPUtil.dpToPx(50, context.resources),
                VPUtil.dpToPx(50, context.resources)
            ).get()
    }

    /**
     * The named arguments route this call to the top-level drawBubbleMarker, not back into this
     * member.
     */
    fun drawBubbleMarker(
        smallBubbleSizeMax: Int, medBubbleSizeMax: Int, count: Int
    ): Bitmap {
        return drawBubbleMarker(
            r = context.resources,
            smallBubbleSizeMax = smallBubbleSizeMax,
            medBubbleSizeMax = medBubbleSizeMax,
            lbl = count
        )
    }
}

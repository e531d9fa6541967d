/*
 * Shows one image from a CELLS record, taken from a URL or from a drawable resource, optionally
 * scaled to the cell's height. bind picks the source by looking at the name: names starting with
 * "http" go through Picasso with a glow behind them, and any other name is looked up as a
 * drawable. When nothing is found, the download_error drawable is shown instead.
 */
package org.vp.android.apps.search.ui.main_login_signup.login_sign_up.items

import android.content.Context
import android.graphics.Color
import android.graphics.LightingColorFilter
import android.graphics.drawable.NinePatchDrawable
import android.view.View
import com.squareup.picasso.Picasso
import org.vp.android.apps.search.R
import org.vp.android.apps.search.common.application.VPBaseApplication
import org.vp.android.apps.search.common.helpers.ColorHelper
import org.vp.android.apps.search.data.helpers.AppDefaults
import org.vp.android.apps.search.data.helpers.Globals
import org.vp.android.apps.search.data.model.response.propertyDetails.CELLS
import org.vp.android.apps.search.data.utils.VPUtil
import org.vp.android.apps.search.databinding.VpSingleImageCellBinding

class UIVPSingleImageItem(cell: CELLS, context: Context?) : UILoginSignUpBaseItem<VpSingleImageCellBinding>(cell) {
    val appDefaults: AppDefaults? by lazy { return@lazy (context?.applicationContext as? VPBaseApplication)?.getAppDefaultsInstance()}
    /**
     * Evaluated when the item is constructed, so reading it forces the lazy appDefaults right away
     * rather than at bind time.
     */
    val tintColor = ColorHelper.parseColor(appDefaults?.getAppValueAsString("DEFAULT_ICON_TINT"))

    override fun getLayout(): Int = R.layout.vp_single_image_cell
    override fun bind(viewBinding: VpSingleImageCellBinding, position: Int) {
        super.setup(viewBinding.root)
        val rootView = viewBinding.root
        val imageName = cell?.I
        // A missing height gives 0, and then the image is not resized.
        val height = cell?.H?.toFloat() ?: 0F
        // H is taken as dp and turned into pixels for the current screen.
        val heightSize = VPUtil.dpToPx(height, rootView.resources)

        when {
            // The check is case-sensitive, so both "http" and "https" URLs match it.
            imageName != null && imageName.startsWith("http") -> {
                // Remote images get a glow behind them, tinted with the app's icon colour
                viewBinding.dropShadow.setBackgroundResource(R.drawable.glow)
                (viewBinding.dropShadow.background as NinePatchDrawable).setColorFilter(LightingColorFilter(Color.BLACK, tintColor))
                // The loading image is shown until the download finishes, and download_error
                // replaces it on failure. A width of 0 in resize keeps the aspect ratio at the
                // given height.
                Picasso.get()
                        .load(imageName)
                        .placeholder(Globals._LOADING_IMAGE)
                        .error(R.drawable.download_error)
                        .apply { if (heightSize > 0) resize(0, heightSize) }
                        .into(viewBinding.image)
            }
            else -> {
                // Local images are drawable resources named after the file name without its extension
                val imageAssetName = imageName?.substringBefore(".")
                // For example, "logo.png" is looked up as "logo", and a name without a dot is used
                // whole. getIdentifier gives 0 when nothing matches, and a null name also gives 0,
                // so both end up loading download_error.
                val resourceId = imageAssetName?.let { rootView.context.resources.getIdentifier(it, "drawable", rootView.context.packageName) } ?: 0
                Picasso.get()
                        .load(if (resourceId != 0) resourceId else R.drawable.download_error)
                        .error(R.drawable.download_error)
                        .apply { if (heightSize > 0) resize(0, heightSize) }
                        .into(viewBinding.image)
            }
        }
    }
    override fun initializeViewBinding(view: View) = VpSingleImageCellBinding.bind(view)
}

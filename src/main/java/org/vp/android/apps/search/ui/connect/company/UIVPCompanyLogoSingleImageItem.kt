/*
 * A list row with no CELLS data that loads the bundled dark transparent logo through Picasso,
 * showing download_error if the load fails.
 */
package org.vp.android.apps.search.ui.connect.company

import android.view.View

import com.squareup.picasso.Picasso

import org.vp.android.apps.search.R
import org.vp.android.apps.search.databinding.VpSingleImageCellBinding
import org.vp.android.apps.search.ui.base.BaseItem

/**
 * The base item is given a null cell because bind never reads one.
 */
class UIVPCompanyLogoSingleImageItem : BaseItem<VpSingleImageCellBinding>(null) {
    override fun getLayout(): Int = R.layout.vp_single_image_cell

    override fun bind(viewBinding: VpSingleImageCellBinding, position: Int) {
        Picasso
            .get()
            .load(R.drawable.logo_transparent_dark)
            .error(R.drawable.download_error)
            .into(viewBinding.image)
    }

    override fun initializeViewBinding(view: View): VpSingleImageCellBinding {
        return VpSingleImageCellBinding.bind(view)
    }
}

/*
 * Defines a Groupie grid cell that loads one gallery photo URL into its image view with Picasso.
 */
package org.vp.android.apps.search.ui.main_search.image_gallery

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.squareup.picasso.Picasso
import com.xwray.groupie.viewbinding.BindableItem
import org.vp.android.apps.search.R
import org.vp.android.apps.search.data.helpers.Globals
import org.vp.android.apps.search.databinding.ItemGalleryBinding
import org.vp.android.apps.search.domain.others.SaveBitmapToFileUseCase

/**
 * One thumbnail of the gallery grid; position is the photo's index in the gallery's list.
 */
class ImageGalleryItem(
    val imageUrl: String,
    val position: Int,
    private val lifecycleOwner: LifecycleOwner,
    private val callSaveBitmapToFile: SaveBitmapToFileUseCase
) : BindableItem<ItemGalleryBinding>() {

    override fun getLayout(): Int = R.layout.item_gallery

    /**
     * The adapter position argument is not used here. fit() waits until the image view has been
     * measured, centerCrop fills it, the loading image shows until the photo arrives, and
     * download_error is shown if the load fails.
     */
    override fun bind(viewBinding: ItemGalleryBinding, position: Int) {
        Picasso.get()
            .load(imageUrl)
            .placeholder(Globals._LOADING_IMAGE)
            .error(R.drawable.download_error)
            .fit()
            .centerCrop()
            .into(viewBinding.ivPhoto)
    }

    /**
     * This binds the inflated item_gallery view to its generated binding class.
     */
    override fun initializeViewBinding(view: View): ItemGalleryBinding = ItemGalleryBinding.bind(view)
}

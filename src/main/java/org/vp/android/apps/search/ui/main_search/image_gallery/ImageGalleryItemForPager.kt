/*
 * One photo page of the gallery pager. bind shows a loading image and starts a Picasso load into a
 * Target that the item owns. The Target shows the bitmap or an error image, and the first time a
 * bitmap arrives it saves the bitmap to a file on the IO dispatcher within the lifecycleOwner's
 * scope. unbind cancels the request and drops the Target, so a late result cannot reach a view now
 * bound to another page.
 */
package org.vp.android.apps.search.ui.main_search.image_gallery

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder
import kotlinx.coroutines.launch
import org.vp.android.apps.search.R
import org.vp.android.apps.search.data.helpers.Globals
import org.vp.android.apps.search.data.model.response.propertyDetails.LEADBOOSTERDATA
import org.vp.android.apps.search.data.utils.LeadBoosterUtils
import org.vp.android.apps.search.data.utils.MyDispatchers
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.databinding.ItemGalleryForPagerBinding
import org.vp.android.apps.search.domain.others.SaveBitmapToFileUseCase
import timber.log.Timber

/**
 * One page of the gallery pager. The downloaded photo is also written to a file, whose path
 * (imageFilePath) lets the full-screen screen open it without downloading it again.
 */
class ImageGalleryItemForPager(
    val imageUrl: String,
    val leadBoosterData: LEADBOOSTERDATA,
    private val lifecycleOwner: LifecycleOwner,
    val position: Int,
    private val context: Context,
    private val leadBoosterUtils: LeadBoosterUtils,
    private val callSaveBitmapToFile: SaveBitmapToFileUseCase
) : BindableItem<ItemGalleryForPagerBinding>() {

    /**
     * Tag for this class's Timber log lines.
     */
    private val TAG = "ImageGalleryItemForPager"

    /**
     * Stays null until a save succeeds. A failed save is only logged and leaves it null, so the
     * next loaded bitmap is saved again.
     */
    var imageFilePath: String? = null

    // Picasso keeps only a weak reference to its target, so the item holds it
    private var target: Target? = null

    override fun getLayout(): Int = R.layout.item_gallery_for_pager

    override fun bind(viewBinding: ItemGalleryForPagerBinding, position: Int) {
        // Set first, so a reused view does not keep showing a previous photo while the load runs.
        viewBinding.ivPhoto.setImageResource(Globals._LOADING_IMAGE)
        target = object : Target {
            override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
                viewBinding.ivPhoto.setImageBitmap(bitmap)
                if (imageFilePath == null) {
                    // The save runs in lifecycleOwner's lifecycleScope, so it is cancelled when
                    // that owner is destroyed. The null check above stops a rebind after a
                    // successful save from writing another file.
                    lifecycleOwner.lifecycleScope.launch(MyDispatchers.IO) {
                        // Success carries the file path; Error is logged with its throwable and
                        // nothing else changes.
                        when (val result = callSaveBitmapToFile(bitmap)) {
                            is Result.Success -> imageFilePath = result.data
                            is Result.Error -> Timber.tag(TAG).e(result.throwable)
                        }
                    }
                }
            }

            override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                // A failed load shows download_error in place of the loading image; imageFilePath
                // stays as it was.
                viewBinding.ivPhoto.setImageResource(R.drawable.download_error)
            }

            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
        }
        // target was assigned just above, so the non-null assertion holds here.
        Picasso.get().load(imageUrl).into(target!!)
    }

    override fun unbind(viewHolder: GroupieViewHolder<ItemGalleryForPagerBinding>) {
        // Cancelling by the same Target stops a pending load from calling back after the view has
        // been reused.
        target?.let { Picasso.get().cancelRequest(it) }
        // Dropping the Target lets it, and the views it captured, be collected.
        target = null
        super.unbind(viewHolder)
    }

    override fun initializeViewBinding(view: View): ItemGalleryForPagerBinding = ItemGalleryForPagerBinding.bind(view)
}

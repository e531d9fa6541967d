/*
 * Renders one POI category row in a Groupie list: an image loaded by Glide and a label that shows
 * the category text, prefixed with a count once one is known. On bind, if the view model's
 * mapPOIDetailsCells has no entry for this item's text, the item observes getPOICellsState through
 * the given lifecycle owner. When a success arrives, it stores the returned cells in that map
 * under the text, records their count and isDone on the shared data object, and calls
 * notifyChanged so the row rebinds with the new label.
 */
package org.vp.android.apps.search.ui.main_search.details.items.poi

import android.view.View
import android.widget.RelativeLayout

import androidx.lifecycle.LifecycleOwner

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.xwray.groupie.viewbinding.BindableItem

import org.vp.android.apps.search.R
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.databinding.PoiSingleItemBinding
import org.vp.android.apps.search.ui.base.reObserve
import org.vp.android.apps.search.ui.main_search.viewmodel.RSearchViewModel

import timber.log.Timber

class UIPOISingleItem(
    val data : UIPOIItemData,
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel : RSearchViewModel
) : BindableItem<PoiSingleItemBinding>() {
    private final val TAG = "UIPOISingleItem"

    override fun getLayout(): Int {
        return R.layout.poi_single_item
    }

    override fun bind(viewBinding: PoiSingleItemBinding, position: Int) {
        // Despite its name, this is the row's root layout; its Context drives both Glide and the
        // dimension lookups.
        val context: RelativeLayout = viewBinding.root;
        val requestOptions = RequestOptions().centerCrop()
        Timber.tag(TAG).v("imageUrl: %s", data.imageUrl)
        // Glide is asked to size the image at a _40sdp square and center-crop it, so the loaded
        // image matches the row's fixed icon size.
        val photo = Glide.with(context.context)
            .load(this.data.imageUrl)
            .override(
                context.context.resources.getDimension(R.dimen._40sdp).toInt(),
                context.context.resources.getDimension(R.dimen._40sdp).toInt()
            )
            .apply(requestOptions)

        photo.into(viewBinding.ivPhoto)
        viewBinding.tvText.text = data.text.toString()
        Timber.tag(TAG).v("data text, data count : %s, %s", data.text, data.count)
        // A count is only shown after a result has set it; for example, count 3 with text
        // "Schools" gives "3 Schools", while count 0 shows just "Schools".
        if(data.count > 0){
            viewBinding.tvText.text = "${data.count} ${data.text}"
        }else {
            viewBinding.tvText.text = data.text.toString()
        }

        // Once a success has stored cells under this text, later binds, including the one
        // triggered by notifyChanged, find the entry and skip observing again.
        if(viewModel.mapPOIDetailsCells.value[data.text] == null){
            Timber.tag(TAG).v("text is null")

            // observe the cells result and store it in the view model's map
            this@UIPOISingleItem.viewModel.apply {
                val item = this@UIPOISingleItem

                reObserve(this.getPOICellsState
                    ,this@UIPOISingleItem.lifecycleOwner
                ) { result ->
                    if (!result.showProgress) {
                        when {
                            // Checking consumed before consume() means each success event is
                            // handled once, even if several observers see it.
                            result.showSuccess != null && !result.showSuccess!!.consumed -> {
                                val state = result.showSuccess!!.consume()
                                state?.let {
                                    when (state) {
                                        is Result.Success -> {
                                            // Handle success state
                                            (this@UIPOISingleItem.viewModel.mapPOIDetailsCells.value as MutableMap<String, Any>).let {
                                                it[item.data.text] = state.data
                                                Timber.tag(item.TAG).v("onResult for text %s : %s", item.data.text, state.data.size)
                                                item.data.count = state.data.size
                                                item.data.isDone = true
                                                // Passing the data as a payload makes Groupie rebind
                                                // this row, which redraws the label with the new
                                                // count.
                                                item.notifyChanged(item.data)
                                            }
                                        }
                                        is Result.Error -> {
                                            // errors are ignored
                                        }
                                        else -> {}
                                    }
                                }
                            }
                        }
                    }
                }
            }

            Timber.tag(TAG).v("calling api for cell : %s", data.text)
        }
    }

    override fun initializeViewBinding(view: View): PoiSingleItemBinding {
        return PoiSingleItemBinding.bind(view)
    }

}

/*
 * Supplies ViewPager pages that each show one photo from a list of URLs, loaded by Picasso into a
 * new ImageView. instantiateItem builds the view, adds it to the container and returns that same
 * view as the page key. isViewFromObject therefore compares a page view with its key by equality,
 * and destroyItem removes the key as a view. An optional click listener and optional scale and
 * gesture detectors are attached to every page.
 */
package org.vp.android.apps.search.common.adapters

import android.view.GestureDetector
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.squareup.picasso.Picasso

import java.util.ArrayList

import org.vp.android.apps.search.R
import org.vp.android.apps.search.data.helpers.Globals

/**
 * Listing Photo Pager Adapter
 */

class ListingPhotoPagerAdapter(
    private var photoUrls: ArrayList<String>,
    private val scaleType: ImageView.ScaleType,
    private val listener: View.OnClickListener?,
    private val mScaleDetector: ScaleGestureDetector?,
    private val gestureDetector: GestureDetector?
) : PagerAdapter() {

    /**
     * Shorter form for plain galleries: CENTER_CROP scaling and both detectors null, so the touch
     * listener returns false and taps reach the click listener.
     */
    constructor(photoUrls: ArrayList<String>, listener: View.OnClickListener?) :
            this(photoUrls, ImageView.ScaleType.CENTER_CROP, listener, null,null)

    /**
     * Builds a new ImageView on every call with no recycling; position must lie in 0 until
     * photoUrls.size or the list lookup throws.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ImageView(container.context).apply {
            scaleType = this@ListingPhotoPagerAdapter.scaleType
        }
        // Picasso loads in the background, showing the loading placeholder until the image arrives
        // and the download_error drawable if the load fails.
        Picasso.get()
            .load(photoUrls[position])
            .placeholder(Globals._LOADING_IMAGE)
            .error(R.drawable.download_error)
            .into(imageView)
        listener?.let { imageView.setOnClickListener(it) }
        // Consumed whenever a gesture detector is present
        imageView.setOnTouchListener { _, event ->
            var handled = false
            // The scale detector sees every event, and its presence alone marks the event handled,
            // whatever onTouchEvent returns.
            mScaleDetector?.let { scaleDetector ->
                scaleDetector.onTouchEvent(event)
                handled = true
            }
            // With a gesture detector the result is always true, otherwise the scale flag stands;
            // a true result stops the view's own touch handling for that event.
            gestureDetector?.let {
                it.onTouchEvent(event)
                true
            } ?: handled
        }
        // Returning the view itself makes it the key object that the pager later passes to
        // isViewFromObject and destroyItem.
        container.addView(imageView)
        return imageView
    }

    override fun getCount(): Int = photoUrls.size

    /**
     * Both casts assume the container is a ViewPager and the key is the View returned by
     * instantiateItem.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        (container as ViewPager).removeView(obj as View)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    /**
     * Only swaps the list reference that getCount and instantiateItem read.
     */
    fun setPhotoUrls(photoUrls: ArrayList<String>) {
        this.photoUrls = photoUrls
    }

    companion object {
        @Suppress("unused")
        private val _TAG = ListingPhotoPagerAdapter::class.java.name
    }
}

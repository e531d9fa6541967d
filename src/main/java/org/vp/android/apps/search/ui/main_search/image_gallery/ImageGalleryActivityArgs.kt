/*
 * Holds the gallery's two required arguments, a string array and a title, and converts them to and
 * from a Bundle or a SavedStateHandle. Both directions use the keys listImages and title.
 * fromBundle and fromSavedStateHandle reverse toBundle and toSavedStateHandle. Each of them throws
 * IllegalArgumentException when either key is missing or holds null, because neither argument has
 * a default value.
 */
package org.vp.android.apps.search.ui.main_search.image_gallery

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Because this is a data class holding an Array, equals and hashCode compare listImages by
 * reference rather than by its contents.
 */
data class ImageGalleryActivityArgs(
        val listImages: Array<String>,
        val title: String
) : NavArgs
{
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle
    {
        val result = Bundle()
        // These keys must match the ones read back in fromBundle; a renamed key would make
        // fromBundle throw.
        result.putStringArray("listImages", this.listImages)
        result.putString("title", this.title)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle
    {
        val result = SavedStateHandle()
        // These keys must match the ones read back in fromSavedStateHandle.
        result.set("listImages", this.listImages)
        result.set("title", this.title)
        return result
    }

    companion object
    {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ImageGalleryActivityArgs
        {
            // The class loader is set before any value is read, so the bundle can unparcel its
            // contents with this app's classes.
            bundle.classLoader = ImageGalleryActivityArgs::class.java.classLoader
            val __listImages: Array<String>
            // containsKey tells a missing key apart from a key holding null, so each case gets its
            // own error message.
            if (bundle.containsKey("listImages"))
            {
                __listImages = bundle.getStringArray("listImages") ?: throw IllegalArgumentException("Argument \"listImages\" is marked as non-null but was passed a null value.")
            }
            else
            {
                throw IllegalArgumentException("Required argument \"listImages\" is missing and does not have an android:defaultValue")
            }
            val __title: String
            if (bundle.containsKey("title"))
            {
                __title = bundle.getString("title") ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
            }
            else
            {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            return ImageGalleryActivityArgs(__listImages, __title)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ImageGalleryActivityArgs
        {
            val __listImages: Array<String>
            if (savedStateHandle.contains("listImages"))
            {
                __listImages = savedStateHandle["listImages"] ?: throw IllegalArgumentException("Argument \"listImages\" is marked as non-null but was passed a null value")
            }
            else
            {
                throw IllegalArgumentException("Required argument \"listImages\" is missing and does not have an android:defaultValue")
            }
            // Unlike listImages, the title is first stored as nullable and then checked, but a
            // null title still ends in the same exception.
            val __title: String?
            if (savedStateHandle.contains("title"))
            {
                __title = savedStateHandle["title"]
                if (__title == null)
                {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
                }
            }
            else
            {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            return ImageGalleryActivityArgs(__listImages, __title)
        }
    }
}

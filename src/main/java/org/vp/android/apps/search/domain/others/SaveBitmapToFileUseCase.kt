/*
 * Writes a bitmap as a PNG into the app's private "imageDir" directory and returns the absolute
 * path of the new file. invoke delegates to saveToInternalStorage, which picks a random file name,
 * compresses the bitmap into a stream and closes that stream in a finally block.
 */
package org.vp.android.apps.search.domain.others

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID

import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.domain.BaseUseCase

class SaveBitmapToFileUseCase (private val context: Context) : BaseUseCase() {

    operator fun invoke(bitmapImage: Bitmap): Result<String> {

        return when (val result = saveToInternalStorage(bitmapImage,context)) {
            is Result.Success -> Result.Success(result.data)
            is Result.Error -> result.failure()
        }
    }

    private fun saveToInternalStorage(bitmapImage: Bitmap, context: Context): Result<String> {
        val cw = ContextWrapper(context.applicationContext)
        // Create imageDir
        val directory = cw.getDir("imageDir", Context.MODE_PRIVATE)
        // A random UUID with no extension names the file, so each call creates a new file instead
        // of overwriting an earlier one.
        val mypath = File(directory, UUID.randomUUID().toString())
        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(mypath)
            // Use the compress method on the BitMap object to write image to the OutputStream
            bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Closing sits in its own try so that a failed close is printed rather than thrown.
            try {
                fos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
        return Result.Success(mypath.absolutePath)
    }
}

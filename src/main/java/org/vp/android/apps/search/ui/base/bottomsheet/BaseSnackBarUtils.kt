/*
 * A contract for showing snackbars over a given view with a chosen background. Text defaults to
 * white, the duration to short, and taps to nothing.
 */
package org.vp.android.apps.search.ui.base.bottomsheet

import android.graphics.Color
import android.view.View
import com.google.android.material.snackbar.Snackbar

interface BaseSnackBarUtils {
    fun showMiniSnackBar(text: String, bgColor: Int, textColor: Int = Color.WHITE, contentView: View)

    fun showSnackBar(
        text: String,
        bgColor: Int,
        textColor: Int = Color.WHITE,
        contentView: View,
        onClick: (() -> Unit) = {},
        duration: Int = Snackbar.LENGTH_SHORT
    )
}

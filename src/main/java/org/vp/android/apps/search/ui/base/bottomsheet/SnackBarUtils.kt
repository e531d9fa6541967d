/*
 * Builds Material snackbars on contentView and restyles them before showing. The bar's root view
 * is recolored, the library's own text view gets the text color and centered text, and the bar is
 * pinned to the bottom and lifted by the _50sdp dimension. showSnackBar also runs onClick on any
 * tap and takes the caller's duration; showMiniSnackBar is always short, wraps its content and
 * uses a smaller text size.
 */
package org.vp.android.apps.search.ui.base.bottomsheet

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import org.vp.android.apps.search.R

class SnackBarUtils(private val context: Context) : BaseSnackBarUtils {

    override fun showSnackBar(
        text: String,
        bgColor: Int,
        textColor: Int,
        contentView: View,
        onClick: () -> Unit,
        duration: Int
    ) {
        val snackbar = Snackbar.make(contentView, text, duration)
        val view: View = snackbar.view
        view.setOnClickListener {
            onClick()
        }
        view.setBackgroundColor(bgColor)
        val textView =
            view.findViewById<View>(com.google.android.material.R.id.snackbar_text) as TextView
        textView.setTextColor(textColor)
        textView.textAlignment = TextView.TEXT_ALIGNMENT_CENTER
        // The cast needs the bar's layout params to be FrameLayout.LayoutParams; a parent layout
        // with any other params type makes it throw.
        val params: FrameLayout.LayoutParams = view.layoutParams as FrameLayout.LayoutParams
        params.gravity = Gravity.BOTTOM
        view.translationY = -context.resources.getDimension(R.dimen._50sdp)
        // Assigning the edited params back makes the view lay out again with the new gravity.
        view.layoutParams = params
        snackbar.show()
    }

    override fun showMiniSnackBar(text: String, bgColor: Int, textColor: Int, contentView: View) {
        val snackbar = Snackbar.make(contentView, text, Snackbar.LENGTH_SHORT)
        val view: View = snackbar.view
        view.setBackgroundColor(bgColor)
        val textView =
            view.findViewById<View>(com.google.android.material.R.id.snackbar_text) as TextView
        textView.setTextColor(textColor)
        // getDimension already returns pixels, so COMPLEX_UNIT_PX stops the size from being scaled
        // a second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen._5ssp))
        textView.textAlignment = TextView.TEXT_ALIGNMENT_CENTER
        val params: FrameLayout.LayoutParams = view.layoutParams as FrameLayout.LayoutParams
        // Wrapping both sides shrinks the bar to its text instead of spanning the parent's width.
        params.height = FrameLayout.LayoutParams.WRAP_CONTENT
        params.width = FrameLayout.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.BOTTOM
        view.translationY = -context.resources.getDimension(R.dimen._50sdp)
        view.layoutParams = params
        snackbar.show()
    }
}

package org.vp.android.apps.search.ui.utils.keyboard_height_provider

import android.app.Activity
import android.content.Context
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Reports the soft keyboard's height (0 when it is closed) to its listeners whenever it changes,
 * from the IME insets of the activity's window, which are read after each layout pass. It listens
 * only between onResume and onPause.
 */
class KeyboardHeightProvider(private val activity: Activity) {

    /**
     * Called on the main thread, from the layout pass.
     */
    interface KeyboardListener {
        fun onHeightChanged(height: Int)
    }

    private val listeners = mutableListOf<KeyboardListener>()
    /**
     * The last height reported. Starting at 0 means nothing is reported until the keyboard first
     * opens.
     */
    private var keyboardHeight = 0

    /**
     * Runs on every layout pass. The comparison makes listeners hear each change only once.
     */
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val insets = ViewCompat.getRootWindowInsets(activity.window.decorView)
        // With no root insets (the view not attached), the keyboard counts as closed. The height
        // is the bottom IME inset, in pixels.
        val height = insets?.getInsets(WindowInsetsCompat.Type.ime())?.bottom ?: 0
        if (height != keyboardHeight) {
            keyboardHeight = height
            listeners.forEach { it.onHeightChanged(height) }
        }
    }

    /**
     * Listeners are kept for the provider's lifetime; there is no removal.
     */
    fun addKeyboardListener(listener: KeyboardListener) {
        listeners.add(listener)
    }

    /**
     * Pair each onResume with an onPause. While paused, changes go unseen, and after resuming only
     * a height different from the last one is reported.
     */
    fun onResume() {
        activity.window.decorView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    fun onPause() {
        activity.window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }

    /**
     * Closes the soft keyboard; the listeners hear the new height on the next layout pass.
     */
    fun hideKeyboard() {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // With nothing focused, the decor view's token is used, which belongs to the same window.
        val view = activity.currentFocus ?: activity.window.decorView
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

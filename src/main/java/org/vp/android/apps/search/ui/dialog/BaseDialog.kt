/*
 * Base for the app's view-binding dialogs: it owns the Dialog, shows the binding's root in it, and
 * turns clicks on registered positive and negative views, and radio changes, into listener calls.
 * Subclasses pass an inflated binding, register view ids with setPositiveAction or
 * setNegativeAction and listeners with the protected setters; the base is the click handler and
 * routes by view id in onClick.
 */
package org.vp.android.apps.search.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.annotation.IdRes
import androidx.annotation.StyleRes
import androidx.viewbinding.ViewBinding
import org.vp.android.apps.search.R

abstract class BaseDialog<T : ViewBinding>(
    val activity: Activity,
    @StyleRes theme: Int = R.style.AppDialogTheme,
    showTransparentBackground: Boolean?=false,
    val viewBinding: T
) : View.OnClickListener {

    @IdRes
    private var btnPositiveResId: Int? = null

    @IdRes
    private var btnNegativeResId: Int? = null
    protected var dialog: Dialog = Dialog(activity, theme)

    /**
     * Late-initialized: a subclass must set this before any registered button is clicked, or
     * onClick fails when reading it.
     */
    private lateinit var dialogCloseListener: DialogCloseListener<Dialog>
    private lateinit var dialogChoiceListener: DialogChoiceListener<Dialog>

    init {
        // Only an explicit true makes the window transparent; false and null keep the theme
        // background.
        when(showTransparentBackground){
            true -> dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            else -> {}
        }
        dialog.setContentView(viewBinding.root)
        dialog.setCanceledOnTouchOutside(false)
    }

    protected fun setOnDialogCloseListener(dialogCloseListener: DialogCloseListener<Dialog>) {
        this.dialogCloseListener = dialogCloseListener
    }

    protected fun setOnChoiceListener(dialogChoiceListener: DialogChoiceListener<Dialog>) {
        this.dialogChoiceListener = dialogChoiceListener
    }

    protected fun setPositiveAction(
        @IdRes resourceId: Int,
        buttonText: String?=null,
        isVisible: Boolean = true
    ) {
        btnPositiveResId = resourceId
        val view1 = dialog.findViewById<View>(resourceId)

        // Text is applied only when a string is given and the view is a Button; other views keep
        // their content but still get the visibility and the click handler.
        buttonText?.apply {
            if (view1 is Button)
                view1.text = this
        }
        view1.visibility = if (isVisible) View.VISIBLE else View.GONE
        view1.setOnClickListener(this)
    }

    protected fun setNegativeAction(
        @IdRes resourceId: Int,
        buttonText: String?=null,
        isVisible: Boolean = true
    ) {
        btnNegativeResId = resourceId
        val view1 = dialog.findViewById<View>(resourceId)
        buttonText?.apply {
            if (view1 is Button)
                view1.text = this
        }
        view1.visibility = if (isVisible) View.VISIBLE else View.GONE
        view1.setOnClickListener(this)
    }

    protected fun setSingleChoiceItems(@IdRes resourceId: Int, checkedItem: Int) {
        val group = dialog.findViewById<RadioGroup>(resourceId)
        // The initial check happens before the listener is attached, so it does not report a
        // choice; later changes send the chosen button's text lowercased, for example a label of
        // Name arrives as name.
        group.check(checkedItem)
        group.setOnCheckedChangeListener { _, optionId ->
            val value = dialog.findViewById<RadioButton>(optionId).text
            dialogChoiceListener.onChecked(
                dialog,
                checkedItem = value.toString().lowercase()
            )
        }
    }

    override fun onClick(view: View?) {
        val id = view!!.id
        if (btnPositiveResId != null && id == btnPositiveResId) {
            dialogCloseListener.onPositiveAction(dialog)
        } else if (btnNegativeResId != null && id == btnNegativeResId) {
            dialogCloseListener.onNegativeAction(dialog)
        }
    }

    val isShowing: Boolean
        get() = dialog.isShowing

    fun cancel() {
        dialog.cancel()
    }

    interface DialogCloseListener<T> {
        fun onPositiveAction(value: T)
        fun onNegativeAction(value: T)
    }

    interface DialogChoiceListener<T> {
        fun onChecked(value: T, checkedItem: String)
    }

    open fun show() {
        // Skipped for a destroyed or finishing activity, whose window can no longer host a dialog.
        if (!activity.isDestroyed && !activity.isFinishing) {
            dialog.show()
        }
    }

}

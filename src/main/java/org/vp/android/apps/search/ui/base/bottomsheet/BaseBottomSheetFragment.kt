/*
 * An abstract Hilt-injected base for bottom sheet dialog fragments that applies a custom style,
 * sizes the sheet to the window and offers UI and analytics helpers. In onViewCreated the fragment
 * registers itself on the host activity's lifecycle, the ON_CREATE callback then runs the
 * myOnActivityCreated hook and unregisters it. Progress and analytics calls go to the host only
 * when it is a BaseActivity and do nothing otherwise.
 */
package org.vp.android.apps.search.ui.base.bottomsheet

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.vp.android.apps.search.R
import org.vp.android.apps.search.data.model.response.search.PropertyListingCell
import org.vp.android.apps.search.ui.base.BaseActivity
import org.vp.android.apps.search.ui.dialog.AutoDismissSuccessDialog
import org.vp.android.apps.search.ui.main_search.RSearchActivity

@AndroidEntryPoint
abstract class BaseBottomSheetFragment : Hilt_BaseBottomSheetFragment(), LifecycleObserver {
    /**
     * Read by the first setupFullHeight overload as the half-expanded height fraction, e.g. 0.8 on
     * a 2000 px tall parent gives a 1600 px half-expanded sheet.
     */
    var halfExpandedRatio = 0.8f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getTheme returns the same style, so both paths give the dialog this look.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialog)
    }

    /**
     * Empty by default; subclasses override it, and it is always called with a null bundle.
     */
    open  fun myOnActivityCreated(savedInstanceState: Bundle?){

    }

    /**
     * A lifecycle replays past events to a newly added observer, so this fires right after
     * onViewCreated registers it even though the activity is already created. Removing the
     * observer keeps it to one call per registration.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreated() {
        myOnActivityCreated(null)
        activity?.lifecycle?.removeObserver(this)
    }
    fun navigate(resId: Int,navController: NavController) {
        navController.navigate(resId)
    }

    fun popBackStack(navController: NavController) {
        navController.popBackStack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This registration is what triggers onCreated and so myOnActivityCreated.
        activity?.lifecycle?.addObserver(this)
    }

    /**
     * With isFitToContents off, the sheet can rest at the half-expanded state set by
     * halfExpandedRatio. If the design_bottom_sheet view is not found, every step is skipped
     * through the null-safe calls.
     */
    protected fun setupFullHeight(bottomSheetDialog: BottomSheetDialog,isDraggable:Boolean = true) {
        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        val behavior = bottomSheet?.let { BottomSheetBehavior.from(it) }
        behavior?.let {
            it.isFitToContents = false
            it.isDraggable = isDraggable
            it.halfExpandedRatio = halfExpandedRatio
        }
        val layoutParams = bottomSheet?.layoutParams

        val windowHeight = getWindowHeight()
        layoutParams?.let {
            it.height = windowHeight
        }
        bottomSheet?.layoutParams = layoutParams
        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * This sets MATCH_PARENT rather than measured pixels and expects the view to already have
     * layout params.
     */
    protected fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    /**
     * Returns 0 when the host is not an RSearchActivity, because the metrics are then never
     * filled.
     */
    private fun getWindowHeight(): Int {
        // Calculate window height for fullscreen use
        val displayMetrics = DisplayMetrics()
        searchActivity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }
    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialog
    }

    fun showProgressDialog() {
        (activity as? BaseActivity)?.showProgressDialog()
    }

    fun hideProgressDialog() {
        (activity as? BaseActivity)?.hideProgressDialog()
    }

    /**
     * The parent default calls requireView at call time and throws if the fragment has no view.
     * The snackbar is only built once the lifecycle is resumed.
     */
    fun showSnackBar(
        parent: View = requireView(),
        text: String,
        bgColor: Int,
        onClick: (() -> Unit) = {},
    ) {
        lifecycleScope.launchWhenResumed {
            withContext(Dispatchers.Main) {
               // The duration is 6000 ms.
               val snackbar=  Snackbar.make(parent, text, 6000)
                val view = snackbar.view
                view.setOnClickListener {
                    onClick.invoke()
                }
                view.setBackgroundColor(bgColor)
                val textView: TextView =
                    view.findViewById(com.google.android.material.R.id.snackbar_text) as TextView
                textView.textAlignment = View.TEXT_ALIGNMENT_CENTER
                val params = view.layoutParams as? FrameLayout.LayoutParams
                params?.gravity = Gravity.BOTTOM

                // This lifts the snackbar by the _50sdp dimension above the bottom edge.
                view.translationY =-resources.getDimension(R.dimen._50sdp)

                params?.let { view.layoutParams = it }

                snackbar.show()
            }
        }
    }

    fun showAutoDismissSuccessDialog(message: String, onDismiss: (() -> Unit)={}){
        AutoDismissSuccessDialog(requireActivity() as AppCompatActivity, message, onDismiss).show()
    }

    fun showErrorDialog(
        message: String,
        title: String = "Sorry",
        onOkClick: () -> Unit={}
    ) {
        // The dialog is skipped when the fragment is detached or the activity is finishing.
        if (activity != null && !requireActivity().isFinishing) {
            MaterialDialog(requireContext())
                .title(text = title)
                .message(text = message)
                .positiveButton(text = "Ok") {
                    onOkClick.invoke()
                }
                .show()

        }
    }

    /**
     * Null when the host activity is of any other type.
     */
    val searchActivity: RSearchActivity?
        get() {
            return (activity as? RSearchActivity)
        }

    /**
     * These analytics helpers do nothing when the host is not a BaseActivity.
     */
    fun fbTrackWithPayload(name: String, payload: Map<String, Any>) {
        (activity as? BaseActivity)?.fbTrackWithPayload(name, payload)
    }

    fun fbTrackEventWithItem(name: String, item: String){
        (activity as? BaseActivity)?.fbTrackEventWithItem(name, item)
    }

    fun fbCustomTrackListingView(listing: PropertyListingCell){
        (activity as? BaseActivity)?.fbCustomTrackListingView(listing)
    }
}

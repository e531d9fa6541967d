package org.vp.android.apps.search.ui.base

import android.view.View
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

/**
 * Base for dialog fragments, with the same activity-created hook as BaseFragment and
 * BaseBottomSheetFragment; BaseDialogFragment_LifecycleAdapter routes ON_CREATE to onCreated.
 */
abstract class BaseDialogFragment : DialogFragment(), LifecycleObserver {

    /**
     * savedInstanceState is always null here, because onCreated passes null.
     */
    open fun myOnActivityCreated(savedInstanceState: Bundle?) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An observer added after ON_CREATE is still sent that event, so onCreated runs once the
        // activity is created and the view exists.
        activity?.lifecycle?.addObserver(this)
    }

    /**
     * Runs myOnActivityCreated once, then unregisters so that a recreated view adds a fresh
     * observer instead of stacking them.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreated() {
        myOnActivityCreated(null)
        // Removed only after the call returns. If myOnActivityCreated throws, the observer stays
        // registered.
        activity?.lifecycle?.removeObserver(this)
    }
}

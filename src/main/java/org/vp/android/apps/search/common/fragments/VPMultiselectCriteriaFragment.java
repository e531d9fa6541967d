/*
 * A dialog fragment whose attach and dialog-creation callbacks log their entry through VPLog;
 * attaching also reads the fragment's arguments.
 */
package org.vp.android.apps.search.common.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import org.vp.android.apps.search.common.helpers.VPLog;

/**
 * A simple {@link DialogFragment} subclass.
 */
public class VPMultiselectCriteriaFragment extends DialogFragment {

    /**
     * The tag is the full class name, so log lines can be traced back to this class.
     */
    private static final String _TAG =
            "org.vp.android.apps.search.common.fragments.VPMultiselectCriteriaFragment";

    /**
     * Android re-creates fragments through this no-argument constructor when restoring state, so
     * any setup must come through arguments rather than constructor parameters.
     */
    public VPMultiselectCriteriaFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Activity activity) {
        VPLog.d(_TAG, "--- Start onAttach ---");
        super.onAttach(activity);
        getArguments();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        VPLog.d(_TAG, "--- Start onCreateDialog ---");
        return null;
    }
}

package org.vp.android.apps.search.listingsearch.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import org.vp.android.apps.search.common.helpers.VPLog;

/**
 * Dialog fragment whose onCreateDialog returns null, so the framework supplies its own default
 * dialog when it is shown.
 */
public class GroupedMenuViewFragment extends DialogFragment {
// ------------------------------>> Static Members

    private static final String _TAG = GroupedMenuViewFragment.class.getName();

// ------------------------------>> Constructors

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public GroupedMenuViewFragment() {
    }

// ------------------------------>> Overrides

    @Override
    public void onAttach(Activity activity) {
        VPLog.d(_TAG, "--- Start onAttach ---");
        super.onAttach(activity);
        // The arguments are read and discarded; nothing from them is kept on this instance.
        getArguments();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        VPLog.d(_TAG, "--- Start onCreateDialog ---");
        return null;
    }
}

/*
 * Binds the fragment_pa_company layout, exposing its list, the root as main container and the
 * included progress bar. Inflating goes through bind, which looks up the two required children and
 * throws if one is absent. The root must be a RelativeLayout.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.vp.android.apps.search.R;

public final class FragmentPaCompanyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView cellList;

    /**
     * Holds the root view itself, the same object as rootView, not a separate child.
     */
    @NonNull
    public final RelativeLayout fragmentPaAgentsMainContainer;

    @NonNull
    public final ProgressBarBinding fragmentProgressBar;

    private FragmentPaCompanyBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView cellList,
                                     @NonNull RelativeLayout fragmentPaAgentsMainContainer, @NonNull ProgressBarBinding fragmentProgressBar) {
        this.rootView = rootView;
        this.cellList = cellList;
        this.fragmentPaAgentsMainContainer = fragmentPaAgentsMainContainer;
        this.fragmentProgressBar = fragmentProgressBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPaCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPaCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; the root is attached by hand when asked, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_pa_company, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPaCompanyBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id still set to the missing view's id; cell_list is
        // checked before the progress bar, so it is reported first when both are missing.
        missingId:
        {
            id = R.id.cell_list;
            RecyclerView cellList = ViewBindings.findChildViewById(rootView, id);
            if (cellList == null) {
                break missingId;
            }

            // The root doubles as the main container; this cast throws ClassCastException for a
            // root that is not a RelativeLayout.
            RelativeLayout fragmentPaAgentsMainContainer = (RelativeLayout) rootView;

            id = R.id.fragment_progress_bar;
            View fragmentProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (fragmentProgressBar == null) {
                break missingId;
            }
            // Wraps the included progress bar layout in its own binding.
            ProgressBarBinding binding_fragmentProgressBar = ProgressBarBinding.bind(fragmentProgressBar);

            return new FragmentPaCompanyBinding((RelativeLayout) rootView, cellList,
                    fragmentPaAgentsMainContainer, binding_fragmentProgressBar);
        }
        // Example: a layout lacking fragment_progress_bar leaves id at that value, and the message
        // gives its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the fragment_pa_offices layout, exposing its list, the root as main container and the
 * included progress bar. Both inflate overloads inflate the layout and pass the root to bind,
 * which throws if either required child is missing. The root must be a RelativeLayout.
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

public final class FragmentPaOfficesBinding implements ViewBinding {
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

    private FragmentPaOfficesBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView cellList,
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
    public static FragmentPaOfficesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPaOfficesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching is done by hand below and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_pa_offices, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPaOfficesBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id still set to the missing view's id; cell_list is
        // checked before the progress bar, so it wins when both are missing.
        missingId:
        {
            id = R.id.cell_list;
            RecyclerView cellList = ViewBindings.findChildViewById(rootView, id);
            if (cellList == null) {
                break missingId;
            }

            // The root serves as the main container; the cast throws ClassCastException when the
            // root is not a RelativeLayout.
            RelativeLayout fragmentPaAgentsMainContainer = (RelativeLayout) rootView;

            id = R.id.fragment_progress_bar;
            View fragmentProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (fragmentProgressBar == null) {
                break missingId;
            }
            // Wraps the included progress bar layout in its own binding.
            ProgressBarBinding binding_fragmentProgressBar = ProgressBarBinding.bind(fragmentProgressBar);

            return new FragmentPaOfficesBinding((RelativeLayout) rootView, cellList,
                    fragmentPaAgentsMainContainer, binding_fragmentProgressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: a layout without cell_list breaks out with id equal to R.id.cell_list, and its
        // full resource name goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the activity_password_reset layout so callers get typed references to its views. inflate
 * builds the view tree and hands it to bind. bind looks up the included progress bar, wraps it in
 * its own ProgressBarBinding and stores it next to the root. The root RelativeLayout is both
 * getRoot() and activityMainContainer, so those two fields point at one object.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.vp.android.apps.search.R;

/**
 * Binding for activity_password_reset layout.
 */
public final class ActivityPasswordResetBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout activityMainContainer;

    @NonNull
    public final ProgressBarBinding fragmentProgressBar;

    private ActivityPasswordResetBinding(@NonNull RelativeLayout rootView,
                                         @NonNull RelativeLayout activityMainContainer,
                                         @NonNull ProgressBarBinding fragmentProgressBar) {
        this.rootView = rootView;
        this.activityMainContainer = activityMainContainer;
        this.fragmentProgressBar = fragmentProgressBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPasswordResetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from the
        // parent without adding the view. Attaching happens by hand below, so the returned view is
        // the layout's own root, which bind's cast relies on.
        View root = inflater.inflate(R.layout.activity_password_reset, parent, false);
        // attachToParent true requires a non-null parent, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPasswordResetBinding bind(@NonNull View rootView) {
        // Throws ClassCastException if the view is not a RelativeLayout, for example one inflated
        // from a different layout.
        RelativeLayout root = (RelativeLayout) rootView;

        View fragmentProgressBar = ViewBindings.findChildViewById(rootView, R.id.fragment_progress_bar);
        if (fragmentProgressBar == null) {
            // The ID is turned into its resource name, so the message says which view is missing
            // when the include is dropped from the layout.
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(R.id.fragment_progress_bar));
        }
        ProgressBarBinding progressBarBinding = ProgressBarBinding.bind(fragmentProgressBar);

        return new ActivityPasswordResetBinding(root, root, progressBarBinding);
    }
}

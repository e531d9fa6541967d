/*
 * Binds the activity_stats_r layout, which exposes only its FrameLayout root. No child lookup
 * happens, so bind succeeds for any non-null FrameLayout, and container and rootView are the same
 * object.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import org.vp.android.apps.search.R;

/**
 * Binding for activity_stats_r layout.
 */
public final class ActivityStatsRBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Same reference as rootView; this is the only view the binding exposes.
     */
    @NonNull
    public final FrameLayout container;

    private ActivityStatsRBinding(@NonNull FrameLayout rootView,
                                   @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStatsRBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStatsRBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params; attaching is done below so the FrameLayout root
        // reaches bind.
        View root = inflater.inflate(R.layout.activity_stats_r, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStatsRBinding bind(@NonNull View rootView) {
        // Without this check, casting null would succeed and produce a binding with null fields.
        // Instead the call throws with the message rootView.
        Objects.requireNonNull(rootView, "rootView");

        // The container is the root view itself
        FrameLayout container = (FrameLayout) rootView;

        // A view of another type has already failed at the cast above; here the same reference
        // fills both constructor arguments.
        return new ActivityStatsRBinding((FrameLayout) rootView, container);
    }
}

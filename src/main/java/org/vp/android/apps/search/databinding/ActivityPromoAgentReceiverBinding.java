/*
 * Wraps the activity_promo_agent_receiver layout, exposing its root RelativeLayout and the
 * included progress bar as a nested ProgressBarBinding. Both inflate overloads lead into bind.
 * bind checks for the one required child before building the binding, so an instance exists only
 * once that child was found.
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
 * Binding for activity_promo_agent_receiver layout.
 */
public final class ActivityPromoAgentReceiverBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ProgressBarBinding progressBar;

    private ActivityPromoAgentReceiverBinding(@NonNull RelativeLayout rootView,
                                               @NonNull ProgressBarBinding progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPromoAgentReceiverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPromoAgentReceiverBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so bind receives the layout's own root. Attaching, if asked
        // for, is a separate step and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_promo_agent_receiver, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPromoAgentReceiverBinding bind(@NonNull View rootView) {
        // A null here means no view under rootView carries the progress_bar ID. bind then throws
        // instead of returning a half-filled binding.
        View progressBarView = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
        if (progressBarView == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(R.id.progress_bar));
        }
        ProgressBarBinding progressBar = ProgressBarBinding.bind(progressBarView);

        // The root is cast only after the lookup succeeds, so a missing child is reported before a
        // wrong root type would be.
        return new ActivityPromoAgentReceiverBinding((RelativeLayout) rootView, progressBar);
    }
}
